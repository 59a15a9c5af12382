/*
 * Base RecyclerView adapter that shows a PagedCollection in rows of spanCount cells, pads the last
 * row with blank cells and adds one footer cell while more pages may follow. Subclasses only build
 * holders for data layouts; this class creates the footer, blank, empty and title holders itself.
 * The constructor installs a LoadCallbackImpl as the collection's listener, which updates the
 * error fields here and redraws when a page arrives or fails. The footer holder receives a
 * LoadRunnable that asks the collection to load a page.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {

    public ItemClickListener<T> listener;
    public LoadCallback<T> loadCallback;

    /**
     * Error flag and message shown by the footer; set by LoadCallbackImpl and kept across
     * recreation by saveErrorState and restoreErrorState.
     */
    boolean hasError = false;
    String errorMessage;

    private int spanCount;
    /**
     * -1 means no row is selected.
     */
    int selectedPosition = -1;
    protected PagedCollection<T> paginator;

    /**
     * Handed to every footer holder so a retry can call loadPage on the collection.
     */
    private Runnable loadRunnable = new LoadRunnable(this);

    public BaseListAdapter(PagedCollection<T> pagedCollection, int spanCount) {
        this.spanCount = spanCount;
        this.paginator = pagedCollection;

        // Needs paginator to be set first; it replaces any earlier listener, so a shared
        // collection reports only to the latest adapter built on it.
        paginator.listener = new LoadCallbackImpl(this, paginator);
    }

    public abstract BaseViewHolder<T> createDataViewHolder(ViewGroup parent, int layoutType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    /**
     * Footer cells get a LoadingState built from the error fields and the collection's end flag,
     * padding cells get a LoadingItem, and data cells get the item at the mirrored data index plus
     * the click listener.
     */
    public void bindItem(BaseViewHolder holder, int position) {
        int itemType = getItemViewType(position);

        if (itemType == R.layout.item_failure) {
            // getItem is called with the footer position only while no error is shown; its result
            // is not used here.
            if (!hasError)
                paginator.getItem(position);
            holder.bind(new LoadingState(hasError, paginator.endOfList, errorMessage));
        } else if (itemType == R.layout.item_empty) {
            holder.bind(new LoadingItem());
        } else {
            T item = paginator.getItem(toDataIndex(position));
            // A null item leaves the holder unbound and without a listener.
            if (item != null) {
                holder.bind(item);
                holder.setListener(listener);
            }
        }
    }

    // Maps an adapter position to its data index, reversing the order within each row.
    private int toDataIndex(int position) {
        // With spanCount 3, positions 0, 1, 2 map to 2, 1, 0 and positions 3, 4, 5 map to 5, 4, 3;
        // with spanCount 1 the index equals the position.
        return spanCount + position - 1 - position % spanCount * 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the padded data cells are the footer.
        if (position >= getDataRowCount())
            return R.layout.item_failure;

        int dataIndex = toDataIndex(position);

        // A mirrored index past the last item is a padding cell in the final row: with 4 items and
        // spanCount 3 there are 6 data cells, and position 3 maps to index 5, which is blank.
        if (dataIndex >= paginator.items.size()) {
            return R.layout.item_empty;
        } else {
            // Real items report their own layout id through the collection.
            return paginator.getItemViewType(dataIndex);
        }
    }

    private int getDataRowCount() {
        int count = paginator.items.size();
        // Rounds the item count up to whole rows: 7 items with spanCount 3 give 3 * ((6 / 3) + 1)
        // = 9 cells, and 0 items give 0.
        return count == 0 ? 0 : spanCount * (((count - 1) / spanCount) + 1);
    }

    @Override
    public final int getItemCount() {
        int count = getDataRowCount();
        // One extra footer cell while endOfList is false, so an empty unfinished collection still
        // shows one row.
        if (!paginator.endOfList) count++;
        return count;
    }

    /**
     * Only the error flag and message are saved; items and paging state are not.
     */
    public final void saveErrorState(Bundle out) {
        out.putBoolean("BUNDLE_KEY_ERROR", hasError);
        out.putString("BUNDLE_KEY_ERROR_MESSAGE", errorMessage);
    }

    public final void restoreErrorState(Bundle state) {
        // Missing keys fall back to no error and a null message.
        hasError = state.getBoolean("BUNDLE_KEY_ERROR", false);
        errorMessage = state.getString("BUNDLE_KEY_ERROR_MESSAGE");
    }

    /**
     * Marks the row at this position as the selected one and redraws it.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyItemChanged(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The shared layouts are resolved here before subclasses see the type, so a subclass
        // cannot replace their holders.
        if (type == R.layout.item_failure)
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_failure, parent, false), loadRunnable);
        if (type == R.layout.item_empty)
            return new BlankViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_empty, parent, false));
        if (type == R.layout.item_empty_large)
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_empty_large, parent, false));
        if (type == R.layout.item_row_page)
            return new TitleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_row_page, parent, false));
        // Every data layout goes to the subclass, and several subclasses return null for layouts
        // they do not recognize.
        return createDataViewHolder(parent, type);
    }
}
