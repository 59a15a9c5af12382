/*
 * View holder for the content screen's head row. The constructor looks up every child view once,
 * and bind copies an ArticleItem into those views and wires three buttons to the
 * ContentActionsCallback. The generic ArticleItem fields carry other meanings here; for example,
 * featured is the series-purchased flag and pinned is the bookmark flag. Only the bookmark tap
 * passes any data, so the share and buy callbacks receive nothing about the item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;

/**
 * Head of the content screen: the content and its series, the bookmark and share actions, and the
 * purchase notice with a buy button while the series is not purchased.
 */
public final class ArticleViewHolder extends BaseViewHolder<ArticleItem> {

    /**
     * Receives the bookmark, share and buy taps for whichever item was bound last.
     */
    private final ContentActionsCallback callback;
    private TextView titleView;
    private TextView durationView;
    private TextView descriptionView;
    private TextView serieTitleView;
    private TextView serieDescriptionView;
    private TextView partsCountView;
    private TextView priceView;
    private TextView noticeView;
    private ImageView bookmarkView;
    private ImageView shareView;
    private View buyButton;

    public ArticleViewHolder(View itemView, ContentActionsCallback callback) {
        super(itemView);
        this.callback = callback;
        titleView = (TextView) itemView.findViewById(R.id.articleTitle);
        durationView = (TextView) itemView.findViewById(R.id.articleDuration);
        descriptionView = (TextView) itemView.findViewById(R.id.articleDescription);
        serieTitleView = (TextView) itemView.findViewById(R.id.articleSerieTitle);
        serieDescriptionView = (TextView) itemView.findViewById(R.id.articleSerieDescription);
        partsCountView = (TextView) itemView.findViewById(R.id.articlePartsCount);
        priceView = (TextView) itemView.findViewById(R.id.articlePrice);
        noticeView = (TextView) itemView.findViewById(R.id.articleNotice);
        bookmarkView = (ImageView) itemView.findViewById(R.id.articleBookmark);
        shareView = (ImageView) itemView.findViewById(R.id.articleShare);
        buyButton = itemView.findViewById(R.id.articleBuy);
    }

    /**
     * ContentFragment fills the item in this order: content title, duration, description and share
     * link, then the series title, description, parts count, price, keyword and notice, then the
     * purchased, bookmarked and favourite flags.
     */
    @Override
    public final void bind(final ArticleItem item) {
        titleView.setText(item.title);
        durationView.setText(item.subtitle);
        descriptionView.setText(item.author);
        serieTitleView.setText(item.date);
        serieDescriptionView.setText(item.summary);
        // With no parts count the text is left empty rather than formatted. A count of 5 shows the
        // content_parts_count string formatted with 5.
        partsCountView.setText(item.rating == null ? "" : itemView.getResources().getString(R.string.content_parts_count, item.rating));
        priceView.setText(item.image);
        // The notice shows only while the series is unpurchased and a notice text exists. A
        // purchased series hides the notice even when badge is set, and an empty badge hides it
        // either way.
        if (item.featured || TextUtils.isEmpty(item.badge)) {
            noticeView.setVisibility(View.GONE);
        } else {
            noticeView.setText(item.badge);
            noticeView.setVisibility(View.VISIBLE);
        }
        // A purchased series has nothing to buy, so the buy button is gone; otherwise it is
        // visible.
        buyButton.setVisibility(item.featured ? View.GONE : View.VISIBLE);
        // The icon shows the bookmark state at bind time only. It changes after a toggle only if
        // the item is updated and bound again.
        bookmarkView.setImageResource(item.pinned ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off);
        // The listeners are replaced on every bind and capture the final item. A recycled holder
        // therefore always reports the state of the item it currently shows.
        bookmarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the state before the tap: true asks to remove the bookmark.
                callback.onFavoriteToggled(item.pinned);
            }
        });
        // Share passes nothing, so the callback gets no item from this holder.
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPrimaryAction();
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSecondaryAction();
            }
        });
    }
}
