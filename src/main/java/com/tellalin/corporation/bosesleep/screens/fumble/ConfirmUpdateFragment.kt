/*
 * Shows the confirm-update screen and connects its two buttons to ConfirmUpdateViewModel, then
 * reacts to that model's one-shot events. Observers are set up in onCreate, before any view
 * exists, so they follow the fragment's lifecycle rather than the view's. The buttons are wired in
 * onViewCreated, after binding has been inflated. Begin update opens FirmwareUpdatingActivity with
 * a slide-up transition and then calls dismiss(). Update later only calls dismiss().
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.tellalin.bosesleep.common.extensions.handleEvent
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.hypno.databinding.FragmentConfirmUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmUpdateFragment : Hilt_ConfirmUpdateFragment() {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so it must not be read before Hilt has injected
     * modelFactory.
     */
    private val updateQueryViewModel: ConfirmUpdateViewModel by viewModels { modelFactory }
    lateinit var binding: FragmentConfirmUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLiveData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.beginUpdateButton.setOnClickListener {
            updateQueryViewModel.onBeginUpdate()
        }
        binding.updateLaterButton.setOnClickListener {
            updateQueryViewModel.onUpdateLater()
        }
    }

    private fun setupLiveData() {
        updateQueryViewModel.apply {
            dismissDialog.handleEvent(this@ConfirmUpdateFragment) {
                dismiss()
            }
            // Launch the activity first, while requireActivity() can still return the host, and
            // only then dismiss.
            beginUpdate.handleEvent(this@ConfirmUpdateFragment) {
                TransitionUtils.slideUpEnterTransition(
                    requireActivity(),
                    Intent(requireActivity(), FirmwareUpdatingActivity::class.java)
                )
                dismiss()
            }
        }
    }
}
