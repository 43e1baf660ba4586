/*
 * Lists product previews, each row with a checkable select button and a play button, and forwards
 * both clicks to a listener together with that row's preview. The selection is kept as a list
 * index. It is first derived from a sound id by searching each preview's soundTrackIds, then
 * replaced through setSelectedSound. Every bind recomputes the checked state from that index, so
 * after a full refresh only the row at the selected index shows as checked.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.hypno.databinding.ItemMySoundsBinding
import timber.log.Timber

class MySoundsAdapter (private val productPreviewList: List<ProductPreview>, private val listener: MySoundsListener, private val imageLoader: ImageLoader, currentSelectedSoundId: Int, private val urlProvider: UrlProvider) : RecyclerView.Adapter<MySoundsAdapter.MySoundsViewHolder>() {
    private var currentSelectedSoundIndex: Int? = getCurrentSelectedSound(currentSelectedSoundId)

    override fun getItemCount(): Int = productPreviewList.size

    /**
     * The id comes from the preview's hashCode, so two equal previews report the same id.
     */
    override fun getItemId(position: Int): Long {
        return productPreviewList[position].hashCode().toLong()
    }

    fun setSelectedSound(selectedSoundIndex: Int) {
        currentSelectedSoundIndex = selectedSoundIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySoundsViewHolder {
        val binding = ItemMySoundsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MySoundsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MySoundsViewHolder, position: Int) {
        holder.bindView(productPreviewList[position])
    }

    inner class MySoundsViewHolder internal constructor(private val binding: ItemMySoundsBinding, private val listener: MySoundsListener) :
        RecyclerView.ViewHolder(binding.root) {
        private var productPreview: ProductPreview? = null

        /**
         * A click reads the button's new checked state and the row position, then rebinds every
         * row. Since bindView resets isChecked from currentSelectedSoundIndex, the toggle stays
         * only if the listener leads to setSelectedSound with this position.
         */
        init {
            binding.mySoundsSelectedButton.setOnClickListener {
                val selected = binding.mySoundsSelectedButton.isChecked
                listener.onSoundSelectionClick(productPreview, selected, adapterPosition)
                notifyDataSetChanged()
            }
            binding.soundPlayImageView.setOnClickListener { listener.onSoundPlayButtonClick(productPreview) }
        }

        fun bindView(item: ProductPreview) {
            productPreview = item
            binding.mySoundsSelectedButton.isChecked =
                currentSelectedSoundIndex != null && currentSelectedSoundIndex == adapterPosition
            binding.soundNameTextView.text = item.title
            val thumborImageUrl = urlProvider.getThumborThumbnailImageEncodedUrl(item.imageUrl)
            // Clearing the drawable when there is no URL keeps a recycled row from showing the
            // previous row's image.
            if(thumborImageUrl.isNullOrEmpty()) {
                Timber.d("imageUrl is null or empty")
                binding.mySoundImageView.setImageDrawable(null)
            } else {
                imageLoader.load(binding.mySoundImageView, thumborImageUrl)
            }
        }
    }

    /**
     * Returns the index of the first preview whose soundTrackIds contain the id, or null if none
     * do. For example, previews [A with ids 5 and 6, B with id 7] and id 7 give 1.
     */
    private fun getCurrentSelectedSound(currentSelectedSoundId: Int): Int? {
        for (productPreview in productPreviewList) {
            if (productPreview.soundTrackIds.contains(currentSelectedSoundId)) {
                return productPreviewList.indexOf(productPreview)
            }
        }
        return null
    }

    interface MySoundsListener {
        fun onSoundPlayButtonClick(productPreview: ProductPreview?)
        fun onSoundSelectionClick(productPreview: ProductPreview?, checked: Boolean, position: Int)
    }
}
