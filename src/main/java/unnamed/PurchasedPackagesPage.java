/*
 * Loads the user's packages from the ActivePackagesRepository in a single request and turns them
 * into ActivePackageItem rows, each marked purchased or not purchased. The whole list arrives at
 * once, so no page counters are sent, and a successful response with a listener marks the end of
 * the list.
 */
package unnamed;

import android.text.TextUtils;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedPackagesPage extends PagedCollection<ActivePackageItem> implements ResultCallback {
  private Object extra;

  public ActivePackagesRepository repository;

  @Override
  public final int getItemViewType(int position) {
    // Every row uses the same layout, so the position is not consulted.
    return R.layout.purchase_list_item;
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.getUserPackages(extra, this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onSuccess(Object value) {

    // The value must be a non-null List of PackageCancelResult.
    List<PackageCancelResult> result = (List<PackageCancelResult>) value;

    if (listener != null) {
      endOfList = true;
      List<ActivePackageItem> items = new ArrayList<>();
      for (PackageCancelResult response : result) {
        // Packages without both subscribe and unsubscribe keywords are not listed
        if (TextUtils.isEmpty(response.onKeyword) || TextUtils.isEmpty(response.offKeyword))
          continue;

        ActivePackageItem item = new ActivePackageItem(response.id, response.title, response.description,
                response.priceString, response.onKeyword, response.offKeyword);
        // PackageItemClickListener reads this status to choose between showing the purchase notice
        // and starting a purchase.
        if (response.isPurchased)
          item.status = ContentTab.PURCHASED;
        else
          item.status = ContentTab.NOT_PURCHASED;
        items.add(item);
      }
      listener.onLoaded(items);
    }
  }

  @Override
  public final void onError(Object value) {
    final ErrorResponse response = (ErrorResponse) value;
    if (listener != null) {
      listener.onError(response.translatedMessage);
      // Clearing endOfList lets getItem request again, provided loading and hasError are false.
      endOfList = false;
    }
  }

  @Override
  public final String getTitle() {
    return "PurchasedPackages";
  }

  public PurchasedPackagesPage(List<ActivePackageItem> itemList, Object param) {
    super(itemList);
    this.extra = param;
    this.dataInvalidated = false;
    this.getComponent().inject(this);
  }
}
