/*
 * Shows a horizontally paged walkthrough for the content type passed in the launch intent, with a
 * background image moved in parallax as pages turn. onCreate reads the type and hands it to the
 * view model, then reacts to the events it posts. LoadData builds the pager, its indicator and its
 * page transformer. Navigate moves to a page, TrackScreen reports analytics and Close finishes the
 * activity. Next-button taps from pages and back presses both go to the view model with the
 * current page, so it alone decides whether to move or close.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.learnmore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tellalin.corporation.bosesleep.content.product.ProductContents.ContentType
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel.Content
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel.Event.Close
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel.Event.LoadData
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel.Event.Navigate
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel.Event.TrackScreen
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.widget.CircularPageIndicatorDecoration
import com.tellalin.corporation.bosesleep.widget.ParallaxPageTransformer
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.hypno.databinding.ActivityViewpagerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LearnMoreActivity : Hilt_LearnMoreActivity(), LearnMoreFragment.Listener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built by the injected factory, so it must not be touched before injection; the first access
     * is in onCreate after super.onCreate.
     */
    private val viewModel by viewModels<LearnMoreViewModel> { viewModelFactory }

    lateinit var binding: ActivityViewpagerBinding

    /**
     * Falls back to MASKING when the extra is missing or is not a ContentType, for example when
     * the activity is started without newIntent.
     */
    private val contentType by lazy {
        intent?.getSerializableExtra(KEY_CONTENT_TYPE) as? ContentType ?: ContentType.MASKING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the pager layout into the container returned by createBaseView and attaches it
        // there at once.
        binding = ActivityViewpagerBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        // The observer is registered before onContentTypeSet is called at the end of onCreate.
        viewModel.data.observe(this) { event ->
            when (event) {
                is LoadData -> {
                    binding.background.setImageResource(event.background)
                    // The transformer is created only after the first layout pass, so the
                    // background has been measured. The listener removes itself, so this happens
                    // once per LoadData.
                    binding.background.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.viewPager.setPageTransformer(
                                    ParallaxPageTransformer(
                                        R.id.fragment,
                                        binding.background,
                                        event.list.size
                                    )
                                )
                                binding.background.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    )

                    // The activity is passed as each page's listener, so a page's button ends up
                    // in onNextClicked.
                    binding.viewPager.adapter =
                        Adapter(this, this, event.list)
                    binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

                    // Draws one indicator dot per content item, so three items give three dots.
                    binding.viewPager.addItemDecoration(
                        CircularPageIndicatorDecoration(
                            binding.viewPager.context,
                            event.list.size
                        )
                    )
                }
                is TrackScreen -> analyticsManager.trackScreenPresented(event.tag)
                is Navigate -> binding.viewPager.setCurrentItem(event.position, true)
                is Close -> finish()
            }
        }

        viewModel.onContentTypeSet(contentType)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reports the screen again.
        viewModel.trackScreen()
    }

    override fun onBackPressed() {
        // Does not call super. The view model receives the current page and answers with Navigate
        // or Close.
        viewModel.onBackClicked(binding.viewPager.currentItem)
    }

    override fun onNextClicked() {
        // Reports a count of 0 while no adapter is set yet, which is the case before LoadData
        // arrives.
        viewModel.onNextClicked(
            binding.viewPager.currentItem,
            binding.viewPager.adapter?.itemCount ?: 0
        )
    }

    override fun getToolbarParams(): ToolbarParams = ToolbarParams(
        true,
        false,
        null,
        null
    )

    /**
     * Creates one page fragment per Content item, with its position as the page index and the
     * listener passed straight through.
     */
    private inner class Adapter(
        fragmentActivity: FragmentActivity,
        private val listener: LearnMoreFragment.Listener,
        private val items: List<Content>
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment = LearnMoreFragment.newInstance(
            content = items[position],
            pageIndex = position,
            listener = listener
        )
    }

    companion object {
        private const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"

        /**
         * Use this to start the screen, so the content type is present for contentType to read.
         */
        fun newIntent(context: Context, contentType: ContentType): Intent = Intent(
            context,
            LearnMoreActivity::class.java
        ).apply {
            putExtra(KEY_CONTENT_TYPE, contentType)
        }
    }
}
