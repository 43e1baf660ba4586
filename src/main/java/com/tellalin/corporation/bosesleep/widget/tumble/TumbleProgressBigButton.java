/*
 * Shows a transfer status card with a title, a status line, a progress bar and a remotely loaded
 * image, inflated from a layout during construction. Callers call update with a percentage, or
 * displayPaused or displayInterrupted to change the status text while the bar keeps its last
 * value. All three go through updateImage, which keeps the last requested URL in imageUrl so the
 * loader runs only when the URL changes. The disposables container is created at construction and
 * disposed when the view leaves its window.
 */
package com.tellalin.corporation.bosesleep.widget.tumble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

/**
 * Tumble sound transfer progress indicator. Shows progress bar and sound image
 */
public class TumbleProgressBigButton extends ConstraintLayout {

    private TextView percentageText;
    private TextView soundNameText;
    private ImageView imageView;
    private ProgressBar progressBar;
    private CompositeDisposable disposables;

    /**
     * URL last given to the loader, compared in updateImage to skip reloads; it starts null, so a
     * first call with a null URL loads nothing.
     */
    private String imageUrl;

    public TumbleProgressBigButton(Context context) {
        super(context);
        init();
    }

    public TumbleProgressBigButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TumbleProgressBigButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // disposables is created in init, which every constructor calls, so it is non-null here.
        disposables.dispose();

    }

    /**
     * Runs from every constructor, so the child view fields are set before any public method can
     * use them.
     */
    private void init() {
        inflate(getContext(), R.layout.view_new_tumble_progress, this);
        imageView = findViewById(R.id.tumble_progress_image);
        progressBar = findViewById(R.id.tumble_progress);
        percentageText = findViewById(R.id.tumble_progress_percent);
        soundNameText = findViewById(R.id.tumble_progress_title);

        setBackgroundResource(R.drawable.background_new_tumble_progress);
        disposables = new CompositeDisposable();
        // Converts 20 dp to pixels for this display, e.g. 40 px at density 2.0, applied as right
        // padding only.
        int dp20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, 0, dp20, 0);

        // Minimum width of 214 dp, e.g. 642 px at density 3.0; the int cast drops any fraction.
        int dp214 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 214, getResources().getDisplayMetrics());
        setMinWidth(dp214);
    }

    public void update(int percent, String soundName, String imageUrl, ImageLoader imageLoader) {
        soundNameText.setText(soundName);
        percentageText.setVisibility(VISIBLE);
        // The same percent feeds the formatted text and the bar; the bar's own range limits what
        // it draws, while the text shows the value as given.
        percentageText.setText(getResources().getString(R.string.sound_library_transfer_progress_percent, percent));
        progressBar.setProgress(percent);
        updateImage(imageUrl, imageLoader);
    }

    public void displayPaused(String soundName, String imageUrl, ImageLoader imageLoader) {
        soundNameText.setText(soundName);
        percentageText.setVisibility(VISIBLE);
        // Only the text and image change here; the bar keeps whatever progress the last update
        // set.
        percentageText.setText(R.string.sound_library_transfer_bud_overlay_paused);
        updateImage(imageUrl, imageLoader);
    }

    private void updateImage(String imageUrl, ImageLoader imageLoader) {
        // update image if necessary
        if (!Objects.equals(imageUrl, this.imageUrl)) {
            // Stored before loading, so later calls with the same URL skip the reload.
            this.imageUrl = imageUrl;
            // Clears the previous sound's picture to transparent so it does not stay visible until
            // the loader sets a new one.
            imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            imageView.setVisibility(VISIBLE);
            imageLoader.load(imageView, this.imageUrl, null, null, null, true, true);
        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Same steps as displayPaused but with the interrupted heading; the bar's progress is left as
     * it was.
     */
    public void displayInterrupted(String soundName, String imageUrl, ImageLoader imageLoader) {
        this.soundNameText.setText(soundName);
        this.percentageText.setVisibility(VISIBLE);
        this.percentageText.setText(R.string.sound_library_interrupted_heading);
        updateImage(imageUrl, imageLoader);
    }
}
