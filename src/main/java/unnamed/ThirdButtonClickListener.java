/*
 * Forwards each click to the callback's onThirdClick; the clicked view is ignored and the stored
 * layout is never read here.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.views.DialogButtonLayout;

public final class ThirdButtonClickListener implements View.OnClickListener {
  final DialogButtonLayout layout;
  final DialogButtonCallback callback;

  public ThirdButtonClickListener(DialogButtonLayout layout, DialogButtonCallback callback) {
    this.layout = layout;
    this.callback = callback;
  }

  @Override public final void onClick(View view) {
    callback.onThirdClick();
  }
}
