/*
 * Supplies banner pages to the holder's pager. Each page is an inflated layout whose image loads
 * from the banner's URL. The page view is also the key object, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import com.evtedor.wordcup.R;

final class BannerPagerAdapter extends PagerAdapter {

    final BannerViewHolder holder;
    /**
     * Starts empty, so getCount is 0 until BannerViewHolder.bind assigns the item list.
     */
    List<BannerItem> banners = new ArrayList<>();

    BannerPagerAdapter(BannerViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        View view = View.inflate(container.getContext(), R.layout.page_banner, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_banner);
        ImageLoader.loadImage(holder.itemView.getContext(), imageView, banners.get(position).imageUrl, R.drawable.shape_dark2);

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setOnClickListener(new BannerClickListener(this,position));

        return view;
    }

    @Override
    public final int getCount() {

        return banners.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {


        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public final float getPageWidth(int position) {

        int above600 = holder.getScreenWidthDp();
        // With a smallest width of 600 dp or more, each page takes half the pager, so two banners
        // show side by side. For example, 720 gives 0.5 and 411 gives 1.
        return (above600 >= 600) ? 0.5f : 1f;
    }
}
