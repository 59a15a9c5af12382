/*
 * Shows a handle child and a content child whose height switches between a configured collapsed
 * height and the content's full natural height. The constructor rejects a missing handle or
 * content id, and onFinishInflate resolves both children and hooks the handle's click listener.
 * Each onMeasure re-measures the content, decides whether the handle shows and applies the height
 * that matches the expanded flag. The static expand and collapse start an ExpandAnimation between
 * the two heights, notify the listener and update the flag.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import unnamed.EmptyExpandListener;
import unnamed.ExpandAnimation;
import unnamed.ExpandListener;
import unnamed.ExpandablePanelClickListener;
import com.evtedor.wordcup.R;

public class ExpandablePanel extends LinearLayout {
    private View handleView;
    private View contentView;
    private boolean expanded;
    private int collapsedHeight, contentHeight, animationDuration;
    private final int handleId, contentId;
    /**
     * A do-nothing default lets expand and collapse call the listener before one has been set.
     */
    private ExpandListener expandListener = new EmptyExpandListener(this, (byte) 0);

    // Accessors used by the handle click listener and the expand animation
    public static boolean isExpanded(final ExpandablePanel panel) {
        return panel.expanded;
    }

    public static View getContentView(final ExpandablePanel panel) {
        return panel.contentView;
    }

    public ExpandablePanel(final Context context) {
        this(context, null);
    }

    public ExpandablePanel(final Context context, final AttributeSet attr) {
        super(context, attr);

        final TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.ExpandablePanel, 0, 0);
        // The dimension is in pixels and truncated to an int; the default of 0 hides the content
        // completely while collapsed.
        collapsedHeight = (int) ta.getDimension(1, 0.0f);
        animationDuration = ta.getInteger(0, 500);
        // A resource id of 0 means the attribute was not given, and that raises the exception
        // below.
        handleId = ta.getResourceId(3, 0);

        if (handleId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer to a valid"
                    + "child.");
        }

        contentId = ta.getResourceId(2, 0);
        if (contentId == 0) {
            throw new IllegalArgumentException("The content attribute is required and must refer"
                    + " to a valid child.");
        }

        ta.recycle();
    }

    public void setOnExpandListener(final ExpandListener listener) {
        expandListener = listener;
    }

    /**
     * Only the flag changes; no animation runs, and the new height takes effect at the next
     * measure pass.
     */
    public void setExpanded(boolean expanded){
        this.expanded =expanded;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children exist only after inflation finishes, so the ids are resolved here rather
        // than in the constructor.
        handleView = findViewById(handleId);
        if (handleView == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an" +
                    " existing child.");
        }

        contentView = findViewById(contentId);
        if (contentView == null) {
            throw new IllegalArgumentException("The content attribute must refer to an existing " +
                    "child.");
        }

        applyContentHeight();
        handleView.setOnClickListener(new ExpandablePanelClickListener(this, (byte) 0));
    }

    private void applyContentHeight() {
        final ViewGroup.LayoutParams lp = contentView.getLayoutParams();

        if (!expanded) {
            lp.height = collapsedHeight;
        }
        else {
            lp.height = contentHeight;
        }

        contentView.setLayoutParams(lp);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Measuring with an UNSPECIFIED height reports the content's natural height, whatever
        // collapsed height is set in its layout params.
        contentView.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);

        contentHeight = contentView.getMeasuredHeight();

        // The full content height is only known after measuring, so the handle visibility is decided here
        if (contentHeight < collapsedHeight) {
            // With collapsedHeight 120, content 80 pixels tall hides the handle. Content 300
            // pixels tall keeps the handle and shows 120 pixels while collapsed.
            handleView.setVisibility(GONE);

        }
        else {
            handleView.setVisibility(VISIBLE);

        }
        // The height is applied before super.onMeasure so that the LinearLayout measures the
        // content at the chosen height.
        applyContentHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void collapse(final ExpandablePanel panel) {
        Animation animation = new ExpandAnimation(panel, panel.contentHeight, panel.collapsedHeight);
        panel.expandListener.onCollapse();
        animation.setDuration(panel.animationDuration);
        panel.contentView.startAnimation(animation);
        // The flag flips when the animation starts, not when it ends, so isExpanded reports the
        // target state while the animation runs.
        panel.expanded = false;
    }

    public static void expand(final ExpandablePanel panel) {
        Animation animation = new ExpandAnimation(panel, panel.collapsedHeight, panel.contentHeight);
        panel.expandListener.onExpand();
        animation.setDuration(panel.animationDuration);
        panel.contentView.startAnimation(animation);
        panel.expanded = true;
    }
}
