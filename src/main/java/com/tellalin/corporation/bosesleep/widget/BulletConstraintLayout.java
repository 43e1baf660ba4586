/*
 * After inflation, puts a bullet image to the left of every child of the layout. Each bullet is
 * placed at the parent's left edge, chained to its child and top-aligned with it. All constraints
 * are edited on a ConstraintSet cloned from the current layout and applied once at the end.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tellalin.corporation.bosesleep.R;

import java.util.ArrayList;

public class BulletConstraintLayout extends ConstraintLayout {
    /**
     * A bullet's ID is this base plus its child's index, so three children get bullets 11191,
     * 11192 and 11193. These must not clash with other IDs in the layout.
     */
    private static final int VIEW_ID_BASE = 11191;  // first ID assigned to generated bullet views

    public BulletConstraintLayout(final Context context) {
        super(context);
    }

    public BulletConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletConstraintLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each call to addBullets adds a bullet for every child present at that moment, including
        // bullets from earlier calls.
        addBullets();
    }

    public void addBullets() {

        // The count is captured before any bullet is added, so the loop covers only the original
        // children and not the bullets appended by addView.
        final int childCount = getChildCount();

        final ConstraintSet temporaryChangeList = new ConstraintSet();
        // Cloning keeps the constraints the children already have, so applyTo does not drop them.
        temporaryChangeList.clone(this);

        // This snapshot keeps index i pointing at an original child, because addView appends
        // bullets to the end of the child list.
        final ArrayList<View> existingViews = new ArrayList<>();
        for(int i = 0; i < childCount; ++i) {
            existingViews.add(getChildAt(i));
        }

        final Resources resources = getResources();

        for(int i = 0; i < childCount; ++i) {
            final int bulletId = VIEW_ID_BASE + i;
            final ImageView bullet = new ImageView(getContext());
            bullet.setImageResource(R.drawable.bullet_circle);
            bullet.setId(bulletId);
            addView(bullet);

            // The anchor is found by the child's ID, so each original child needs an ID for its
            // bullet to attach.
            final int anchorId = existingViews.get(i).getId();

            temporaryChangeList.constrainWidth(bulletId, resources.getDimensionPixelSize(R.dimen.bullet_size));
            temporaryChangeList.constrainHeight(bulletId, resources.getDimensionPixelSize(R.dimen.bullet_size));

            // The child's left edge attaches to the bullet's right edge with a margin of one
            // bullet size, which leaves a gap one bullet wide between them.
            temporaryChangeList.connect(anchorId, ConstraintSet.LEFT, bulletId, ConstraintSet.RIGHT, resources.getDimensionPixelOffset(R.dimen.bullet_size));
            temporaryChangeList.connect(bulletId, ConstraintSet.TOP, anchorId, ConstraintSet.TOP, resources.getDimensionPixelOffset(R.dimen.bullet_margin_top));

            temporaryChangeList.connect(bulletId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            // Together with the link above, this gives links in both directions between bullet and
            // child, which forms a horizontal chain that starts at the parent's left edge.
            temporaryChangeList.connect(bulletId, ConstraintSet.RIGHT, anchorId, ConstraintSet.LEFT);

            // The style is set on the bullet because it is the head of the chain, and packed keeps
            // bullet and child together instead of spreading them across the width.
            temporaryChangeList.setHorizontalChainStyle(bulletId, ConstraintSet.CHAIN_PACKED);
        }
        temporaryChangeList.applyTo(this);
    }

}
