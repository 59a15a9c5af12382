/*
 * Forwards every click it receives to the layout's checkbox through performClick, so the
 * checkbox's own click handling runs.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.views.TeleCupCheckboxLayout;

public final class CheckboxLayoutClickListener implements View.OnClickListener {
  final TeleCupCheckboxLayout layout;

  public CheckboxLayoutClickListener(TeleCupCheckboxLayout layout) {
    this.layout = layout;
  }

  @Override public final void onClick(View v) {
    TeleCupCheckboxLayout.getCheckBox(layout).performClick();
  }
}
