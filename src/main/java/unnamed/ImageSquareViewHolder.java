/*
 * Shows a BannerItem as a blurred, rounded image whose box is sized once in the constructor from a
 * dp width. Clicks on the whole item go to the ResultCallback2.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtedor.wordcup.R;

public final class ImageSquareViewHolder extends BaseViewHolder<BannerItem> {
    private FrameLayout overlayLayout;
    private View itemView;

    private ImageView imageView;

    private float imageSize;
    ResultCallback2 callback;

    public ImageSquareViewHolder(final View itemView, final float imageSize, final ResultCallback2 resultCallback) {
        super(itemView);

        this.itemView = itemView;
        this.imageSize = imageSize;
        this.callback = resultCallback;

        overlayLayout = (FrameLayout) this.itemView.findViewById(R.id.squareImageOverlay);
        imageView = (ImageView) this.itemView.findViewById(R.id.squareImageView);

        ViewGroup.LayoutParams params = overlayLayout.getLayoutParams();
        // The dp size becomes pixels for the width, and the height comes from
        // AppUtils.getSixteenByNineHeightFor with the same dp size; both are written into the
        // overlay's existing layout params object.
        params.width = (int) AppUtils.dpToPx(imageSize, this.itemView.getContext());
        params.height = AppUtils.getSixteenByNineHeightFor(this.itemView.getContext(), this.imageSize);
    }

    @Override
    public final void bind(final BannerItem item) {
        overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));

        // With an empty URL no load is started, so the placeholder is shown instead.
        if (!TextUtils.isEmpty(item.imageUrl)) {

            ImageLoader.loadBlurredImageWithRadius(itemView.getContext(), imageView, item.imageUrl,
                    R.drawable.placeholder, (int) itemView.getResources().getDimension(R.dimen.imageCornerRadius));

        } else {
            // Setting the placeholder explicitly keeps a recycled view from showing the previous
            // banner.
            imageView.setImageResource(R.drawable.placeholder);
        }

        itemView.setOnClickListener(new ImageClickListener(this, item));
    }
}
