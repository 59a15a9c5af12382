/*
 * Sizes a square tile once in the constructor. On each bind it shows a Producer's image blurred,
 * or a square placeholder when the URL is empty. It also replaces the click listener so that
 * clicks report the current Producer.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtedor.wordcup.R;

/**
 * Square tile that shows a blurred Producer image and reports clicks to the item listener.
 */
public final class SquareImageViewHolder extends BaseViewHolder<Producer> {
    /**
     * Package-visible so SquareImageClickListener can hand the root view to the item listener.
     */
    View itemView;

    private FrameLayout overlayLayout;

    private ImageView imageView;

    private float imageSize;

    public SquareImageViewHolder(final View itemView, final float imageSize) {
        super(itemView);

        this.itemView = itemView;
        this.imageSize = imageSize;

        overlayLayout = (FrameLayout) this.itemView.findViewById(R.id.squareImageOverlay);
        imageView = (ImageView) this.itemView.findViewById(R.id.tileImageView);

        ViewGroup.LayoutParams params = overlayLayout.getLayoutParams();
        // The field is overwritten with pixels, which set both the width and the height of the
        // overlay's existing layout params, giving a square.
        this.imageSize = AppUtils.dpToPx(this.imageSize, this.itemView.getContext());
        params.width = (int) this.imageSize;
        params.height = (int) this.imageSize;
    }

    @Override
    public final void bind(final Producer item) {
        overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));

        // With an empty URL no load is started, so the placeholder is shown instead.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageLoader.loadBlurredImage(itemView.getContext(), imageView, item.imageUrl,
                    R.drawable.placeholder_square);
        } else {
            imageView.setImageResource(R.drawable.placeholder_square);
        }

        itemView.setOnClickListener(new SquareImageClickListener(this, item));
    }
}
