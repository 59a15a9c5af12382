/*
 * Forwards each click to the callback's onSecondClick; the clicked view is ignored and the stored
 * layout is never read here.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.views.DialogButtonLayout;

public final class SecondButtonClickListener implements View.OnClickListener {
  final DialogButtonLayout layout;
  final DialogButtonCallback callback;

  public SecondButtonClickListener(DialogButtonLayout layout, DialogButtonCallback callback) {
    this.layout = layout;
    this.callback = callback;
  }

  @Override public final void onClick(View view) {
    callback.onSecondClick();
  }
}
