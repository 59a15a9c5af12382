/*
 * The constructor looks up the child views once. bind then fills them from one ContentItem, and it
 * is called again whenever the row is reused for another item, so every view it touches is set on
 * each call.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;

/**
 * Content row: image, title, producer and duration, a lock on contents not purchased; a tap goes to
 * the status callback.
 */
public final class ContentItemViewHolder extends BaseViewHolder<ContentItem> {

    private final StatusCallback callback;
    private FrameLayout container;
    private ImageView imageView;
    private ImageView lockView;
    private TextView titleView;
    private TextView producerView;
    private TextView durationView;

    public ContentItemViewHolder(View itemView, StatusCallback callback) {
        super(itemView);
        this.callback = callback;
        container = (FrameLayout) itemView.findViewById(R.id.container);
        imageView = (ImageView) itemView.findViewById(R.id.contentImage);
        lockView = (ImageView) itemView.findViewById(R.id.contentLock);
        titleView = (TextView) itemView.findViewById(R.id.contentTitle);
        producerView = (TextView) itemView.findViewById(R.id.contentProducer);
        durationView = (TextView) itemView.findViewById(R.id.contentDuration);
    }

    @Override
    public final void bind(final ContentItem item) {
        // A fresh selectable background is set as the frame's foreground on every bind.
        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageLoader.loadImage(itemView.getContext(), imageView, item.imageUrl, R.drawable.placeholder);
        } else {
            // Setting the placeholder here also clears any image left over from the item this row
            // showed before.
            imageView.setImageResource(R.drawable.placeholder);
        }
        titleView.setText(item.title);
        producerView.setText(item.producer);
        durationView.setText(item.duration);
        // Both states are set explicitly, since a reused row may still carry the previous item's
        // visibility.
        lockView.setVisibility(item.purchased ? View.GONE : View.VISIBLE);
        // A new listener captures this item, so a reused row reports the item it now shows; a null
        // callback makes taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onStatus(item);
                }
            }
        });
    }
}
