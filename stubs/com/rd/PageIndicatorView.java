// Stand-in for com.rd.PageIndicatorView (com.romandanylyk:pageindicatorview, not served): a row of
// plain dots, one per page, the selected one drawn in another colour. Only what the app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int spacing;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reaches only View: no piv_ attribute is read, and the dots are always white and grey
     * at a fixed size, whereas the library takes count, radius, colours and animation type from
     * these attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = Math.round(4 * density);
        spacing = Math.round(8 * density);
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        // A selection past the new end moves to the last dot.
        if (selection >= this.count) {
            selection = Math.max(this.count - 1, 0);
        }
        updateState();
    }


    /**
     * Positions outside 0..count-1 are ignored.
     */
    public void setSelection(int position) {
        if (position >= 0 && position < count && position != selection) {
            selection = position;
            invalidate();
        }
    }


    /**
     * Measures and draws the dots again after the pages changed.
     */
    public void updateState() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count * 2 * radius + Math.max(count - 1, 0) * spacing + getPaddingLeft() + getPaddingRight();
        int height = 2 * radius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The row is centred in the view.
        int rowWidth = count * 2 * radius + Math.max(count - 1, 0) * spacing;
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
