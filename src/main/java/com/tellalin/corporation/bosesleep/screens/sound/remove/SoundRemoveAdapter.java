/*
 * Shows a fixed list of SoundPreviewState rows, each with a name, a size, a selection button, and
 * either a play button or a download progress bar, plus a thumbnail. The list is copied once at
 * construction, but the copy holds the same state objects, so changes the presenter makes to those
 * objects appear after it calls updateSoundItemView for that row. Row taps go to a
 * SoundRemoveListener. Thumbnails load asynchronously, and each holder tracks the URL it is
 * loading so that it can cancel a load on detach or on rebind and skip reloading an unchanged
 * image.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewState;
import com.tellalin.corporation.bosesleep.util.ImageUtils;
import com.tellalin.corporation.bosesleep.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SoundRemoveAdapter extends RecyclerView.Adapter<SoundRemoveAdapter.SoundRemoveViewHolder> {

    @NonNull
    private List<SoundPreviewState> soundRemovePreviews = new ArrayList<>();
    private final SoundRemoveListener listener;

    /**
     * addAll copies the references: adding or removing items in the caller's list afterwards does
     * not affect the adapter, but changes to the items themselves do.
     */
    SoundRemoveAdapter(@NonNull List<SoundPreviewState> soundRemovePreviewState, @NonNull SoundRemoveListener listener) {
        this.soundRemovePreviews.addAll(soundRemovePreviewState);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return soundRemovePreviews.size();
    }

    @NonNull
    @Override
    public SoundRemoveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_sound_remove, parent, false);
        return new SoundRemoveViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundRemoveViewHolder holder, int position) {
        holder.bindView(soundRemovePreviews.get(position), position);
    }

    /**
     * notifyItemChanged makes the RecyclerView call onBindViewHolder again, so the row redraws
     * from the current state of its object.
     */
    public void updateSoundItemView(int position) {
        notifyItemChanged(position);
    }

    class SoundRemoveViewHolder extends RecyclerView.ViewHolder {

        private final Context context;

        @BindView(R.id.sound_image_view)
        ImageView soundImageView;

        @BindView(R.id.sound_name_text_view)
        TextView soundNameTextView;

        @BindView(R.id.sound_size_text_view)
        TextView soundSizeTextView;

        @BindView(R.id.selection_image_button)
        ImageButton selectionImageButton;

        @BindView(R.id.sound_play_image_button)
        ImageView soundPlayButton;

        @BindView(R.id.download_progressbar)
        ProgressBar downloadProgressBar;

        private final SoundRemoveListener listener;
        private SoundPreviewState soundRemovePreview;
        /**
         * Position from the last bind, passed back to the listener on selection.
         */
        private int position;
        /**
         * The running or finished thumbnail subscription, disposed when the URL changes or the row
         * detaches mid-load.
         */
        private Disposable imageLoadDisposable;
        /**
         * URL the current thumbnail belongs to; null means no image is loaded or loading, which
         * prompts a reload on reattach.
         */
        private String imageUrl;

        SoundRemoveViewHolder(@NonNull View itemView, @NonNull SoundRemoveListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            this.listener = listener;
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // When a detach cancelled an unfinished load, reattaching binds the row again,
                    // which restarts the thumbnail load.
                    if (imageUrl == null && soundRemovePreview != null) {
                        bindView(soundRemovePreview, SoundRemoveViewHolder.this.position);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // imageUrl is cleared only when a load was still running; once a load
                    // finishes, its URL stays, so reattaching does not reload the image.
                    if (imageLoadDisposable != null && !imageLoadDisposable.isDisposed()) {
                        imageLoadDisposable.dispose();
                        imageUrl = null;
                    }
                }
            });
        }

        @OnClick(R.id.selection_image_button)
        public void onSelectionImageButtonClicked() {
            // The new state is the inverse of the button's current selected flag; it is written
            // into the shared state before the listener is told, and the button itself changes
            // only when the row is bound again.
            final boolean nowSelected = !selectionImageButton.isSelected();
            soundRemovePreview.setSelected(nowSelected);
            listener.onSoundSelectionClick(soundRemovePreview.information, nowSelected, position);
        }

        @OnClick(R.id.sound_play_image_button)
        public void onSoundPlayButtonClicked() {
            listener.onSoundPlayButtonClick(soundRemovePreview);
        }

        void bindView(@NonNull SoundPreviewState soundRemovePreviewState, int position) {
            this.position = position;
            this.soundRemovePreview = soundRemovePreviewState;

            // While downloading, the progress bar replaces the play button; otherwise progress is
            // reset to 0 so a recycled row starts from empty.
            if (soundRemovePreview.isDownloading()) {
                soundPlayButton.setVisibility(View.GONE);
                downloadProgressBar.setVisibility(View.VISIBLE);
                downloadProgressBar.setProgress(soundRemovePreview.getDownloadProgress());
            } else {
                downloadProgressBar.setProgress(0);
                downloadProgressBar.setVisibility(View.GONE);

                // reset play icons
                soundPlayButton.setVisibility(View.VISIBLE);
                // A playing sound shows the pause icon and any other sound shows play, because
                // holders are reused and the icon must be set on every bind.
                if (soundRemovePreview.isPlaying()) {
                    soundPlayButton.setImageResource(R.drawable.ic_sound_remove_pause);
                } else {
                    soundPlayButton.setImageResource(R.drawable.ic_sound_play);
                }
            }
            soundNameTextView.setText(soundRemovePreview.information.getName(Locale.getDefault()));
            soundSizeTextView.setText(StringUtils.formatSizeToKb(soundRemovePreview.information.getFileSizeBytes()));
            selectionImageButton.setSelected(soundRemovePreview.isSelected());

            final String nextImageUrl = soundRemovePreview.information.getThumbnailImageURI();
            // A previous load is disposed only when the URL changes; rebinding the same sound, as
            // after notifyItemChanged, keeps the current image and load, which avoids a flash back
            // to the placeholder.
            if (imageLoadDisposable != null && !nextImageUrl.equals(imageUrl)) {
                imageLoadDisposable.dispose();
            }
            if (!nextImageUrl.equals(imageUrl)) {
                // A grey placeholder shows while the new thumbnail loads.
                soundImageView.setImageResource(R.drawable.sound_image_grey_box);
                imageUrl = nextImageUrl;
                imageLoadDisposable = ImageUtils.getImageLoader(context, Uri.parse(nextImageUrl))
                        .subscribe(loadedImage -> soundImageView.setImageDrawable(loadedImage), e -> {
                            Timber.e(e);
                            Glide.with(context)
                                    .load(R.drawable.sound_image_grey_box)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(soundImageView);
                        });
            }
        }
    }

    /**
     * Receives row clicks; the activity passes its presenter as this listener.
     */
    public interface SoundRemoveListener {
        /**
         * newState is true when the sound was just selected and false when it was deselected;
         * position is that row's adapter index.
         */
        void onSoundSelectionClick(@NonNull SoundInformation soundInformation, boolean newState, int position);

        void onSoundPlayButtonClick(@NonNull SoundPreviewState soundPreviewState);
    }
}
