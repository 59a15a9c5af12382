/*
 * Binds a ContentSeriesListItem into a row with an optional image and a title, tinting the row to
 * mark the selected item. Clicks on the container go to the listener set through setListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class ImageRowViewHolder extends BaseViewHolder<ContentSeriesListItem> {
    private View itemView;

    private ImageView imageView;
    private RelativeLayout container;
    private PersianTextView labelView;

    public ImageRowViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;

        container = (RelativeLayout) this.itemView.findViewById(R.id.listItemImageContainer);
        imageView = (ImageView) this.itemView.findViewById(R.id.listItemImageImage);
        this.labelView = (PersianTextView) this.itemView.findViewById(R.id.listItemImageText);
    }

    @Override
    public final void bind(final ContentSeriesListItem item) {
        // An empty URL hides the image view instead of showing a placeholder.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            this.imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(itemView.getContext(), this.imageView, item.imageUrl, R.drawable.placeholder);
        } else {
            this.imageView.setVisibility(View.GONE);
        }

        // Both branches set a color, so a recycled row never keeps the previous item's selection
        // tint.
        if (item.selected) {
            this.container.setBackgroundColor(itemView.getResources().getColor(R.color.backColor));
        } else {
            this.container.setBackgroundColor(itemView.getResources().getColor(R.color.itemBackColor));
        }

        this.labelView.setText(item.title);

        // Replaced on each bind so the click carries the current item.
        this.container.setOnClickListener(new ImageRowClickListener(this, item));
    }

}
