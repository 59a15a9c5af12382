/*
 * View holder for a bookmark row. The constructor finds the child views once, and bind fills them
 * from a BookmarkItem and sets its two click handlers. The status string decides whether the
 * remove button or the progress bar shows, so setting status and binding again is how a running
 * removal is displayed. Both taps report the bound item itself to ItemCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;

/**
 * Bookmarked content row: a tap opens it (onAdded), the remove button asks to remove it (onRemoved);
 * while a removal runs the button gives way to a progress bar.
 */
public final class BookmarkViewHolder extends BaseViewHolder<BookmarkItem> {

    private final ItemCallback callback;
    private FrameLayout container;
    private ImageView imageView;
    private ImageView lockView;
    private TextView titleView;
    private TextView producerView;
    private TextView durationView;
    private View removeButton;
    private View progressView;

    public BookmarkViewHolder(View itemView, ItemCallback callback) {
        super(itemView);
        this.callback = callback;
        container = (FrameLayout) itemView.findViewById(R.id.container);
        imageView = (ImageView) itemView.findViewById(R.id.contentImage);
        lockView = (ImageView) itemView.findViewById(R.id.contentLock);
        titleView = (TextView) itemView.findViewById(R.id.contentTitle);
        producerView = (TextView) itemView.findViewById(R.id.contentProducer);
        durationView = (TextView) itemView.findViewById(R.id.contentDuration);
        removeButton = itemView.findViewById(R.id.bookmarkRemove);
        progressView = itemView.findViewById(R.id.bookmarkProgress);
    }

    @Override
    public final void bind(final BookmarkItem item) {
        // Sets the touch-feedback foreground again on every bind.
        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));
        // A null or empty URL skips the loader and shows the placeholder directly; otherwise the
        // loader also receives the placeholder.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageLoader.loadImage(itemView.getContext(), imageView, item.imageUrl, R.drawable.placeholder);
        } else {
            imageView.setImageResource(R.drawable.placeholder);
        }
        titleView.setText(item.title);
        producerView.setText(item.producer);
        durationView.setText(item.duration);
        // Locked content shows the lock badge, and unlocked content hides it.
        lockView.setVisibility(item.unlocked ? View.GONE : View.VISIBLE);
        // Any status other than exactly "in_progress", including null, shows the remove button.
        boolean inProgress = "in_progress".equals(item.status);
        removeButton.setVisibility(inProgress ? View.GONE : View.VISIBLE);
        progressView.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind and capture the final item, so a recycled row
        // reports the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onAdded(item);
            }
        });
        // This button is hidden while a removal is in progress, so no second removal can start
        // from this row until it is bound again.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRemoved(item);
            }
        });
    }
}
