/*
 * Custom view that draws an arc inside a square, either in one flat color or with a sweep
 * gradient, using values from XML attributes or setters. onMeasure forces the view to be square,
 * then rebuilds the arc bounds and the paint's color or shader from the current fields. onDraw
 * only draws the arc with them. As a result, colors, positions, gradient type and stroke inset
 * take effect at the next measure pass, while the start and sweep angles are read on each draw.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.tellalin.corporation.hypno.R;

public class RingView extends View {

    /**
     * Stroke width used when the XML sets none.
     */
    private static final int DEFAULT_STROKE_WIDTH = 5;

    private int size;

    // View params and fields for painting the ring
    private Paint paint;
    /**
     * Arc bounds, inset from the view edges by the stroke width.
     */
    private RectF ringSurroundingRect;

    // Attrs
    private float startDegree, sweepDegree, strokeWidth;
    private int gradientType, ringColor;
    private int[] colors;
    private float[] positions;

    public RingView(Context context) {
        // No attributes are read here, so every ring field keeps its zero default until a setter
        // changes it.
        super(context);
        setupPaint();
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRingView(context, attrs);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRingView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a 300 by 200 measurement becomes 200 by 200.
        int shortestSide = Math.min(getMeasuredHeight(), getMeasuredWidth());
        size = shortestSide;

        // Force a perfect circle, view hosts will have to contain this size in layout_width and
        // horizontally weighted parents may present an issue with the view needing to be square
        setMeasuredDimension(shortestSide, shortestSide);

        // The bounds and shader depend on the new size, so they are rebuilt after each measure.
        initRingDimensions();
        setupGradient(gradientType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Passing false for useCenter draws only the curved outline, not a wedge to the center.
        canvas.drawArc(ringSurroundingRect, startDegree, sweepDegree, false, paint);
    }

    /**
     * Define the rectangle bounds containing our ring. Adjust for stroke width to account
     * for thickness.
     */
    private void initRingDimensions() {
        // With size 200 and stroke 5 the bounds run from 5,5 to 195,195, which keeps the stroke
        // inside the view.
        ringSurroundingRect = new RectF(
                paint.getStrokeWidth(),
                paint.getStrokeWidth(),
                size - paint.getStrokeWidth(),
                size - paint.getStrokeWidth());
    }

    private void initRingView(Context context, AttributeSet attrs) {
        // Reads each attribute value by its index in the styleable array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingView, 0, 0);
        colors = new int[2];
        positions = new float[2];

        // The defaults give an arc of zero degrees, a black flat color, and gradient stops at 0
        // and 1 in color value 0.
        try {
            startDegree = a.getFloat(7, 0);
            sweepDegree = a.getFloat(8, 0);
            strokeWidth = a.getFloat(6, DEFAULT_STROKE_WIDTH);
            gradientType = a.getInt(4, 0);
            ringColor = a.getInt(5, Color.BLACK);
            colors[0] = a.getColor(2, 0);
            colors[1] = a.getColor(0, 0);
            positions[0] = a.getFloat(3, 0);
            positions[1] = a.getFloat(1, 1.0f);
        } finally {
            // The finally block returns the TypedArray to the system even if reading fails.
            a.recycle();
        }

        setupPaint();
    }

    private void setupPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Types other than 0 and 1 leave the paint as it is.
     */
    private void setupGradient(int type) {
        switch (type) {
            case 0: //GRADIENT_FLAT
                paint.setShader(null);
                paint.setColor(ringColor);
                break;
            case 1: //GRADIENT_SWEEP
                // Centered on the middle of the square. Integer division rounds down, so a
                // 201-pixel view uses 100.
                SweepGradient gradient = new SweepGradient(size / 2, size / 2, colors, positions);
                Matrix matrix = new Matrix();
                // A sweep gradient begins at the 3 o'clock angle, as drawArc does, so rotating by
                // startDegree lines up the gradient's start with the arc's start.
                matrix.preRotate(startDegree, size / 2, size / 2);
                gradient.setLocalMatrix(matrix);
                paint.setShader(gradient);
                break;
        }
    }

    public void setPositions(float[] positions) {
        this.positions = positions;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * Changes the paint at once, but the bounds inset is recomputed only on the next measure.
     */
    public void setRingThickness(float strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public void setRingBounds(float startAngleDegrees, float arcDegrees) {
        this.startDegree = startAngleDegrees;
        this.sweepDegree = arcDegrees;
    }

    public void setRingColor(int ringColor) {
        // Sets the paint color directly and does not change the ringColor field that setupGradient
        // reads.
        paint.setColor(ringColor);
    }
}
