/*
 * Loads the comments of one content series, one page at a time. loadPage asks contentSerieApi for
 * the series in contentSerieId at the inherited page number and page size. onSuccess maps each
 * Comment to a ContentSerieCommentItem, sets endOfList from page and totalPage and passes the
 * batch to the listener, or drops it when no listener is set.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class ContentSerieCommentsPage extends PagedCollection<ContentSerieCommentItem> implements ResultCallback {
    public ContentSerieApi contentSerieApi;
    private Integer contentSerieId;
    private Object token;

    public ContentSerieCommentsPage(List<ContentSerieCommentItem> items, Integer contentSerieId, Object token) {
        super(items);
        this.token = token;
        this.dataInvalidated = false;
        this.contentSerieId = contentSerieId;
        // Injection sets contentSerieApi; contentSerieId is set before this, so loadPage can
        // run right after.
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        // All comment rows share one layout.
        return R.layout.item_page;
    }

    @Override
    public final void loadPage() {
        loading = true;
        // The series id stays fixed for the page's lifetime; only the inherited paging values
        // change between calls.
        contentSerieApi.getContentSerieComments(contentSerieId, pageNumber, pageSize, token, this);
    }

    @Override
    public final String getTitle() {
        return "ContentSerieComments";
    }

    @Override
    public final void onSuccess(Object result) {
        final CommentsPage response = (CommentsPage) result;
        if (this.listener != null) {
            // Example: page 1 with totalPage 1 ends the list after the first load, and page 1 with
            // totalPage 0 ends it too.
            this.endOfList = response.page >= response.totalPage;
            List<ContentSerieCommentItem> loaded = new ArrayList<>();
            for (Comment source : response.items) {
                // Only id, nickname, text and submit date are kept from each comment.
                loaded.add(new ContentSerieCommentItem(source.id, source.userNickName, source.text, source.submitDate));
            }
            listener.onLoaded(loaded);
        }
    }

    @Override
    public final void onError(Object errorResponse) {
        ErrorResponse errorMessage = (ErrorResponse) errorResponse;
        if (this.listener != null) {
            listener.onError(errorMessage.translatedMessage);
            this.endOfList = false;
        }
    }
}
