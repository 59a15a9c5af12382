package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

/**
 * Horizontal, reverse-laid-out gallery of CardItems with paging; the saved scroll state lives in
 * the bound ContentSerieGroup.
 */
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

        // Starts empty with the constructor values 0 and 2; bind overwrites page size and number
        // on the first fill.
        this.listData = new RelatedContentSeriesPage(new ArrayList<CardItem>(),
                0,
                2,
                getClass().getSimpleName());

        listView.setAdapter(listAdapter = new GalleryAdapter(listData));
        listAdapter.clickListener = dataCallback;

        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setNestedScrollingEnabled(false);
        listView.addItemDecoration(
                new SpacingDecoration((int) itemView.getResources().getDimension(R.dimen.horizontalSpacing)));
    }

    @Override
    public final void bind(final ListItem2 item) {
        // Any other ListItem2 subtype leaves the view exactly as the previous bind left it.
        if (item instanceof ContentSerieGroup) {
            ContentSerieGroup item2 = (ContentSerieGroup) item;

            overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));

            listAdapter.ratio = item2.ratio;
            titleView.setText(item2.title);
            titleView.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);


            if (item2.items != null) {
                if (boundGroup != item2) {
                    listData.items.clear();
                    boundGroup = item2;
                }
                // Set on every bind, unlike the paging fields, which are copied only on the first
                // fill.
                listData.filterId = item2.filterId;
                // fill the list only once, then restore the saved scroll position
                if (listData.items.isEmpty()) {
                    listData.pageSize = item2.pageSize;
                    listData.endOfList = item2.endOfList;
                    listData.pageNumber = item2.pageNumber;
                    // A single page means there is nothing more to load, so both the list and the
                    // item are marked as ended.
                    if (item2.pageCount == 1) {
                        listData.endOfList = true;
                        item2.endOfList = true;
                    }

                    listData.appendItems(item2.items);
                    listAdapter.notifyDataSetChanged();
                }

                ((LinearLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(item2.scrollPosition, item2.scrollOffset);
            }

            listAdapter.loadCallback = new ItemsLoadCallback(this, item2);

            ListClickListener listClickListener = new ListClickListener(this);
            // The overlay tap carries no item; the listener gets onPair(null, null).
            overlayLayout.setOnClickListener(listClickListener);

            // The previous listener is removed so only one scroll listener stays attached per
            // bind.
            listView.removeOnScrollListener(scrollListener);
            scrollListener = new ScrollPageListener(this, item2);
            listView.addOnScrollListener(scrollListener);
        }

    }
}
