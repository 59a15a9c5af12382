/*
 * Lists the user's active packages as a single page of purchase rows. loadPage passes the stored
 * token to activePackagesRepository, with this object as the callback, and the answer comes back
 * through onSuccess or onError. onSuccess keeps only packages that have both an on and an off
 * keyword, turns them into items marked purchased or not purchased, marks the list as finished and
 * hands the batch to the listener. If no listener is set when the answer arrives, nothing is
 * delivered.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivePackagesPage extends PagedCollection<ActivePackageItem> implements ResultCallback {
    public ActivePackagesRepository activePackagesRepository;
    /**
     * Passed unchanged with every repository request.
     */
    private Object token;

    public ActivePackagesPage(List<ActivePackageItem> packages, Object token) {
        super(packages);
        this.token = token;
        this.dataInvalidated = false;
        // Injection sets activePackagesRepository; loadPage must not run before this.
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses the same purchase layout, so position is ignored.
        return R.layout.purchase_list_item;
    }

    @Override
    public final void loadPage() {
        // Marks a request as in flight before the repository answers through onSuccess or onError.
        loading = true;
        activePackagesRepository.getActivePackages(token, this);
    }

    @Override
    public final String getTitle() {
        return "ActivePackages";
    }

    @Override
    public final void onSuccess(Object result) {
        // The generic cast is unchecked, so a wrong element type only fails with
        // ClassCastException inside the loop below.
        final List<PackageCancelResult> packages = (List<PackageCancelResult>) result;
        if (this.listener != null) {
            // All packages arrive in one response, so paging ends after the first answer.
            this.endOfList = true;
            List<ActivePackageItem> loaded = new ArrayList<>();
            for (PackageCancelResult packageItem : packages) {
                // only packages that can be switched on and off are listed
                if (!TextUtils.isEmpty(packageItem.onKeyword)
                        && !TextUtils.isEmpty(packageItem.offKeyword)) {
                    ActivePackageItem item = new ActivePackageItem(
                            packageItem.id,
                            packageItem.title,
                            packageItem.description,
                            packageItem.priceString,
                            packageItem.onKeyword,
                            packageItem.offKeyword
                    );
                    // true gives PURCHASED and false gives NOT_PURCHASED.
                    if (packageItem.isPurchased) item.status = ContentTab.PURCHASED;
                    else item.status = ContentTab.NOT_PURCHASED;
                    loaded.add(item);
                }
            }
            // An empty or fully filtered response still reaches the listener, as an empty list.
            listener.onLoaded(loaded);
        }
    }

    @Override
    public final void onError(Object errorResponse) {
        // The cast runs before the listener check, so a response that is not an ErrorResponse
        // throws even with no listener.
        ErrorResponse errorMessage = (ErrorResponse) errorResponse;
        if (this.listener != null) {
            listener.onError(errorMessage.translatedMessage);
            // Resets endOfList to false after the error is reported, which undoes the true set by
            // an earlier success.
            this.endOfList = false;
        }
    }
}
