/*
 * Binds an ActivePackageItem into a card with a title, a subtitle and one action button whose text
 * and enabled state follow the item's status. Empty text fields are hidden rather than left blank,
 * and a third label is always hidden. Each bind attaches a new ActionClickListener. That listener
 * sends button clicks to the listener set through setListener, passing this holder's itemView and
 * the bound item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;

public final class ActionCardViewHolder extends BaseViewHolder<ActivePackageItem> {

    private PersianTextView titleView;
    private PersianTextView subtitleView;

    private PersianTextView hiddenLabel;

    private TeleCupButton actionButton;

    /**
     * Package-visible because ActionClickListener reads it to pass the root view to the listener.
     */
    View itemView;

    public ActionCardViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;

        titleView = (PersianTextView) this.itemView.findViewById(R.id.cardTitle);
        subtitleView = (PersianTextView) this.itemView.findViewById(R.id.cardBurialPrice);
        hiddenLabel = (PersianTextView) this.itemView.findViewById(R.id.cardBurialCauseName);
        actionButton = (TeleCupButton) this.itemView.findViewById(R.id.cardBurialActionButton);
    }

    @Override
    public final void bind(ActivePackageItem item) {
        if (!TextUtils.isEmpty(item.title)) {
            this.titleView.setText(item.title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.subtitle)) {
            this.subtitleView.setText(item.subtitle);
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.subtitleView.setVisibility(View.GONE);
        }

        hiddenLabel.setVisibility(View.GONE);

        // Reset on every bind because a recycled view may still be disabled from a PENDING item. A
        // status outside the three below also keeps the button text from the previous bind.
        actionButton.setEnabled(true);
        actionButton.setClickable(true);

        if (item.status == ContentTab.ACTIVE) {
            actionButton.setText(itemView.getResources().getString(R.string.update));
        } else if (item.status == ContentTab.FINISHED) {
            actionButton.setText(itemView.getResources().getString(R.string.close));
        } else if (item.status == ContentTab.PENDING) {
            actionButton.setText(itemView.getResources().getString(R.string.wait_for_register));
            actionButton.setEnabled(false);
            actionButton.setClickable(false);
        }

        actionButton.setOnClickListener(new ActionClickListener(this, item));
    }
}
