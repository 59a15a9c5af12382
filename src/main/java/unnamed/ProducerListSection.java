/*
 * Pages through producers. loadPage asks the injected GeneralApi for the current page, and
 * onSuccess hands the returned items straight to the listener without conversion.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.List;

public final class ProducerListSection extends PagedCollection<Producer> implements ResultCallback {

    public GeneralApi presenter;

    private Object payload;

    public ProducerListSection(List<Producer> items, Object payload) {
        super(items);
        this.payload = payload;
        this.dataInvalidated = false;
        // Sets the inherited visibleThreshold to a fixed 3 rather than to a column count.
        this.visibleThreshold = 3;
        getComponent().inject(this);
    }

    @Override
    public String getTitle() {
        return "ProducerList";
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getProducers(pageNumber, pageSize, payload, this);
    }

    @Override
    public void onSuccess(Object response) {
        ProducersPage pagedProducers = (ProducersPage) response;
        if (listener != null) {
            this.endOfList = pagedProducers.page >= pagedProducers.totalPage;
            // The raw List cast passes the response items as they are. Paging ends when page
            // reaches totalPage, for example page 2 of 2.
            listener.onLoaded((List) pagedProducers.items);
        }
    }

    @Override
    public int getItemViewType(int columnIndex) {
        return R.layout.season_card;
    }

    @Override
    public void onError(Object errorResponse) {
        ErrorResponse error = (ErrorResponse) errorResponse;
        if (listener != null) {
            listener.onError(error.translatedMessage);
            this.endOfList = false;
        }
    }
}
