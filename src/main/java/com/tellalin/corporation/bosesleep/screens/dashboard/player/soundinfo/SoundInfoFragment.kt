/*
 * Shows the details of one sound held in the activity-scoped SoundInfoViewModel and lets the user
 * remove it. The view model's title, category, description and image URL are copied into the views
 * once, in onViewCreated, so they must be set before this fragment is shown. Tapping remove hands
 * the delete to the view model and calls dismiss right away. The fragment neither waits for nor
 * observes the delete result.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.hypno.databinding.FragmentSoundInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SoundInfoFragment : Hilt_SoundInfoFragment() {

    lateinit var binding: FragmentSoundInfoBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * activityViewModels shares one instance across the activity and its fragments, so values set
     * through setSoundInfo elsewhere are visible here. It also lets a started delete outlive this
     * fragment.
     */
    private val soundInfoViewModel: SoundInfoViewModel by activityViewModels { modelFactory }

    companion object {
        const val TAG = "SoundInfoFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSoundInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = soundInfoViewModel.title
        binding.category.text = soundInfoViewModel.category
        binding.description.text = soundInfoViewModel.description
        setThumbnailImage()
        binding.removeSoundButton.setOnClickListener {
            onRemoveSoundClick()
        }
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

    private fun onRemoveSoundClick() {
        Timber.d("remove button tapped")
        soundInfoViewModel.deleteFile()
        // Dismissing here does not cancel the delete, because it runs in the view model's
        // viewModelScope, which is tied to the activity rather than to this fragment.
        dismiss()
    }

    private fun setThumbnailImage() {
        val thumbnailImageUri = soundInfoViewModel.getThumbnailImageUrl()
        // A null or blank URL means no load is attempted, so the thumbnail view keeps whatever the
        // layout gives it.
        if (thumbnailImageUri.isNullOrBlank()) {
            Timber.d("thumbNailImageUri is null or empty")
            return
        }
        imageLoader.load(binding.thumbnailImage, thumbnailImageUri, null, null, null, true)
    }
}
