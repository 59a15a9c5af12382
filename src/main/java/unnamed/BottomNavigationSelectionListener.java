package unnamed;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

/**
 * Decides whether a bottom navigation selection should go ahead.
 */
public final class BottomNavigationSelectionListener implements NavigationListener {
  final BottomNavigationView view;

  public BottomNavigationSelectionListener(BottomNavigationView view) {
    this.view = view;
  }

  @Override
  public boolean onNavigationItemSelected(
      NavigationMenu menu,
      MenuItem item) {
    // Selecting the already selected item is consumed as a reselection.
    if (BottomNavigationView.a(view) != null && item.getItemId() == view.getSelectedItemId()) {
      // Reselecting the current item is consumed here and never reaches the selection check below.
      BottomNavigationView.a(view);
      return true;
    }
    // Proceeds only when the view has a listener and that listener's check returns false.
    return BottomNavigationView.b(view) != null && !BottomNavigationView.b(view).a();
  }

  @Override
  public void onNavigationItemReselected(NavigationMenu menu) {}
}
