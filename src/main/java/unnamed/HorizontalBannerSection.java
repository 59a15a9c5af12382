/*
 * Holds a fixed set of banners given to the constructor. loadPage fetches nothing and only marks
 * the list as loading and finished, and every item uses the same slide layout.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.List;

public final class HorizontalBannerSection extends PagedCollection<BannerItem> {

    public HorizontalBannerSection(List<BannerItem> items) {
        super(items);
        dataInvalidated = false;
    }


    @Override
    public String getTitle() {
        return "HorizontalBanners";
    }

    @Override
    public void loadPage() {
        loading = true;
        endOfList = true;
    }

    @Override
    public int getItemViewType(int columnIndex) {
        return R.layout.horizontal_slide_element;
    }
}
