/*
 * Routes a click on a package row to the fragment's presenter: a purchased package shows the
 * purchase notice, and a not-purchased one starts a purchase.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.recycler.fragment.BasePackagesRecyclerListFragment;

public final class PackageItemClickListener implements ItemClickListener {
  final BasePackagesRecyclerListFragment fragment;

  public PackageItemClickListener(BasePackagesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(View view, Object item) {
    // The item must be an ActivePackageItem or the cast throws; any other status does nothing.
    ActivePackageItem model = (ActivePackageItem) item;

    if (model.status == ContentTab.PURCHASED) {
      BasePackagesRecyclerListFragment.getPresenter(fragment).showPurchaseNotice();
    } else if (model.status == ContentTab.NOT_PURCHASED) {
      BasePackagesRecyclerListFragment.getPresenter(fragment).startPurchase();
    }
  }
}
