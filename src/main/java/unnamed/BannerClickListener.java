/*
 * Sends a tapped banner to the holder's bannerListener. The banner is read from the adapter's list
 * at click time, using the captured position. A null bannerListener makes the tap do nothing.
 */
package unnamed;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {

    final BannerPagerAdapter adapter;
    final int position;

    BannerClickListener(BannerPagerAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        if(adapter.holder.bannerListener != null)
            adapter.holder.bannerListener.onResult(adapter.banners.get(position));
    }
}
