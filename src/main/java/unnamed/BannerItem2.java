package unnamed;

import com.evtedor.wordcup.R;

/**
 * Row with no data: the link to all purchased series (item_selector_solid).
 */
public final class BannerItem2 implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.item_selector_solid;
    }
}
