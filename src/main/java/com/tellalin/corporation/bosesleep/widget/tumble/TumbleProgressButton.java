/*
 * Shows the same transfer status card as TumbleProgressBigButton, built from a different layout
 * and background, with a title, status text, progress bar and loaded image. update sets the
 * percentage text and the bar; displayPaused swaps in the paused text and leaves the bar alone.
 * Both go through updateImage, which ignores a null URL with a warning log and reloads only when
 * the URL differs from the one last stored in imageUrl.
 */
package com.tellalin.corporation.bosesleep.widget.tumble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import timber.log.Timber;

/**
 * Tumble sound transfer progress indicator. Shows progress bar and sound image
 */
public class TumbleProgressButton extends ConstraintLayout {

    private TextView percentageText;
    private TextView soundNameText;
    private ImageView imageView;
    private ProgressBar progressBar;
    private CompositeDisposable disposables;

    /**
     * Last URL given to the loader; a null URL never replaces it, so it only ever holds null or a
     * URL that was loaded.
     */
    private String imageUrl;

    public TumbleProgressButton(Context context) {
        super(context);
        init();
    }

    public TumbleProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TumbleProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.dispose();

    }

    /**
     * Runs from every constructor, so all child views are found before update or displayPaused can
     * run.
     */
    private void init() {
        inflate(getContext(), R.layout.view_tumble_progress, this);
        imageView = findViewById(R.id.tumble_progress_image);
        progressBar = findViewById(R.id.tumble_progress);
        percentageText = findViewById(R.id.tumble_progress_percent);
        soundNameText = findViewById(R.id.tumble_progress_title);

        setBackgroundResource(R.drawable.background_tumble_progress);
        disposables = new CompositeDisposable();
        // Scales dp by raw density; e.g. density 2.75 gives 55 px right padding and a minimum
        // width of 588 px, since 588.5 is truncated.
        float density = getResources().getDisplayMetrics().density;
        setPadding(0, 0, (int)(20*density), 0);

        setMinWidth((int)(214*density));
    }

    public void update(int percent, String soundName, String imageUrl, ImageLoader imageLoader) {
        soundNameText.setText(soundName);
        percentageText.setVisibility(VISIBLE);
        // The raw percent goes into both the formatted text and the bar; the bar's range limits
        // what it draws, the text shows the value as passed.
        percentageText.setText(getResources().getString(R.string.sound_library_transfer_progress_percent, percent));
        progressBar.setProgress(percent);
        updateImage(imageUrl, imageLoader);
    }

    /**
     * Changes only text and image; the progress bar keeps the value from the last update.
     */
    public void displayPaused(String soundName, String imageUrl, ImageLoader imageLoader) {
        soundNameText.setText(soundName);
        percentageText.setVisibility(VISIBLE);
        percentageText.setText(R.string.sound_library_transfer_bud_overlay_paused);
        updateImage(imageUrl, imageLoader);
    }

    private void updateImage(String imageUrl, ImageLoader imageLoader) {
        // update image if necessary
        if (imageUrl == null) {
            Timber.w("updateImage - newImageUrl is null");
            return;
        }

        if (!Objects.equals(imageUrl, this.imageUrl)) {
            // Stored before the load so repeated calls with the same URL skip it.
            this.imageUrl = imageUrl;
            // Blanks the old image so the previous sound's picture does not remain until the
            // loader sets the new one.
            imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            imageView.setVisibility(VISIBLE);
            imageLoader.load(imageView, this.imageUrl, null, null, null, true, true);
        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
