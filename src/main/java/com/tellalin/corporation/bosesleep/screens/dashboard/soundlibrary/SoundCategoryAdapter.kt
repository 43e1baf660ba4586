/*
 * Shows sound products as a RecyclerView of tiles, and turns any entry whose information is null
 * into a "learn more" tile for the adapter's group. The constructor copies the starting list.
 * updateItems replaces the whole list through a DiffUtil diff, while updateSoundPurchaseStatus and
 * updateSoundPreviewItem change single rows. Each view holder keeps the state it was last bound
 * with and pushes that state into one of three PublishSubjects when clicked. The public
 * observables throttle those streams and deliver them on the main thread.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.content.product.ProductContents.ContentType
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState
import com.tellalin.corporation.bosesleep.content.product.PurchaseStatus
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.hypno.databinding.ItemSoundCategoryTileViewBinding
import com.tellalin.corporation.hypno.databinding.ItemSoundCategoryTileViewLearnMoreBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

class SoundCategoryAdapter(
    private val urlProvider: UrlProvider,
    soundPreviews: List<ProductPreviewState>,
    private val imageLoader: ImageLoader,
    private val group: ContentType
) : RecyclerView.Adapter<SoundCategoryAdapter.SoundPreviewViewHolder>() {

    /**
     * Every bind reads from this list, and its order defines adapter positions. It must only
     * change together with a notify call or a dispatched diff.
     */
    private var soundPreviewsList: MutableList<ProductPreviewState> = mutableListOf()
    private val soundItemClicked: PublishSubject<ProductPreviewState> = PublishSubject.create<ProductPreviewState>()
    private val soundPlayPauseClicked: PublishSubject<ProductPreviewState> = PublishSubject.create<ProductPreviewState>()
    private val learnMoreClicked: PublishSubject<ProductPreviewState> = PublishSubject.create<ProductPreviewState>()

    /**
     * throttleFirst passes the first click and drops any others for 1000 ms, so taps at 0 ms and
     * 300 ms emit once. Each call to the getter builds a new chain, so separate subscribers
     * throttle independently.
     */
    val soundItemClicks: Observable<ProductPreviewState>
        get() = soundItemClicked
            .throttleFirst(LONG_DEBOUNCE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the 400 ms window, so play/pause taps 500 ms apart both pass, where the other two
     * streams would drop the second tap.
     */
    val soundPlayPauseClicks: Observable<ProductPreviewState>
        get() = soundPlayPauseClicked
            .throttleFirst(SHORT_DEBOUNCE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    val learnMoreClicks: Observable<ProductPreviewState>
        get() = learnMoreClicked
            .throttleFirst(LONG_DEBOUNCE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The entries are copied into the adapter's own list, so clearing it in updateItems leaves the
     * caller's list untouched.
     */
    init {
        if (soundPreviews.isNotEmpty()) {
            soundPreviewsList.addAll(soundPreviews)
        }
    }

    override fun getItemCount(): Int = soundPreviewsList.size

    /**
     * An entry without information has no product to draw, so it gets the learn-more tile.
     */
    override fun getItemViewType(position: Int): Int = when (soundPreviewsList[position].information) {
        null -> CONTENT_TYPE
        else -> PRODUCT_PREVIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundPreviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PRODUCT_PREVIEW_ITEM -> SoundItemViewHolder(
                ItemSoundCategoryTileViewBinding.inflate(layoutInflater, parent, false)
            )
            else -> GroupViewHolder(
                ItemSoundCategoryTileViewLearnMoreBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: SoundPreviewViewHolder, position: Int) =
        holder.bindView(soundPreviewsList[position])

    /**
     * RecyclerView can merge several notifyItemChanged calls into one payload list, so a single
     * true anywhere is enough to take the light path. False-only or empty payloads fall through to
     * super, which does a full bindView.
     */
    override fun onBindViewHolder(
        holder: SoundPreviewViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A `true` payload only refreshes the preview state instead of rebinding the whole item
        when (payloads.firstOrNull { it is Boolean && it }) {
            null -> super.onBindViewHolder(holder, position, payloads)
            else -> holder.setPreviewState()
        }
    }

    /**
     * progressOnly becomes the payload: true redraws only the preview state, and false triggers a
     * full rebind through the payload overload.
     */
    fun updateSoundPreviewItem(position: Int, progressOnly: Boolean = false) =
        notifyItemChanged(position, progressOnly)

    /**
     * Finds the first tile with this productId. It does nothing when no tile matches, when the
     * tile has no information or status, or when the status is already purchaseStatus.
     */
    fun updateSoundPurchaseStatus(productId: String, purchaseStatus: PurchaseStatus) {
        val soundPosition = soundPreviewsList.indexOfFirst {
            it.information?.productId == productId
        }
        val item = when (soundPosition) {
            -1 -> null
            else -> soundPreviewsList[soundPosition]
        }

        // The null branch also covers a missing item, so a position of -1 never reaches
        // notifyItemChanged.
        when (item?.information?.purchaseStatus) {
            null, purchaseStatus -> Unit
            else -> {
                Timber.d("Updating sound $productId purchase status to: $purchaseStatus")
                item?.information?.purchaseStatus = purchaseStatus
                // A full rebind is needed so that setPurchaseStatus redraws the cost label.
                notifyItemChanged(soundPosition)
            }
        }
    }

    /**
     * The diff is computed against the old contents before the list is cleared. It is dispatched
     * only after the new contents are in place, so the binds it triggers read the new items.
     */
    fun updateItems(productPreviewList: List<ProductPreviewState>) {
        val result = DiffUtil.calculateDiff(
            ProductPreviewListDiffCallback(soundPreviewsList, productPreviewList)
        )
        soundPreviewsList.clear()
        soundPreviewsList.addAll(productPreviewList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Tile for a real product: the image, details and tile area open the item, and the player
     * control toggles playback.
     */
    inner class SoundItemViewHolder(private val binding: ItemSoundCategoryTileViewBinding)
        : SoundPreviewViewHolder(binding.root) {

        /**
         * Sentinel until the first bind. Its null information never equals a real productId, so
         * binding a product for the first time always loads its image.
         */
        private var soundPreviewState = ProductPreviewState(-1)
        private var productPreview: ProductPreview? = null

        init {
            binding.soundImageView.setOnClickListener {
                soundItemClicked.onNext(soundPreviewState)
            }

            binding.soundDetails.setOnClickListener {
                soundItemClicked.onNext(soundPreviewState)
            }

            binding.soundPreviewTile.setOnClickListener {
                soundItemClicked.onNext(soundPreviewState)
            }

            binding.soundPreviewPlayer.setOnClickListener {
                soundPlayPauseClicked.onNext(soundPreviewState)
            }
        }

        override fun bindView(soundPreviewState: ProductPreviewState) {
            // Rebinding the same product, for example after a purchase status change, skips
            // reloading the image.
            val isSameSound = this.soundPreviewState.information?.productId ==
                    soundPreviewState.information?.productId
            this.soundPreviewState = soundPreviewState
            productPreview = soundPreviewState.information
            // A title or description of "NA" is shown as empty text.
            binding.soundNameTextView.text = productPreview?.title.takeIf { it != "NA" }
            binding.soundDescriptionTextView.text =
                productPreview?.shortDescription.takeIf { it != "NA" }
            if (!isSameSound) {
                setProductImage()
            }
            setPreviewState()
            setPurchaseStatus()
        }

        private fun setProductImage() {
            // A null or empty result shows the placeholder without calling the image loader.
            val imageUrl = urlProvider.getThumborThumbnailImageEncodedUrl(productPreview?.imageUrl)

            if (imageUrl.isNullOrEmpty()) {
                binding.soundImageView.setImageResource(R.drawable.image_placeholder)
                return
            }

            imageLoader.load(binding.soundImageView, imageUrl, R.drawable.image_placeholder)
        }

        private fun setPurchaseStatus() {
            // Only the two transfer statuses change the cost label; any other value leaves it
            // unchanged.
            when (productPreview?.purchaseStatus) {
                PurchaseStatus.NOT_TRANSFERRED -> binding.productcost.text = null
                PurchaseStatus.TRANSFERRED -> binding.productcost.setText(R.string.on_my_buds)
                else -> {}
            }
        }

        /**
         * While downloading, the bar shows download progress with a dimmed play icon. Otherwise it
         * shows playback progress with a pause icon when playing, or sits at 100 with a play icon
         * when not.
         */
        override fun setPreviewState() {
            if (soundPreviewState.isDownloading) {
                binding.downloadProgressbar.progress = 10
                binding.downloadProgressbar.visibility = View.VISIBLE
                binding.soundPlayImageView.visibility = View.VISIBLE
                binding.soundPlayImageView.setImageDrawable(binding.soundPlayImageView.context.getDrawable(R.drawable.ic_play_tile_view_dull))
                binding.downloadProgressbar.progress = soundPreviewState.downloadProgress
            } else {
                binding.downloadProgressbar.visibility = View.VISIBLE
                if (soundPreviewState.playState == SoundTrackManager.State.PLAYING) {
                    binding.downloadProgressbar.progress = soundPreviewState.playingProgress
                } else {
                    binding.downloadProgressbar.progress = 100
                }
                binding.soundPlayImageView.visibility = View.VISIBLE
                binding.soundPlayImageView.setImageDrawable(
                    if (soundPreviewState.playState == SoundTrackManager.State.PLAYING) {
                        binding.soundPlayImageView.context.getDrawable(R.drawable.ic_pause_tile_view)
                    } else {
                        binding.soundPlayImageView.context.getDrawable(R.drawable.ic_play_tile_view)
                    }
                )
            }
        }
    }

    /**
     * Learn-more tile: its text comes from the adapter's group, not from the bound state, which is
     * kept only for the click emission.
     */
    inner class GroupViewHolder(private val binding: ItemSoundCategoryTileViewLearnMoreBinding)
        : SoundPreviewViewHolder(binding.root) {

        private var soundPreviewState = ProductPreviewState(-1)

        init {
            binding.learnMoreNextButton.setOnClickListener {
                learnMoreClicked.onNext(soundPreviewState)
            }
        }

        override fun bindView(soundPreviewState: ProductPreviewState) {
            this.soundPreviewState = soundPreviewState
            // For generative music, 1 sp is converted to pixels and added as extra line spacing,
            // e.g. 3 px on a density-3 screen at font scale 1.
            if (group == ContentType.GENERATIVE_MUSIC) {
                binding.learnMoreContent.setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 1f,
                        binding.learnMoreContent.context.resources.displayMetrics
                    ), 1f
                )
            }
            binding.learnMoreContent.setText(group.learnMoreDescriptionRes)
        }
    }

    /**
     * Common base, so onBindViewHolder can call bindView whatever the view type. setPreviewState
     * does nothing by default, so a true payload on a learn-more tile changes nothing.
     */
    abstract inner class SoundPreviewViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        abstract fun bindView(soundPreviewState: ProductPreviewState)
        open fun setPreviewState() {}
    }

    private class ProductPreviewListDiffCallback constructor(
        val oldItems: List<ProductPreviewState>,
        val newItems: List<ProductPreviewState>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Rows match by productId. Learn-more entries have no id and never match, so DiffUtil
         * treats them as removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].information?.productId?.let {
                it == newItems[newItemPosition].information?.productId
            } ?: false

        /**
         * Uses ProductPreviewState equality. A mismatch here leads to a full rebind with no
         * payload.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
