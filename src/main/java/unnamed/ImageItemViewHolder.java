/*
 * Shows a FavoriteItem as an image, a title and a favorite icon, with clicks handled by
 * ImageItemClickListener. That listener reports the click to the holder's listener and then calls
 * updateStatusIcon. As a result, the icon follows whatever selected value the item holds after the
 * click.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class ImageItemViewHolder extends BaseViewHolder {

    final View itemView;
    private FrameLayout container;
    private PersianTextView titleText;
    private ImageView statusIcon;
    private ImageView imageView;

    public ImageItemViewHolder(View itemView) {

        super(itemView);
        this.itemView = itemView;
        container = (FrameLayout) itemView.findViewById(R.id.container);
        statusIcon = (ImageView) itemView.findViewById(R.id.iv_status);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        titleText = (PersianTextView) itemView.findViewById(R.id.tv_title);
    }

    @Override
    public final void bind(Object model) {
        final FavoriteItem bannerItem = (FavoriteItem) model;

        if(!(model instanceof FavoriteItem))
            return;

        Resources resources = itemView.getResources();

        // With no URL, nothing is loaded and the placeholder replaces the previous image.
        if (!TextUtils.isEmpty(bannerItem.imageUrl)){
            ImageLoader.loadImage(itemView.getContext(), imageView, bannerItem.imageUrl, R.drawable.dialog_background);
        } else {
            imageView.setImageResource(R.drawable.dialog_background);
        }
        // The same item is passed both as the item to report and as the item whose icon is
        // refreshed.
        itemView.setOnClickListener(new ImageItemClickListener(this, bannerItem, bannerItem));

        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));

        titleText.setText(bannerItem.title);

        // The icon is set last, from the item's selected value at bind time.
        updateStatusIcon(bannerItem);
    }

    /**
     * Picks the icon from selected. It is called again after a click so the icon follows the
     * flag.
     */
    void updateStatusIcon(FavoriteItem item){

        // selected true shows ic_favorite_gray and false shows ic_favorite_border. Both branches
        // set a resource, so a reused holder never keeps the previous item's icon.
        if(item.selected)
            statusIcon.setImageResource(R.drawable.ic_favorite_gray);
        else
            statusIcon.setImageResource(R.drawable.ic_favorite_border);
    }
}
