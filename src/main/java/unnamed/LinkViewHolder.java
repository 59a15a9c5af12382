/*
 * Binds a ContentSeriesItem into a clickable link row with a title and a trailing view, and sends
 * row clicks to the MatchCallback. Items of any other ListItem2 type are ignored, which leaves the
 * row as it was last bound.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class LinkViewHolder extends BaseViewHolder<ListItem2> {

    private FrameLayout overlayLayout;
    private final View itemView;
    private PersianTextView titleView;
    private View extraView;

    MatchCallback callback;

    public LinkViewHolder(View itemView, MatchCallback callback) {
        super(itemView);

        this.itemView = itemView;
        this.callback = callback;

        titleView = (PersianTextView) itemView.findViewById(R.id.detailMenuItemLink);
        overlayLayout = (FrameLayout) itemView.findViewById(R.id.squareImageOverlay);
        extraView = itemView.findViewById(R.id.viewMarginItem);
    }

    @Override
    public final void bind(final ListItem2 item) {
        if (item instanceof ContentSeriesItem) {
            final ContentSeriesItem data = ((ContentSeriesItem) item);
            // Set on each bind so the click carries the current item.
            itemView.setOnClickListener(new LinkClickListener(this, data));

            overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));
            titleView.setText(data.title);

            // The last item hides the trailing view and every other item shows it, which also
            // undoes a hide left on a recycled row.
            if (data.last) {
                extraView.setVisibility(View.GONE);
            } else {
                extraView.setVisibility(View.VISIBLE);
            }
        }
    }
}
