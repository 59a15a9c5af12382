/*
 * Shows a titled horizontal list of Producer tiles for a SeasonItem, reusing one
 * ProducerListSection and TileAdapter for the holder's lifetime. bind refills that list only when
 * a different SeasonItem arrives or the list is empty, then restores the scroll position saved on
 * the item. Paging and scroll state live on the SeasonItem itself. PageLoadCallback writes loaded
 * pages into it and ListScrollListener writes the scroll position back, so a rebind resumes where
 * the user left off. Items that are not a SeasonItem are ignored.
 */
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

public final class HorizontalListViewHolder extends BaseViewHolder<ListItem2> {
    private TextView titleView;

    private RecyclerView listView;

    private ProducerListSection listData;
    private TileAdapter listAdapter;

    private RecyclerView.OnScrollListener scrollListener;

    private SeasonItem boundItem;

    private View itemView;

    public HorizontalListViewHolder(final View itemView, final HomeCallbacks callbacks) {
        super(itemView);

        this.itemView = itemView;

        titleView = (TextView) this.itemView.findViewById(R.id.mainListItemTitle);
        listView = (RecyclerView) this.itemView.findViewById(R.id.mainListItemRecycler);

        // The holder owns one list for its whole life; bind refills it when the item changes.
        this.listData = new ProducerListSection(new ArrayList<>(), getClass()
                .getSimpleName());

        listView.setAdapter(listAdapter = new TileAdapter(listData));
        listAdapter.clickListener = callbacks;

        listView.setHasFixedSize(true);
        // The final true reverses the layout, so the first item sits at the right edge;
        // ListScrollListener measures its saved offset from that edge to match.
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setNestedScrollingEnabled(false);
        listView.addItemDecoration(
                new SpacingDecoration((int) itemView.getResources().getDimension(R.dimen.verticalSpacing)));
    }

    @Override
    public final void bind(final ListItem2 item) {
        if (item instanceof SeasonItem) {
            final SeasonItem season = (SeasonItem) item;

            listAdapter.ratio = season.ratio;
            titleView.setText(season.title);
            titleView.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);

            // Compared by identity: binding the same object again keeps the current list and
            // adapter contents.
            if (boundItem != season) {
                boundItem = season;
                listData.items.clear();
                listAdapter.notifyDataSetChanged();
            }

            if (season.items != null) {
                // fill the list once per item, then restore the saved scroll position
                if (listData.items.isEmpty()) {
                    listData.pageSize = season.pageSize;
                    listData.endOfList = season.endOfList;
                    listData.pageNumber = season.pageNumber;
                    // A single page means nothing more to load, so end of list is set on both the
                    // list and the item, where it survives later binds.
                    if (season.pageCount == 1) {
                        listData.endOfList = true;
                        season.endOfList = true;
                    }
                    listData.appendItems(season.items);
                    listAdapter.notifyDataSetChanged();
                }

                ((LinearLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(season.scrollPosition, season.scrollOffset);
            }

            listAdapter.loadCallback = new PageLoadCallback(this, season);

            // Only the listener for the current item stays attached; without the removal, a
            // recycled holder would keep saving scroll state into earlier items.
            listView.removeOnScrollListener(scrollListener);
            scrollListener = new ListScrollListener(this, season);
            listView.addOnScrollListener(scrollListener);
        }
    }
}
