package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * A carousel that always comes to rest with one item snapped to its centre. The current position
 * is the adapter position of that item.
 */
public class SnappyRecyclerView extends RecyclerView {

    private final SnapHelper snapHelper = new PagerSnapHelper();
    /**
     * The last snapped position, kept for the times no item is laid out.
     */
    private int currentPosition = 0;

    public SnappyRecyclerView(Context context) {
        this(context, null);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * The adapter position of the item snapped to the centre, or the last one known when no item
     * is laid out.
     */
    public int getCurrentPosition() {
        LayoutManager layoutManager = getLayoutManager();
        View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            int position = getChildAdapterPosition(snapView);
            if (position != NO_POSITION) {
                currentPosition = position;
            }
        }
        return currentPosition;
    }
}
