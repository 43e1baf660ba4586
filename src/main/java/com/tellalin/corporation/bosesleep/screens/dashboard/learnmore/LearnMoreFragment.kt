/*
 * Shows one walkthrough page, filling the title, description and button from the Content stored in
 * its arguments. The button reads done on the last page and next otherwise. A tap goes to the
 * listener set by newInstance. If that listener was never set on this instance, the tap goes to
 * the parent fragment or host activity when it implements Listener.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.learnmore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel.Content
import com.tellalin.corporation.hypno.databinding.FragmentLearnMoreBinding

class LearnMoreFragment : Fragment(R.layout.fragment_learn_more) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentLearnMoreBinding.bind(view)) {
            view.tag = pageIndex

            // Without content, the views keep their layout defaults and the button gets no click
            // handler.
            content?.let { content ->
                title.setText(content.titleRes)
                description.setText(content.descriptionRes)
                button.setText(if (content.isLast) R.string.done else R.string.next)
                button.setOnClickListener {
                    // Only arguments survive recreation, so a recreated fragment has no listener
                    // and falls back to its host.
                    val target = if (this@LearnMoreFragment::listener.isInitialized) listener
                    else (parentFragment ?: activity) as? Listener
                    target?.onNextClicked()
                }
            }
        }
    }

    private val content: Content? by lazy {
        arguments?.getSerializable(KEY_CONTENT) as? Content
    }

    private val pageIndex: Int by lazy {
        // A missing key also yields 0 from getInt, and null arguments give DEFAULT_PAGE_INDEX.
        arguments?.getInt(KEY_PAGE_INDEX) ?: DEFAULT_PAGE_INDEX
    }

    private lateinit var listener: Listener

    interface Listener {
        fun onNextClicked()
    }

    companion object {
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_PAGE_INDEX = "KEY_PAGE_INDEX"

        private const val DEFAULT_PAGE_INDEX = 0

        internal fun newInstance(
            content: Content,
            pageIndex: Int,
            listener: Listener
        ): Fragment = LearnMoreFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_CONTENT, content)
                putInt(KEY_PAGE_INDEX, pageIndex)
            }
            // Held only in memory and not in the arguments bundle.
            this.listener = listener
        }
    }
}
