/*
 * Shows a selectable list of sounds and returns the chosen sound id to the caller. The caller's
 * current id arrives as an intent extra and is stored on the injected presenter. The presenter
 * then drives this view through loadSoundRecyclerView and updateSoundItemView, and it also acts as
 * the adapter's click listener. On back, the presenter's selectedSoundId is returned under the key
 * SELECTED_SOUND, which is not the key used for the incoming extra.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.hypno.databinding.ActivityMySoundsSelectSoundBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * newIntent writes this key and onCreate reads it, falling back to 0 when it is absent.
 */
private const val EXTRA_SOUND_ID = "SelectedSoundId"
private const val DEFAULT_SOUND_ID_WHEN_NO_SOUND_SELECTED = 0

@AndroidEntryPoint
class MySoundsActivity : Hilt_MySoundsActivity(), MySoundsMVP.View {
    @Inject
    lateinit var presenter: MySoundsMVP.Presenter

    @Inject
    lateinit var urlProvider: UrlProvider

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var binding: ActivityMySoundsSelectSoundBinding

    private lateinit var mySoundsAdapter: MySoundsAdapter

    /**
     * The binding is attached to the container from createBaseView before setContentView runs. The
     * presenter receives the view before selectedSoundId is assigned. The adapter copies
     * selectedSoundId only when loadSoundRecyclerView runs, so a list built before that assignment
     * would start from the default 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySoundsSelectSoundBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
        initSoundRecyclerView()
        presenter.setView(this)
        presenter.selectedSoundId = intent.getIntExtra(EXTRA_SOUND_ID, DEFAULT_SOUND_ID_WHEN_NO_SOUND_SELECTED)
    }

    /**
     * setResult has to come before super.onBackPressed, because the result must be set before the
     * activity finishes. The slide transition is applied afterwards.
     */
    override fun onBackPressed() {
        val intent = Intent().putExtra("SELECTED_SOUND", presenter.selectedSoundId)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        TransitionUtils.slideInLeftExitAnimation(this)
    }

    override fun getToolbarParams(): ToolbarParams = ToolbarParams(
            showBackButton = true,
            showCloseButton = false,
            titleId = R.string.settings_phone_free_mode_masking_sounds,
            backgroundId = R.color.main_background
        )

    private fun initSoundRecyclerView() {
        binding.mySoundsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * Builds a new adapter on each call and turns on stable ids, which come from the adapter's
     * getItemId.
     */
    override fun loadSoundRecyclerView(productPreviewList: List<ProductPreview>) {
        mySoundsAdapter = MySoundsAdapter(
            productPreviewList,
            presenter,
            imageLoader,
            presenter.selectedSoundId,
            urlProvider
        )
        mySoundsAdapter.setHasStableIds(true)
        binding.mySoundsRecycler.adapter = mySoundsAdapter
    }

    /**
     * loadSoundRecyclerView must have run first; otherwise reading the lateinit adapter throws
     * UninitializedPropertyAccessException.
     */
    override fun updateSoundItemView(position: Int) {
        mySoundsAdapter.setSelectedSound(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy()")
        presenter.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, selectedSoundNumber: Int): Intent {
            val intent = Intent(context, MySoundsActivity::class.java)
            intent.putExtra(EXTRA_SOUND_ID, selectedSoundNumber)
            return intent
        }
    }
}
