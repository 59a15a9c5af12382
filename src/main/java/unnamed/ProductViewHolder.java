/*
 * Looks up its views once, then on each bind fills them from a ProductItem and installs a click
 * listener that flips item.selected and reports the change to a MatchCallback. The selection is
 * stored on the item, so it survives recycling and rebinding.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;

/**
 * Category row with its image, title and series count; a tap opens or closes its sub-categories.
 */
public final class ProductViewHolder extends BaseViewHolder<ProductItem> {

    private final MatchCallback callback;
    private FrameLayout container;
    private ImageView imageView;
    private ImageView arrowView;
    private TextView titleView;
    private TextView countView;

    public ProductViewHolder(View itemView, MatchCallback callback) {
        super(itemView);
        this.callback = callback;
        container = (FrameLayout) itemView.findViewById(R.id.container);
        imageView = (ImageView) itemView.findViewById(R.id.filterImage);
        arrowView = (ImageView) itemView.findViewById(R.id.filterArrow);
        titleView = (TextView) itemView.findViewById(R.id.filterTitle);
        countView = (TextView) itemView.findViewById(R.id.filterCount);
    }

    @Override
    public final void bind(final ProductItem item) {
        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));
        // subtitle holds the category image and width/height its series and content counts.
        if (!TextUtils.isEmpty(item.subtitle)) {
            ImageLoader.loadImage(itemView.getContext(), imageView, item.subtitle, R.drawable.placeholder);
        } else {
            // Without an image URL the placeholder is set directly, so a recycled row never keeps
            // the previous item's picture.
            imageView.setImageResource(R.drawable.placeholder);
        }
        titleView.setText(item.title);
        // E.g. width 12 and height 30 fill the two placeholders of category_counts, in that order.
        countView.setText(itemView.getResources().getString(R.string.category_counts, item.width, item.height));
        // 180 degrees marks an open category and 0 a closed one.
        arrowView.setRotation(item.selected ? 180 : 0);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without a callback, or categories without tags, ignore taps and keep their
                // state.
                if (callback == null || item.tags == null || item.tags.isEmpty()) {
                    return;
                }
                // Toggled on the item itself, so the next bind draws the same arrow.
                item.selected = !item.selected;
                arrowView.setRotation(item.selected ? 180 : 0);
                if (item.selected) {
                    // onMatchAdded is called on opening and onMatchRemoved on closing.
                    callback.onMatchAdded(item);
                } else {
                    callback.onMatchRemoved(item);
                }
            }
        });
    }
}
