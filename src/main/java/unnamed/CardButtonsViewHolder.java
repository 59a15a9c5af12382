/*
 * Binds a PurchasedItem into a card with a blurred rounded image, title, subtitle, description and
 * an action button labelled by status. Empty text fields are hidden. The EventCallback given to
 * the constructor is kept in a package-visible field that two listeners read. A click anywhere on
 * the card goes through CardClickListener2 to onStart, and a button click goes through
 * CardButtonClickListener to onUpdate or onEnd. Both listeners are replaced on each bind so they
 * always carry the current item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.TeleCupButton;

public final class CardButtonsViewHolder extends BaseViewHolder<PurchasedItem> {

    private ImageView imageView;

    private TextView titleView;
    private TextView subtitleView;
    private TextView descriptionView;
    private View itemView;
    EventCallback callback;
    private FrameLayout overlayLayout;
    private TeleCupButton actionButton;

    public CardButtonsViewHolder(View itemView, final EventCallback listener) {
        super(itemView);

        this.itemView = itemView;
        this.callback = listener;

        overlayLayout = (FrameLayout) this.itemView.findViewById(R.id.squareImageOverlay);
        titleView = (TextView) this.itemView.findViewById(R.id.cardTitle);
        subtitleView = (TextView) this.itemView.findViewById(R.id.cardSubTitle);
        descriptionView = (TextView) this.itemView.findViewById(R.id.cardDescription);
        imageView = (ImageView) this.itemView.findViewById(R.id.squareImageView);
        actionButton = (TeleCupButton) this.itemView.findViewById(R.id.cardButtonActionButton);
    }

    @Override
    public final void bind(final PurchasedItem item) {
        overlayLayout.setForeground(ButtonBackgrounds.getSelectableBackground(overlayLayout.getContext()));
        if (!TextUtils.isEmpty(item.title)) {
            this.titleView.setText(item.title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }

        // With an empty URL no load is started and the image view keeps what it showed before,
        // which on a recycled view is the previous item's image.
        if (!TextUtils.isEmpty(item.imageUrl)) {

            // The corner radius dimension comes back in pixels as a float and is truncated to int
            // for the loader.
            ImageLoader.loadBlurredImageWithRadius(itemView.getContext(), imageView, item.imageUrl,
                    R.drawable.placeholder_square, (int) itemView.getResources().getDimension(R.dimen.imageCornerRadius));
        }

        if (!TextUtils.isEmpty(item.subtitle)) {
            this.subtitleView.setText(item.subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.description)) {
            this.descriptionView.setText(item.description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        // Enabled and clickable are reset to true first, so a view recycled from a PENDING item
        // does not keep a disabled button.
        actionButton.setEnabled(true);
        actionButton.setClickable(true);
        if (item.status == ContentTab.ACTIVE) {
            actionButton.setText(itemView.getResources().getString(R.string.learn));
        } else if (item.status == ContentTab.FINISHED) {
            actionButton.setText(itemView.getResources().getString(R.string.play_again));

        } else if (item.status == ContentTab.PENDING) {
            // PENDING shows the waiting text and disables the button, so CardButtonClickListener
            // is never reached for it, though a card click still reaches onStart.
            actionButton.setText(itemView.getResources().getString(R.string.wait_for_register));
            actionButton.setEnabled(false);
            actionButton.setClickable(false);
        }

        itemView.setOnClickListener(new CardClickListener2(this, item));

        actionButton.setOnClickListener(new CardButtonClickListener(this, item));
    }

}
