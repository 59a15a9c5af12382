/*
 * Builds the home screen from one layout request. loadPage asks the injected LayoutApi for the
 * layout. onSuccess gathers the banner, content series and producer sections, sorts them with
 * HomeSectionComparator and turns each into a list item sized for the screen. The smallest screen
 * width, read once in the constructor, drives both span counts and every card width. The whole
 * home arrives in one response, so success marks the list finished.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeSection extends PagedCollection<ListItem2> implements ResultCallback {

    public LayoutApi presenter;
    public Context context;

    private Object payload;
    /**
     * Smallest screen width in dp, set only at construction, so a later configuration change does
     * not update it.
     */
    private int screenWidthDp;

    public HomeSection(List<ListItem2> items, Object payload) {
        super(items);
        this.payload = payload;
        dataInvalidated = false;
        getComponent().inject(this);
        // Reads context, which the inject call above must already have set; a null context throws
        // here.
        screenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    @Override
    public String getTitle() {
        return "Home Page";
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getHomeLayout(payload, this);
    }

    @Override
    public void onSuccess(Object responseParam) {
        HomeLayout layout = (HomeLayout) responseParam;
        if (listener != null) {
            this.endOfList = true;
            List sections = new ArrayList<>();
            // Any of them may be null. Null lists add nothing, and an empty result reaches the
            // listener as an empty list.
            if (layout.bannerSections != null)
                sections.addAll(layout.bannerSections);
            if (layout.contentSerieSections != null)
                sections.addAll(layout.contentSerieSections);
            if (layout.producerSection != null)
                sections.add(layout.producerSection);
            // Banner, series and producer sections are mixed together and then put in server order
            // by their index field.
            Collections.sort(sections, new HomeSectionComparator(this));
            // Sorting before conversion keeps the item order the same as the section order,
            // because toItemList2 appends at most one item per section in turn.
            listener.onLoaded((List) toItemList2(sections));
        }
    }

    @Override
    public int getItemViewType(int columnIndex) {
        // The view type comes from each stored item, so the mixed item kinds report their own
        // types.
        return items.get(columnIndex).getViewType();
    }

    @Override
    public void onError(Object errorResponseParam) {
        ErrorResponse errorResponse = (ErrorResponse) errorResponseParam;
        if (listener != null) {
            listener.onError(errorResponse.translatedMessage);
            this.endOfList = false;
        }
    }

    /**
     * Cards per row by width band: below 480 dp gives 3, 480 to 599 gives 4, 600 to 749 gives 5,
     * and 750 or more gives 6.
     */
    private int getSpanCount() {
        if (screenWidthDp < 480) {
            return 3;
        } else if (screenWidthDp < 600 && screenWidthDp >= 480) {
            return 4;
        } else if (screenWidthDp >= 600 && screenWidthDp < 750) {
            return 5;
        } else if (screenWidthDp >= 750)
            return 6;
        return 0;
    }

    /**
     * Banners per row: one below 480 dp, and two from 480 up.
     */
    private int getBannerSpanCount() {
        if (screenWidthDp < 480) {
            return 1;
        } else if (screenWidthDp >= 480)
            return 2;

        return 0;
    }

    /**
     * Turns each section into one list item. The card width is the screen width minus margins,
     * divided by the span count plus one half. At 360 dp a banner row uses span 1 and width (360 -
     * 24) / 1.5 = 224. A series row uses span 3 and width (360 - 56) / 3.5, about 86.9.
     */
    private List<ListItem2> toItemList2(List<Section> sections) {
        List<ListItem2> listItems = new ArrayList<>();
        for (Section section : sections) {
            if (section instanceof BannerList) {
                BannerList banners = (BannerList) section;
                List<BannerItem> bannerItems = banners.banners;
                String type = banners.type;

                listItems.add(new MediaItem(bannerItems,type,
                                (screenWidthDp - (8 + getBannerSpanCount() * 16)) / (float) (getBannerSpanCount() + 0.5),
                                getBannerSpanCount()));
            } else if (section instanceof ContentSerieSection) {
                ContentSerieSection series = (ContentSerieSection) section;
                // A series section whose item list is null or empty adds no row at all.
                if (series.pagedContentSeries.items != null && series.pagedContentSeries.items.size() > 0) {
                    ContentSeriesPageResponse pagedContentSeries = series.pagedContentSeries;
                    String title = series.title;
                    String url = series.clickUrl;
                    List<CardItem> items = toCardItems(pagedContentSeries.items);
                    int pageSize = pagedContentSeries.pageSize;
                    int totalPage = pagedContentSeries.totalPage;

                    listItems.add(new CompetitionGroup(title,
                                    url,
                                    items,
                                    pageSize,
                                    totalPage,
                                    (screenWidthDp - (8 + getSpanCount() * 16)) / (float) (getSpanCount() + 0.5),
                                    getSpanCount()));
                }
            } else if (section instanceof ProducerSection) {
                ProducerSection producerSection = (ProducerSection) section;
                ProducersPage pagedProducers = producerSection.pagedProducers;
                String title = producerSection.title;
                List<Producer> producers = pagedProducers.items;
                int pageSize = pagedProducers.pageSize;
                int totalPage = pagedProducers.totalPage;
                // The producer width subtracts 8 plus the span count itself, so at 360 dp it is
                // (360 - 11) / 3.5, about 99.7.
                listItems.add(new SeasonItem(title,
                        producers,
                        pageSize,
                        totalPage,
                        (screenWidthDp - (8 + getSpanCount())) / (float) (getSpanCount() + 0.5),
                        getSpanCount()));
            }
        }

        return listItems;
    }

    /**
     * Wraps each series in a CardItem, keeping the input order.
     */
    private static List<CardItem> toCardItems(List<ContentSerieCancelResult> series) {
        ArrayList<CardItem> cards = new ArrayList<>();
        for (ContentSerieCancelResult serie : series) {
            cards.add(new CardItem(serie));
        }
        return cards;
    }
}
