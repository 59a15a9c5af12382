/*
 * Shows a CardItem as a square rounded image with a title, sized once in the constructor. Clicks
 * on the whole item reach the DataCallback through ImageTextClickListener when a callback is
 * present.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;

public final class ImageTextViewHolder extends BaseViewHolder<CardItem> {

    private ImageView imageView;
    private FrameLayout overlayLayout;
    private View itemView;

    private TextView titleView;
    DataCallback callback;

    private float imageSize;

    public ImageTextViewHolder(final View itemView, final float imageSize, final DataCallback callBack) {
        super(itemView);

        this.itemView = itemView;
        this.imageSize = imageSize;
        this.callback = callBack;

        overlayLayout = (FrameLayout) this.itemView.findViewById(R.id.squareImageOverlay);
        titleView = (TextView) this.itemView.findViewById(R.id.cardTitle);
        imageView = (ImageView) this.itemView.findViewById(R.id.squareImageView);

        ViewGroup.LayoutParams overlayParams = overlayLayout.getLayoutParams();
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();

        // The field is overwritten with the pixel value, so after construction imageSize holds
        // pixels, not dp; that value sets the overlay width and the image height.
        this.imageSize = AppUtils.dpToPx(this.imageSize, this.itemView.getContext());
        overlayParams.width = (int) this.imageSize;
        imageParams.height = (int) this.imageSize;

    }

    @Override
    public final void bind(final CardItem item) {
        overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));

        // An empty title leaves the text from the previous bind in place, since nothing clears it.
        if (!TextUtils.isEmpty(item.title)) {
            titleView.setText(item.title);
        }

        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageLoader.loadBlurredImageWithRadius(itemView.getContext(), imageView, item.imageUrl,
                    R.drawable.placeholder_square, (int) itemView.getResources().getDimension(R.dimen.imageCornerRadius));
        } else {
            imageView.setImageResource(R.drawable.placeholder_square);
        }

        // With a null callback no listener is attached on this bind.
        if (this.callback != null) {
            this.itemView.setOnClickListener(new ImageTextClickListener(this, item));
        }

    }
}
