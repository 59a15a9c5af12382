/*
 * Makes a linear RecyclerView list take the size of its items rather than the size of its parent.
 * onMeasure walks every adapter position and has measureChild get, bind, measure and recycle a
 * view for each one. It adds the measured sizes along the scroll axis and takes the cross-axis
 * size from the first item only. The shared childSize array carries each result from measureChild
 * back to onMeasure and is overwritten at every position.
 */
package com.evtedor.wordcup.ui.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrapContentLinearLayoutManager extends LinearLayoutManager
{

    /**
     * Scratch buffer reused for every child: index 0 holds the measured width plus the left and
     * right margins, and index 1 holds the height plus the top and bottom margins.
     */
    private int[] childSize = new int[2];

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    // Measures every child so that the list takes the size of its content
    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec)
    {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Sizes add up along the scroll axis. For example, three horizontal items 100, 120 and 80
        // px wide give a width of 300 and the height of item 0.
        for (int position = 0; position < getItemCount(); position++)
        {
            // horizontal orientation
            if (getOrientation() == 0)
            {
                measureChild(recycler, position, View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED), heightSpec, childSize);
                if (position == 0)
                    height = childSize[1];
                width += childSize[0];
            } else
            {
                measureChild(recycler, position, widthSpec, View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED), childSize);
                if (position == 0)
                    width = childSize[0];
                height += childSize[1];
            }
        }
        // An EXACTLY spec wins over the content size. AT_MOST and UNSPECIFIED both take the
        // content size, such as 300, even when it is larger than an AT_MOST limit. With
        // getItemCount() at 0, both content sizes stay 0.
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions)
    {
        // The view comes from the recycler and is bound to this position, so its measured size
        // reflects that item's data.
        View view = recycler.getViewForPosition(position);
        recycler.bindViewToPosition(view, position);
        if (view != null)
        {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            // getChildMeasureSpec removes this manager's padding from the given spec and applies
            // the child's layout params, so MATCH_PARENT and WRAP_CONTENT children resolve the way
            // a ViewGroup would resolve them.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), p.height);

            view.measure(childWidthSpec, childHeightSpec);

            dimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            dimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // Hands the view back to the recycler so that measuring leaves no views held; layout
            // obtains views again later.
            recycler.recycleView(view);
        }
    }

}
