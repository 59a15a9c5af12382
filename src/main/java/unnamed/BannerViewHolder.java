/*
 * Hosts an auto-scrolling banner pager. The constructor builds the BannerPagerAdapter, sets the
 * scroll timing and sizes the pager by screen width. bind then gives the adapter a MediaItem's
 * item list and starts scrolling. The adapter calls back into getScreenWidthDp for page width and
 * reads bannerListener on clicks.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.parallaxviewpager.AutoScrollViewPager;

public final class BannerViewHolder extends BaseViewHolder {

    View itemView;
    private AutoScrollViewPager pager;
    private BannerPagerAdapter adapter;
    ResultCallback2 bannerListener;

    public BannerViewHolder(View itemView, ResultCallback2 listener) {

        super(itemView);
        this.itemView = itemView;
        bannerListener = listener;
        pager = (AutoScrollViewPager) itemView.findViewById(R.id.pager);
        adapter = new BannerPagerAdapter(this);
        pager.setAdapter(adapter);
        pager.setInterval(10*1000);
        pager.setAutoScrollDurationFactor(8);
        pager.setDirection(0);
        pager.setStopScrollWhenTouch(false);

        ViewGroup.LayoutParams params = pager.getLayoutParams();

        int screenDp = getScreenWidthDp();

        // Wide screens (smallest width at least 600 dp) get no page offsets and a height of a
        // quarter of that width. Integer division drops the remainder, so 602 dp gives
        // dpToPx(150).
        if (screenDp >= 600) {
            pager.setPageOffsets(0, 0);
            params.height = (int) AppUtils.dpToPx(screenDp / 4, itemView.getContext());
        } else {
            pager.setPageOffsets(2, 2);
            params.height = AppUtils.getSixteenByNineHeight(itemView.getContext());
        }
    }

    @Override
    public final void bind(Object model) {

        if (model instanceof MediaItem){

            MediaItem mediaItem = (MediaItem) model;

            if (mediaItem.items != null){
                // Only the first bind with items fills the adapter. Later binds keep the existing
                // list and just restart scrolling.
                if (adapter.banners.isEmpty()){
                    adapter.banners = mediaItem.items;
                    adapter.notifyDataSetChanged();

                    pager.setCurrentItem(mediaItem.items.size()-1);
                }

                pager.startAutoScroll();
            }

        }
    }

    final int getScreenWidthDp() {

        Configuration configuration = itemView.getResources().getConfiguration();

        return configuration.smallestScreenWidthDp;
    }
}
