/*
 * Darkens the whole view with four layers of translucent black, drawn on every frame. A flat
 * backing fills the view, a left-to-right fade covers the left 80%, a top fade covers the top 25%
 * and a bottom fade covers the bottom 48%. All three constructors build the same four drawables.
 * Two methods switch the corner radius of every layer between 20 and 0 and ask for a redraw.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class GradientOverlayView extends View {

    /**
     * Flat fill whose color is set in onDraw, not here.
     */
    private final GradientDrawable backing;
    /**
     * Each gradient goes from a translucent black to fully transparent along its orientation.
     */
    private final GradientDrawable ltr;
    private final GradientDrawable top;
    private final GradientDrawable bottom;

    public GradientOverlayView(Context context) {
        super(context);

        backing = new GradientDrawable();

        // mutate() gives each drawable its own state, so its bounds and corner radius change only
        // this instance. Alpha 0x4C is 76 of 255, about 30%.
        ltr = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        0x4C000000,
                        0x00000000,
                }
        ).mutate();

        // Alpha 0x66 is 102 of 255, which is 40%, fading to nothing downward.
        top = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        0x66000000,
                        0x00000000,
                }
        ).mutate();

        // Alpha 0x99 is 153 of 255, which is 60%; BOTTOM_TOP puts the darkest edge at the bottom.
        bottom = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{
                        0x99000000,
                        0x00000000,
                }
        ).mutate();
    }

    public GradientOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        backing = new GradientDrawable();

        ltr = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        0x4C000000,
                        0x00000000,
                }
        ).mutate();

        top = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        0x66000000,
                        0x00000000,
                }
        ).mutate();

        bottom = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{
                        0x99000000,
                        0x00000000,
                }
        ).mutate();
    }

    public GradientOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        backing = new GradientDrawable();

        ltr = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        0x4C000000,
                        0x00000000,
                }
        ).mutate();

        top = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        0x66000000,
                        0x00000000,
                }
        ).mutate();

        bottom = (GradientDrawable) new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{
                        0x99000000,
                        0x00000000,
                }
        ).mutate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are worked out again on every draw from the measured size, so a resize needs no
        // extra handling.
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        backing.setBounds(0, 0, width, height);
        backing.setColor(0x4C000000);
        // Layers are drawn in order, so each later gradient adds on top of the backing where they
        // overlap.
        backing.draw(canvas);

        // For a width of 1000, this band covers x from 0 to 800 and reaches transparent at x =
        // 800.
        ltr.setBounds(0, 0, (int)(width * 0.8), height);
        ltr.draw(canvas);

        // For a height of 400, the top band covers y from 0 to 100.
        top.setBounds(0, 0, width, (int)(height * 0.25));
        top.draw(canvas);

        // For a height of 400, (int)(400 * 0.48) is 192, so the band runs from y = 208 to 400.
        bottom.setBounds(0, height - (int)(height * 0.48), width, height);
        bottom.draw(canvas);
    }

    public void onDrawWithCorner() {
        // A radius of 20 pixels goes on every layer so their corners line up; invalidate() makes
        // the change appear on the next draw.
        backing.setCornerRadius(20);
        ltr.setCornerRadius(20);
        top.setCornerRadius(20);
        bottom.setCornerRadius(20);

        invalidate();
    }

    public void onDrawWithOutCorner() {
        backing.setCornerRadius(0);
        ltr.setCornerRadius(0);
        top.setCornerRadius(0);
        bottom.setCornerRadius(0);

        invalidate();
    }
}
