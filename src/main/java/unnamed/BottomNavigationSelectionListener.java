/*
 * Forwards menu item selections of a BottomNavigationView to its selected and reselected
 * listeners. Both listeners are read from the view through SupportInternals on every call rather
 * than cached, so a listener set after construction is still seen.
 */
package unnamed;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

public final class BottomNavigationSelectionListener implements MenuBuilder.Callback {
  final BottomNavigationView view;

  public BottomNavigationSelectionListener(BottomNavigationView view) {
    this.view = view;
  }

  @Override
  public boolean onMenuItemSelected(
      MenuBuilder menu,
      MenuItem item) {
    BottomNavigationView.OnNavigationItemReselectedListener reselectedListener =
        (BottomNavigationView.OnNavigationItemReselectedListener) SupportInternals.get(view, "reselectedListener");
    BottomNavigationView.OnNavigationItemSelectedListener selectedListener =
        (BottomNavigationView.OnNavigationItemSelectedListener) SupportInternals.get(view, "selectedListener");
    // Selecting the already selected item is consumed as a reselection.
    if (reselectedListener != null && item.getItemId() == view.getSelectedItemId()) {
      reselectedListener.onNavigationItemReselected(item);
      return true;
    }
    // The result is the inverse of the selected listener's answer: accepting the item (true)
    // yields false, and declining it (false) yields true. With no listener the result is false.
    // Without a reselected listener, tapping the current item also lands here.
    return selectedListener != null && !selectedListener.onNavigationItemSelected(item);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
