/*
 * Interface for sound previews: getting a preview's Duration, cancelling the previous preview
 * timer, previewing a product with an int argument, and playing the original sound.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import com.tellalin.corporation.bosesleep.content.product.ProductPreview;

import org.threeten.bp.Duration;

public interface PreviewManager {
    Duration getPreviewDuration(ProductPreview p);

    void cancelPreviousPreviewTimer();

    void previewProduct(ProductPreview p, int max);

    void playOriginalSound(Duration d);
}
