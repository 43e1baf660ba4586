/*
 * Shows a mixed list of sound preview states in a RecyclerView. Entries whose information is
 * non-null become sound rows; all others become group headers showing a description. The adapter
 * copies the given list once at construction, chooses a view type per position, inflates the
 * matching layout and hands drawing to each holder's bindView. Sound rows show download progress,
 * play or pause state and whether the sound is on the earbuds, load a thumbnail asynchronously,
 * and report taps to the shared click listener. updateSoundPreviewItem redraws one row after a
 * state object in the list has changed.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SoundPreviewAdapter extends RecyclerView.Adapter<SoundPreviewAdapter.SoundPreviewViewHolder> {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder reads them back to pick
     * a layout.
     */
    private static final int SOUND_PREVIEW_ITEM = 0;
    private static final int GROUP = 1;

    private final SoundPreviewClickListener clickListener;
    private List<SoundPreviewState> soundPreviews = new ArrayList<>();

    SoundPreviewAdapter(@NonNull final List<SoundPreviewState> soundPreviewStates,
                        @NonNull final SoundPreviewClickListener clickListener) {
        // Only the references are copied. Adding or removing entries in the caller's list later
        // does not change the rows, but changes inside the shared state objects appear on the next
        // bind.
        soundPreviews.addAll(soundPreviewStates);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return soundPreviews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a state with information null and groupDescription set gets GROUP and is
        // drawn by GroupViewHolder.
        if (soundPreviews.get(position).information != null) {
            return SOUND_PREVIEW_ITEM;
        } else {
            return GROUP;
        }
    }

    @Override
    @NonNull
    public SoundPreviewViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == SOUND_PREVIEW_ITEM) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sound_preview, parent, false);
            return new SoundItemViewHolder(view, clickListener);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sound_preview_group, parent, false);
            return new GroupViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final SoundPreviewViewHolder holder, final int position) {
        holder.bindView(soundPreviews.get(position));
    }

    /**
     * Only redraws; the list and item count stay the same, so position must already lie between 0
     * and getItemCount() - 1.
     */
    public void updateSoundPreviewItem(final int position) {
        notifyItemChanged(position);
    }

    class SoundItemViewHolder extends SoundPreviewViewHolder {

        @BindView(R.id.sound_image_view)
        /*package*/ ImageView soundImageView;

        @BindView(R.id.sound_name_text_view)
        /*package*/ TextView soundNameTextView;

        @BindView(R.id.sound_description_text_view)
        /*package*/ TextView soundDescriptionTextView;

        @BindView(R.id.download_progressbar)
        /*package*/ ProgressBar downloadProgressbar;

        @BindView(R.id.sound_play_image_view)
        /*package*/ ImageView soundPlayImageBtn;

        @BindView(R.id.download_image_view)
        /*package*/ ImageView downloadImageView;

        @BindView(R.id.download_selection_layout)
        /*package*/ ViewGroup downloadSelectionLayout;

        @BindView(R.id.filled_play_image_view)
        /*package*/ ImageView filledPlayImageView;

        private final Context context;
        private final SoundPreviewClickListener listener;
        /**
         * imageLoadDisposable is the running thumbnail subscription and imageUrl is the URI it was
         * started for. Both survive recycling, so the next bindView can compare against them.
         */
        private Disposable imageLoadDisposable;
        private String imageUrl;

        private SoundPreviewState soundPreview;

        SoundItemViewHolder(@NonNull final View view,
                            @NonNull final SoundPreviewClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
            this.listener = listener;
        }

        @Override
        public void bindView(@NonNull final SoundPreviewState soundPreview) {
            this.soundPreview = soundPreview;

            // When the sound is already on the earbuds, the download area ignores taps.
            this.downloadSelectionLayout.setClickable(!soundPreview.onEarBuds);

            // While a download runs, the progress bar and filled play icon replace the play
            // button. In the other branch progress is reset to 0 so a recycled row never shows
            // stale progress.
            if (soundPreview.isDownloading()) {
                downloadProgressbar.setVisibility(View.VISIBLE);
                filledPlayImageView.setVisibility(View.VISIBLE);
                soundPlayImageBtn.setVisibility(View.GONE);
                downloadProgressbar.setProgress(soundPreview.getDownloadProgress());
            } else {
                downloadProgressbar.setVisibility(View.GONE);
                filledPlayImageView.setVisibility(View.GONE);
                downloadProgressbar.setProgress(0);
                soundPlayImageBtn.setVisibility(View.VISIBLE);
                // The button shows a pause icon while the sound plays and a play icon otherwise.
                final Drawable drawable = soundPreview.isPlaying() ?
                        context.getDrawable(R.drawable.ic_pause) :
                        context.getDrawable(R.drawable.ic_sound_play);
                soundPlayImageBtn.setImageDrawable(drawable);
            }

            // Dereferences information without a check; getItemViewType sends only states with
            // non-null information to this holder.
            soundNameTextView.setText(soundPreview.information.getName(Locale.getDefault()));
            soundDescriptionTextView.setText(soundPreview.information.getDescription(Locale.getDefault()));
            downloadImageView.setImageDrawable(soundPreview.onEarBuds ?
                    context.getDrawable(R.drawable.ic_sound_checkmark) : context.getDrawable(R.drawable.ic_cloud));

            final String newImageUrl = soundPreview.information.getThumbnailImageURI();
            // A pending load for a different URI is cancelled so a slow earlier image cannot land
            // on a row now showing another sound. newImageUrl must be non-null because equals is
            // called on it.
            if (imageLoadDisposable != null && !newImageUrl.equals(imageUrl)) {
                imageLoadDisposable.dispose();
            }

            // When the URI matches the last one, the running or finished load is kept. For
            // example, notifyItemChanged for a progress update rebinds without reloading or
            // flashing the placeholder.
            if (!newImageUrl.equals(imageUrl)) {
                //Set placeholder image first
                soundImageView.setImageResource(R.drawable.sound_image_grey_box);
                imageUrl = newImageUrl;
                imageLoadDisposable = ImageUtils.getImageLoader(context, Uri.parse(newImageUrl))
                        .subscribe(drawable ->
                                        soundImageView.setImageDrawable(drawable),
                                throwable -> {
                                    // On a load error the throwable is logged and the grey
                                    // placeholder is loaded into the image view through Glide.
                                    Timber.e(throwable);
                                    Glide.with(context)
                                            .load(R.drawable.sound_image_grey_box)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(soundImageView);
                                });

            }
        }

        @OnClick(R.id.download_selection_layout)
        public void onSoundItemClick() {
            // soundPreview is the state from the latest bindView, so the listener receives the
            // state this row currently shows.
            listener.onSoundItemClicked(soundPreview);
        }

        @OnClick(R.id.sound_image_view)
        public void onSoundPlayButtonClick() {
            listener.onSoundPlayPauseClicked(soundPreview);
        }
    }

    class GroupViewHolder extends SoundPreviewViewHolder {

        @BindView(R.id.group_description_text_view)
        /*package*/ TextView groupDescriptionTextView;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(@NonNull SoundPreviewState state) {
            // Group rows read only groupDescription; the state's other fields are ignored here.
            groupDescriptionTextView.setText(state.groupDescription);
        }

    }

    /**
     * Common base so onBindViewHolder can call bindView on either row type without knowing which
     * one it holds.
     */
    public abstract class SoundPreviewViewHolder extends RecyclerView.ViewHolder {

        SoundPreviewViewHolder(View view) {
            super(view);
        }

        public abstract void bindView(@NonNull SoundPreviewState state);
    }

    /**
     * SoundPreviewMVP.Presenter extends this interface. Each callback receives the state bound to
     * the tapped row.
     */
    public interface SoundPreviewClickListener {

        void onSoundItemClicked(@NonNull final SoundPreviewState soundPreview);

        void onSoundPlayPauseClicked(@NonNull final SoundPreviewState soundPreview);
    }
}
