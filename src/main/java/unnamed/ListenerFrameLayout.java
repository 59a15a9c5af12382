/*
 * A clickable FrameLayout that takes its elevation from the design library's SnackbarLayout
 * attributes and reports two lifecycle events to optional listeners. Every layout pass calls the
 * OnCompleteListener, and detaching from the window calls the RefreshCallback. Attaching asks the
 * framework to dispatch window insets again.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.R;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ListenerFrameLayout extends FrameLayout {
  private OnCompleteListener layoutChangeListener;
  private RefreshCallback attachStateListener;

  protected ListenerFrameLayout(final Context context) {
    this(context, null);
  }

  protected ListenerFrameLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
    // Elevation is set only when the attribute is present, so otherwise the view keeps its
    // default; the dimension is read as whole pixels.
    if (array.hasValue(R.styleable.SnackbarLayout_elevation)) {
      ViewCompat
          .setElevation(this, (float) array.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
    }
    // recycle hands the styled attribute array back to the framework, so it must not be read after
    // this point.
    array.recycle();
    this.setClickable(true);
  }

  @Override
  protected void onLayout(final boolean changed, final int l, final int t, final int r,
      final int b) {
    super.onLayout(changed, l, t, r, b);
    // The listener runs after the super layout, so children are already positioned when it is
    // called.
    if (layoutChangeListener != null) {
      layoutChangeListener.onComplete();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewCompat.requestApplyInsets(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (attachStateListener != null) {
      attachStateListener.onRefresh();
    }
  }

  void setOnLayoutChangeListener(final OnCompleteListener listener) {
    this.layoutChangeListener = listener;
  }

  void setOnAttachStateChangeListener(final RefreshCallback listener) {
    this.attachStateListener = listener;
  }
}
