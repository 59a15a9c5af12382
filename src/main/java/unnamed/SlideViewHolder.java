/*
 * Binds one home section into a horizontal RecyclerView of cards. The constructor builds one
 * HomeContentSeriesSection that the GalleryAdapter reads from. bind refills that shared section
 * only when the section key changes, so rebinding the same section keeps the pages already loaded.
 * Title taps go to the DataCallback's onPair with the key and title.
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

/**
 * Home row of one content-series section: its title opens the whole section, its horizontal cards
 * open their series and load the section's further pages as they scroll in.
 */
public final class SlideViewHolder extends BaseViewHolder<ListItem2> {

    private final DataCallback callback;
    private FrameLayout overlayLayout;
    private TextView titleView;
    /**
     * Shared with listAdapter; changing it and then calling notifyDataSetChanged is how new cards
     * reach the list.
     */
    private HomeContentSeriesSection listData;
    private GalleryAdapter listAdapter;

    public SlideViewHolder(View itemView, DataCallback callback) {
        super(itemView);
        this.callback = callback;
        overlayLayout = (FrameLayout) itemView.findViewById(R.id.listItemOverlay);
        titleView = (TextView) itemView.findViewById(R.id.mainListItemTitle);
        RecyclerView listView = (RecyclerView) itemView.findViewById(R.id.listItemRecycler);

        // Orientation 0 gives the horizontal cards that GalleryAdapter builds.
        listData = new HomeContentSeriesSection(new ArrayList<CardItem>(), getClass().getSimpleName(), 2, 0);
        listView.setAdapter(listAdapter = new GalleryAdapter(listData));
        listAdapter.clickListener = callback;
        listView.setHasFixedSize(true);
        // reverseLayout is true, so the cards run opposite to the view's layout direction.
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setNestedScrollingEnabled(false);
        listView.addItemDecoration(new SpacingDecoration((int) itemView.getResources().getDimension(R.dimen.horizontalSpacing)));
    }

    @Override
    public final void bind(ListItem2 item) {
        // Any other item type leaves the row exactly as its previous bind left it.
        if (item instanceof CompetitionGroup) {
            // subtitle is the section key, cardWidth and cardHeight the page size and page count.
            final CompetitionGroup group = (CompetitionGroup) item;
            overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));
            titleView.setText(group.title);
            listAdapter.ratio = group.aspectRatio;
            // A null key never matches, so a section without a subtitle is cleared and refilled on
            // every bind. For example, rebinding "x" after "x" skips the reset, while binding "y"
            // after "x" clears the cards and restarts at page 1.
            if (group.subtitle == null || !group.subtitle.equals(listData.title)) {
                listData.title = group.subtitle;
                listData.items.clear();
                listData.pageNumber = 1;
                listData.pageSize = group.cardWidth;
                // A cardHeight of 1 or less starts the list marked as ended. With cardWidth 10 and
                // cardHeight 3, pages hold 10 cards and the list starts open.
                listData.endOfList = group.cardHeight <= 1;
                if (group.cards != null) {
                    listData.appendItems(group.cards);
                }
                listAdapter.notifyDataSetChanged();
            }
            // The handler is replaced on each bind so it reports this group's key and title, not
            // those of an earlier group.
            overlayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onPair(group.subtitle, group.title);
                    }
                }
            });
        }
    }
}
