/*
 * Click handler that flips the panel, collapsing it when it reports expanded and expanding it
 * otherwise. The public constructor ignores its byte argument and delegates to the private one.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.views.ExpandablePanel;

public final class ExpandablePanelClickListener implements View.OnClickListener {
  final ExpandablePanel panel;

  private ExpandablePanelClickListener(ExpandablePanel panel) {
    this.panel = panel;
  }

  public ExpandablePanelClickListener(ExpandablePanel panel, byte unused) {
    this(panel);
  }

  @Override public final void onClick(View v) {
    if (ExpandablePanel.isExpanded(panel)) {
      ExpandablePanel.collapse(panel);
    } else {
      ExpandablePanel.expand(panel);
    }
  }
}
