/*
 * Binds a NewsItem as a title, a subtitle and a blurred image with rounded corners. It also sets a
 * NewsClickListener carrying that item on the whole row. The image, listener, foreground and both
 * texts are set on every bind, so a reused row shows only the current item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class NewsViewHolder extends BaseViewHolder {

    final View itemView;
    private FrameLayout container;
    private PersianTextView titleText;
    private PersianTextView subtitleText;
    private ImageView imageView;

    public NewsViewHolder(View itemView) {

        super(itemView);
        this.itemView = itemView;

        container = (FrameLayout) itemView.findViewById(R.id.container);
        imageView = (ImageView) itemView.findViewById(R.id.iv_news_image);
        titleText = (PersianTextView) itemView.findViewById(R.id.tv_news_title);
        subtitleText = (PersianTextView) itemView.findViewById(R.id.tv_news_subtitle);
    }

    @Override
    public final void bind(Object model) {

        // Any other model type throws ClassCastException.
        final NewsItem newsItem = (NewsItem) model;

        // The corner radius is 8 dp converted with AppUtils.dpToPx, rounded to the nearest whole
        // pixel.
        int cornerRadius = Math.round(AppUtils.dpToPx(8, itemView.getContext()));

        // With no URL, nothing is loaded and the old image is cleared.
        if (!TextUtils.isEmpty(newsItem.imageUrl)){
            ImageLoader.loadBlurredImageWithRadius(itemView.getContext(),imageView,newsItem.imageUrl, R.drawable.dialog_background,cornerRadius);
        } else {
            imageView.setImageDrawable(null);
        }
        itemView.setOnClickListener(new NewsClickListener(this,newsItem));

        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));

        titleText.setText(newsItem.title);

        subtitleText.setText(newsItem.subtitle);
    }
}
