package unnamed;

/**
 * Row with no data that uses the slider layout.
 */
public final class BannerItem2 implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.slider_list_item2;
    }
}
