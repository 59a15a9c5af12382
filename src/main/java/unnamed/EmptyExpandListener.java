/*
 * ExpandListener whose callbacks do nothing; the public constructor ignores its byte argument and
 * delegates to the private one.
 */
package unnamed;

import com.evtedor.wordcup.views.ExpandablePanel;

public final class EmptyExpandListener implements ExpandListener {
  final ExpandablePanel panel;

  private EmptyExpandListener(ExpandablePanel panel) {
    this.panel = panel;
  }

  public EmptyExpandListener(ExpandablePanel panel, byte unused) {
    this(panel);
  }

  @Override public final void onExpand() {
  }

  @Override public final void onCollapse() {
  }
}
