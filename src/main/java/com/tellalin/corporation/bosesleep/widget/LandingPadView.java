package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.tellalin.corporation.hypno.R;

/**
 * This is an invisible view which is intended to be a landing pad for a Vehicle.
 *
 */
public class LandingPadView extends AppCompatImageView {

    /**
     * Zero doubles as "unset" for both attributes: Android resource ids are never 0, and raw value
     * 0 maps to GONE.
     */
    private static final int NONE = 0;
    private int vehicle;
    private DefaultVisibility hidingVisibility;

    /**
     * The Values that can be used to set the visibility in the landing pad drawable.
     */
    enum DefaultVisibility {
        GONE(0),
        HIDDEN(1),
        SKIP(2);

        private final int val;

        DefaultVisibility(int val) {
            this.val = val;
        }

        /**
         * Get the enum by value.
         *
         * @param value the value that identifies the enum.
         * @return the enum identified by that value. Returns GONE if a match is not found.
         */
        public static DefaultVisibility getByValue(int value) {
            for (DefaultVisibility vis : DefaultVisibility.values()) {
                if (vis.val == value) {
                    return vis;
                }
            }
            // Any value outside 0..2 falls back to GONE, so a pad with a bad or missing mode
            // collapses.
            return GONE;
        }

        /**
         * @return return the value as a {@link android.view.View} visibility .
         */
        public int getViewVisibility() {
            // SKIP leaves the pad visible.
            switch (this) {
                case HIDDEN:
                    return View.INVISIBLE;
                case GONE:
                    return View.GONE;
                case SKIP:
                default:
                    return View.VISIBLE;
            }
        }
    }

    public LandingPadView(final Context context) {
        // No XML is read here, so vehicle stays NONE and findVehicle throws until setVehicle is
        // called.
        super(context);
    }

    public LandingPadView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initializeFromXml(context, attrs);
    }

    public LandingPadView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeFromXml(context, attrs);
    }

    /**
     * Initializes the attributes of the landing pad from XML.
     *
     * @param context the context.
     * @param attrs   the attribute set.
     */
    private void initializeFromXml(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LandingPadView);
        // 1 and 0 are positional indexes into R.styleable.LandingPadView and must follow any
        // change to that styleable.
        setVehicle(typedArray.getResourceId(1, NONE));
        // A missing attribute yields NONE, which resolves to GONE.
        setHidingVisibility(typedArray.getInt(0, NONE));
        typedArray.recycle();
        // Goes through super because this class's own setVisibility ignores every call.
        super.setVisibility(this.hidingVisibility.getViewVisibility());
    }

    /**
     * Find the Vehicle that is hosted in this landing pad.
     *
     * @param parent the parent on which to locate the vehicle.
     * @param <T>    the type of the view on which the vehicle is to be found.
     * @return a Vehicle of type View or one of its subclasses.
     */
    public <T extends View> T findVehicle(@NonNull final View parent) {
        // NONE means no vehicle was set from XML or setVehicle. findViewById returns null when
        // parent holds no such id.
        if (vehicle == NONE) {
            throw new RuntimeException("A valid resource could not be found for the vehicle.");
        }
        return parent.findViewById(vehicle);
    }

    /**
     * Set the resource identifier for the Vehicle assigned to this landing pad.
     *
     * @param vehicle the Resource identifier for the Vehicle.
     */
    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Get the resource identifier for the vehicle associated with this landing pad.
     *
     * @return the resource identifier assigned to the Vehicle.
     */
    public int getVehicle() {
        return vehicle;
    }

    /**
     * Set the visibility mode that this landing pad will use.
     *
     * @param hidingVisibility the raw value of the visibility mode.
     */
    private void setHidingVisibility(final int hidingVisibility) {
        this.hidingVisibility = DefaultVisibility.getByValue(hidingVisibility);
    }

    /**
     * Ignore calls to this method. The visibility is only set from the XML attributes.
     */
    @Override
    public void setVisibility(int visibility) {

    }
}
