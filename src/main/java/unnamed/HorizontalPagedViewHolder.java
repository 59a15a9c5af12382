/*
 * Shows a titled horizontal gallery of CardItem tiles for a ContentSerieGroup, with one
 * RelatedContentSeriesPage and GalleryAdapter reused for the holder's lifetime. bind copies the
 * group's filter, paging and scroll state into the shared page, refills it only when it is empty,
 * and restores the saved scroll position. Loaded pages go back into the group through
 * ItemsLoadCallback and scroll state goes back through ScrollPageListener. A tap on the overlay
 * calls the DataCallback through ListClickListener. Items that are not a ContentSerieGroup are
 * ignored.
 */
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

public final class HorizontalPagedViewHolder extends BaseViewHolder<ListItem2> {

    private FrameLayout overlayLayout;

    private TextView titleView;

    private RecyclerView listView;

    private RelatedContentSeriesPage listData;
    private GalleryAdapter listAdapter;

    private RecyclerView.OnScrollListener scrollListener;
    private ContentSerieGroup boundGroup;
    DataCallback callback;
    private View itemView;

    public HorizontalPagedViewHolder(final View itemView, final DataCallback dataCallback) {
        super(itemView);

        this.callback = dataCallback;
        this.itemView = itemView;

        overlayLayout = (FrameLayout) this.itemView.findViewById(R.id.listItemOverlay);
        titleView = (TextView) this.itemView.findViewById(R.id.mainListItemTitle);
        listView = (RecyclerView) this.itemView.findViewById(R.id.listItemRecycler);

        this.listData = new RelatedContentSeriesPage(new ArrayList<CardItem>(),
                0,
                2,
                getClass().getSimpleName());

        listView.setAdapter(listAdapter = new GalleryAdapter(listData));
        listAdapter.clickListener = dataCallback;

        listView.setHasFixedSize(true);
        // Reverse layout puts the first item at the right edge, which is the edge
        // ScrollPageListener measures its saved offset from.
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setNestedScrollingEnabled(false);
        listView.addItemDecoration(
                new SpacingDecoration((int) itemView.getResources().getDimension(R.dimen.horizontalSpacing)));
    }

    @Override
    public final void bind(final ListItem2 item) {
        if (item instanceof ContentSerieGroup) {
            ContentSerieGroup group = (ContentSerieGroup) item;

            overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));

            listAdapter.ratio = group.ratio;
            titleView.setText(group.title);
            titleView.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);


            // The group switch is checked only when the group has items, so a group with null
            // items leaves the previous group's tiles in place.
            if (group.items != null) {
                if (boundGroup != group) {
                    // No notify here: clearing makes the list empty, so the block below always
                    // appends and notifies the adapter afterwards.
                    listData.items.clear();
                    boundGroup = group;
                }
                // Copied on every bind, even when the tiles already shown are kept.
                listData.filterId = group.filterId;
                // fill the list only once, then restore the saved scroll position
                if (listData.items.isEmpty()) {
                    listData.pageSize = group.pageSize;
                    listData.endOfList = group.endOfList;
                    listData.pageNumber = group.pageNumber;
                    // With one page there is nothing more to fetch, so end of list is set on both
                    // the page and the group.
                    if (group.pageCount == 1) {
                        listData.endOfList = true;
                        group.endOfList = true;
                    }

                    listData.appendItems(group.items);
                    listAdapter.notifyDataSetChanged();
                }

                ((LinearLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(group.scrollPosition, group.scrollOffset);
            }

            listAdapter.loadCallback = new ItemsLoadCallback(this, group);

            ListClickListener listClickListener = new ListClickListener(this);
            overlayLayout.setOnClickListener(listClickListener);

            // Replacing rather than only adding keeps a single scroll listener, tied to the group
            // bound now.
            listView.removeOnScrollListener(scrollListener);
            scrollListener = new ScrollPageListener(this, group);
            listView.addOnScrollListener(scrollListener);
        }

    }
}
