/*
 * Base class for paged lists behind a recycler screen. It holds the loaded items and paging flags,
 * starts loadPage from getItem as reads approach the end, and saves or restores that state through
 * a Bundle. Subclasses implement loadPage to call a repository and report results to the
 * CollectionCallback in listener; appendItems adds a page and advances pageNumber. Subclass
 * constructors use getComponent to inject their repositories.
 */
package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.core.WordcupApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class PagedCollection<T> {
    public int pageSize;
    public int pageNumber;
    public int visibleThreshold;
    public boolean endOfList;
    public boolean loading;
    public boolean hasError;
    public boolean refreshing;
    /**
     * When true, saveState stores only the paging settings, so a restore does not bring back stale
     * items.
     */
    public boolean dataInvalidated;
    public List<T> items;

    public CollectionCallback<T> listener;

    public PagedCollection(List<T> items)
    {
        pageSize = 20;
        pageNumber = 1;
        visibleThreshold = 5;
        endOfList = false;
        loading = false;
        hasError = false;
        refreshing = false;
        dataInvalidated = false;
        this.items = new ArrayList<>();

        // The caller's list becomes the backing list itself and must not be null, because getItem
        // reads its size.
        this.items = items;
        pageSize = 20;
    }

    public abstract void loadPage();

    public abstract int getItemViewType(int position);

    public abstract String getTitle();

    // Returns the item at the position and requests the next page once the
    // position comes within the visible threshold of the end of the list.
    public final T getItem(int i) {

        // A read past the loaded items returns null as a placeholder and requests more only if no
        // load is running, the end hasn't been reached and no error is flagged.
        if (i >= items.size()) {
            if (!loading && !endOfList && !hasError) {
                loadPage();
            }
            return null;
        }

        // Example: with 20 items and a threshold of 5, reading any position from 15 to 19 starts
        // the next load before the last row is shown.
        if (i >= items.size() - visibleThreshold) {
            if (!loading && !endOfList && !hasError) {
                loadPage();
            }
        }

        return items.get(i);
    }

    public final void appendItems(List<T> newItems) {
        items.addAll(newItems);
        // pageNumber starts at 1, so after the first page is appended it becomes 2 and the next
        // loadPage asks for page 2.
        pageNumber++;
    }

    @SuppressWarnings("unchecked")
    public void saveState(Bundle bundle) {

        // The flag is always written, so restoreState can tell whether the item and flag keys were
        // saved.
        bundle.putBoolean(BUNDLE_KEY_DATA_INVALIDATION, dataInvalidated);

        if (!dataInvalidated) {
            bundle.putBoolean(BUNDLE_KEY_COLLECTION_ERROR, hasError);
            bundle.putBoolean(BUNDLE_KEY_COLLECTION_END_OF_LIST, endOfList);
            bundle.putBoolean(BUNDLE_KEY_COLLECTION_IS_REFRESHING, refreshing);
            // The items list must implement Serializable or this cast throws ClassCastException;
            // ArrayList does.
            bundle.putSerializable(BUNDLE_KEY_COLLECTION_DATA, (Serializable) items);
            bundle.putInt(BUNDLE_KEY_COLLECTION_PAGE_NUMBER, pageNumber);
        }
        bundle.putInt(BUNDLE_KEY_COLLECTION_PAGE_SIZE, pageSize);
        bundle.putInt(BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD, visibleThreshold);
    }

    @SuppressWarnings("unchecked")
    public void restoreState(Bundle bundle) {

        // The defaults match the constructor's values, so a bundle without these keys keeps the
        // settings of a fresh collection.
        dataInvalidated = bundle.getBoolean(BUNDLE_KEY_DATA_INVALIDATION, false);
        visibleThreshold = bundle.getInt(BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD, 5);
        pageSize = bundle.getInt(BUNDLE_KEY_COLLECTION_PAGE_SIZE, 20);

        if (!dataInvalidated) {
            pageNumber = bundle.getInt(BUNDLE_KEY_COLLECTION_PAGE_NUMBER, 1);
            hasError = bundle.getBoolean(BUNDLE_KEY_COLLECTION_ERROR, false);
            endOfList = bundle.getBoolean(BUNDLE_KEY_COLLECTION_END_OF_LIST, false);
            refreshing = bundle.getBoolean(BUNDLE_KEY_COLLECTION_IS_REFRESHING, false);
            items = (List<T>) bundle.getSerializable(BUNDLE_KEY_COLLECTION_DATA);
            // A missing items entry becomes an empty list, so later size checks don't throw.
            if (items == null) {
                items = new ArrayList<>();
            }
        }
    }

    private final static String BUNDLE_KEY_COLLECTION_PAGE_SIZE
            = "BUNDLE_KEY_COLLECTION_PAGE_SIZE";

    private final static String BUNDLE_KEY_COLLECTION_PAGE_NUMBER
            = "BUNDLE_KEY_COLLECTION_PAGE_NUMBER";

    private final static String BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD
            = "BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD";

    private final static String BUNDLE_KEY_COLLECTION_IS_REFRESHING
            = "BUNDLE_KEY_COLLECTION_IS_REFRESHING";

    private final static String BUNDLE_KEY_DATA_INVALIDATION
            = "BUNDLE_KEY_DATA_INVALIDATION";

    private final static String BUNDLE_KEY_COLLECTION_ERROR
            = "BUNDLE_KEY_COLLECTION_ERROR";

    private final static String BUNDLE_KEY_COLLECTION_END_OF_LIST
            = "BUNDLE_KEY_COLLECTION_END_OF_LIST";

    private final static String BUNDLE_KEY_COLLECTION_DATA
            = "BUNDLE_KEY_COLLECTION_DATA";

    /**
     * Casts the application context to WordcupApplication, so this works only inside that
     * application class.
     */
    protected static ViewInjector getComponent() {
        return ((WordcupApplication)WordcupApplication.getAppContext().getApplicationContext()).appComponent;
    }
}
