/*
 * Draws a horizontal progress indicator that fills the right-hand part of the view with a
 * translucent color and marks the left edge of that part with a solid vertical bar. Progress is on
 * a 0 to 100 scale and comes from a layout attribute or from setProgress, which redraws. onDraw
 * converts it to a fraction and rebuilds both paths from the current width and height on every
 * draw.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.evtedor.wordcup.R;

public class BackgroundProgressBar extends View {

    private Context context;
    private float progress;
    private int strokeWidth, color;
    private Paint fillPaint, alphaPaint;

    public BackgroundProgressBar(final Context context) {
        this(context, null);
    }

    public BackgroundProgressBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // Context.getColor exists only from API 23, so older versions read the color through
        // Resources.
        int primaryColor = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? this.context.getColor(R.color.colorPrimary)
                : this.context.getResources().getColor(R.color.colorPrimary);


        TypedArray a = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.BackgroundProgressBar, 0, 0);
        try {
            progress = a.getFloat(2, 0);
            // When the attribute is absent the bar is 4 pixels wide, and the color falls back to
            // the theme's primary color.
            strokeWidth = a.getDimensionPixelSize(1, 4);
            color = a.getColor(0, primaryColor);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(1);

        alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaPaint.setColor(color);
        // Alpha 77 out of 255 is about 30 percent opacity, so the shaded area is a faint version
        // of the bar color.
        alphaPaint.setAlpha(77);
        alphaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        alphaPaint.setStrokeWidth(1);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        float percentage = getProgress();

        // Draw Background Part
        Path alphaPath = new Path();
        alphaPath.moveTo(getWidth(), 0);
        alphaPath.lineTo(getWidth(), getHeight());
        // The left edge of the shaded area sits at width * (1 - fraction). With width 200 and
        // progress 25 it is at 150, so x 150 to 200 is shaded.
        alphaPath.lineTo(getWidth() * (1 - percentage), getHeight());
        alphaPath.lineTo(getWidth() * (1 - percentage), 0);
        alphaPath.lineTo(getWidth(), 0);
        canvas.drawPath(alphaPath, alphaPaint);

        // Draw Line Part
        Path borderPath = new Path();
        // The bar spans strokeWidth pixels to the right of that edge, inside the shaded area; at
        // progress 100 it covers x 0 to strokeWidth.
        borderPath.moveTo(getWidth() * (1 - percentage) + strokeWidth, 0);
        borderPath.lineTo(getWidth() * (1 - percentage) + strokeWidth, getHeight());
        borderPath.lineTo(getWidth() * (1 - percentage), getHeight());
        borderPath.lineTo(getWidth() * (1 - percentage), 0);
        borderPath.lineTo(getWidth() * (1 - percentage) + strokeWidth, 0);
        canvas.drawPath(borderPath, fillPaint);
    }

    /**
     * Divides by 100, so callers must pass percent values, not fractions.
     */
    private float getProgress() {
        return progress / 100;
    }
}
