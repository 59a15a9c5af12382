/*
 * Pages through news for a title and payload. loadPage requests the current page from the injected
 * presenter, and onSuccess maps each entry to a NewsItem, stopping paging once the last page
 * arrives.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class NewsPageSection extends PagedCollection<NewsItem> implements ResultCallback {

    public NewsDetailPresenter presenter;

    private String title = "";
    private Object payload;

    public NewsPageSection(List<NewsItem> items,Object payload, String title) {
        super(items);
        this.payload = payload;
        // A null title keeps the empty default, so the presenter never receives null for it.
        if (title != null)
            this.title = title;
        this.dataInvalidated = false;
        getComponent().inject(this);
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getNewsByMatchId(title,pageNumber, pageSize,payload, this);
    }

    @Override
    public void onSuccess(Object result) {
        NewsPage pagedNews = (NewsPage) result;
        if (listener != null) {
            // For example, page 1 of 4 keeps paging and page 4 of 4 ends it.
            this.endOfList = pagedNews.page >= pagedNews.totalPage;
            List<NewsItem2> news = pagedNews.items;
            ArrayList rows = new ArrayList<>();
            for (NewsItem2 entry : news) {
                rows.add(new NewsItem(entry.id, entry.title, entry.text, entry.imageUrl, entry.publishDate));
            }
            listener.onLoaded(rows);
        }
    }

    @Override
    public void onError(Object error) {
        ErrorResponse errorResponse = (ErrorResponse) error;
        if (listener != null) {
            listener.onError(errorResponse.translatedMessage);
            this.endOfList = false;
        }
    }

    @Override
    public int getItemViewType(int columnIndex) {
        // Every item uses the news layout whatever its content.
        NewsItem item = items.get(columnIndex);
        return R.layout.news_item;
    }

    @Override
    public String getTitle() {
        return "NewsPage";
    }
}
