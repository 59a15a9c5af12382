/*
 * Holds a row with no content of its own and only colors its background by adapter position, so
 * neighbouring rows alternate colors.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;

public final class AlternatingRowViewHolder extends BaseViewHolder {
    private final View itemView;

    public AlternatingRowViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
    }

    @Override
    public final void bind(final Object item) {

        // alternate the row background by position
        if (this.getAdapterPosition() % 2 == 0) {
            // Positions 0, 2, 4 get backColor; positions 1, 3, 5 get backRowColor.
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.backColor));
        } else {
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.backRowColor));
        }

    }
}
