/*
 * Binds a MediaItem to a horizontal RecyclerView that is set up once in the constructor, and
 * builds a fresh ProductAdapter over a closed HorizontalBannerSection for each new item.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

/**
 * Home row of banners of the "List" type: a horizontal strip of banner images; a tap goes to the
 * banner callback.
 */
public final class MediaViewHolder extends BaseViewHolder<ListItem2> {

    private final RecyclerView listView;
    private final ResultCallback2 callback;
    private MediaItem boundItem;

    public MediaViewHolder(View itemView, ResultCallback2 callback) {
        super(itemView);
        this.callback = callback;
        listView = (RecyclerView) itemView.findViewById(R.id.listItemRecycler);
        listView.setHasFixedSize(true);
        // The third argument reverses the order, so item 0 is drawn at the far edge (the right in
        // left-to-right layouts).
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        // With nested scrolling off, the horizontal strip does not feed its scrolling into the
        // parent list.
        listView.setNestedScrollingEnabled(false);
        listView.addItemDecoration(new SpacingDecoration((int) itemView.getResources().getDimension(R.dimen.horizontalSpacing)));
    }

    @Override
    public final void bind(ListItem2 item) {
        // Rebinding the same item is skipped, which keeps the current adapter and scroll position;
        // an item of another type leaves the old adapter in place.
        if (item instanceof MediaItem && item != boundItem) {
            boundItem = (MediaItem) item;
            // The strip holds only the banners of the section; it never fetches more.
            HorizontalBannerSection banners = new HorizontalBannerSection(new ArrayList<BannerItem>());
            banners.appendItems(boundItem.items);
            banners.endOfList = true;
            ProductAdapter adapter = new ProductAdapter(banners);
            // Set before setAdapter, so every bound banner already has the section's ratio and the
            // tap callback.
            adapter.ratio = boundItem.ratio;
            adapter.clickListener = callback;
            listView.setAdapter(adapter);
        }
    }
}
