/*
 * Holds the UI state of one row in the removal list: a fixed position, download ID and product,
 * plus playing, downloading, progress and selection values that the presenter changes before it
 * asks the view to redraw that row.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.corporation.bosesleep.content.product.ProductPreview;

public class ProductRemovePreviewState {
    private boolean playing;
    private boolean downloading;
    private int downloadProgress;
    private boolean selected;

    /**
     * Index in the fetched list, used to pick the row to refresh.
     */
    public final int position;
    /**
     * Matched against the identifier on each download progress event.
     */
    final String downloadId;
    public final ProductPreview productPreview;

    ProductRemovePreviewState(int position, String downloadId, ProductPreview productPreview) {
        this.position = position;
        this.downloadId = downloadId;
        this.productPreview = productPreview;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    boolean isDownloading() {
        return downloading;
    }

    void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    int getDownloadProgress() {
        return downloadProgress;
    }

    void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
