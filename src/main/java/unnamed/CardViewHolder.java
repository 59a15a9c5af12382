/*
 * Shows a card built from a CardItem: a title, subtitle and footer, each hidden when empty, and a
 * blurred image with rounded corners. A click hands the item to callback through a
 * CardClickListener. Each bind sets or clears every one of these views, so a reused holder keeps
 * nothing from its last card.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;

public final class CardViewHolder extends BaseViewHolder {

    ModelCallback callback;
    private FrameLayout container;
    private View itemView;
    private TextView titleText;
    private TextView subtitleText;
    private TextView footerText;
    private ImageView imageView;


    public CardViewHolder(View itemView, ModelCallback listener) {

        super(itemView);
        this.itemView = itemView;
        callback = listener;
        container = (FrameLayout) this.itemView.findViewById(R.id.container);
        titleText = (TextView) this.itemView.findViewById(R.id.tv_title);
        subtitleText = (TextView) this.itemView.findViewById(R.id.tv_text);
        footerText = (TextView) this.itemView.findViewById(R.id.tv_footer);
        imageView = (ImageView) this.itemView.findViewById(R.id.iv_card_image);
    }


    @Override
    public final void bind(Object model) {

        // Any model that is not a CardItem throws ClassCastException here.
        final CardItem item = (CardItem) model;

        // The foreground from getSelectableBackground is set on every bind and draws over the
        // card's content.
        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));

        if (!TextUtils.isEmpty(item.title)) {

            titleText.setText(item.title);

            titleText.setVisibility(View.VISIBLE);
        } else {

            titleText.setVisibility(View.GONE);
        }

        // With no URL, the image is cleared so a reused holder doesn't keep an old image.
        if (!TextUtils.isEmpty(item.imageUrl)) {

            // The corner radius is the corner_radius dimension in pixels, truncated to an int; for
            // example, 12.5 px gives 12.
            int radius = (int) itemView.getResources().getDimension(R.dimen.corner_radius);

            ImageLoader.loadBlurredImageWithRadius(itemView.getContext(), imageView, item.imageUrl, R.drawable.dialog_background, radius);
        } else {
            imageView.setImageDrawable(null);
        }

        // Subtitle and footer come from getSubtitle and getDuration. A null or empty result hides
        // the view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(item.getSubtitle())) {

            subtitleText.setText(item.getSubtitle());

            subtitleText.setVisibility(View.VISIBLE);
        } else {

            subtitleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDuration())) {

            footerText.setText(item.getDuration());

            footerText.setVisibility(View.VISIBLE);
        } else {

            footerText.setVisibility(View.GONE);
        }

        // The card click goes to callback, not the base listener.
        itemView.setOnClickListener(new CardClickListener(this,item));
    }
}
