/*
 * Fills four text labels from a MoreItem and colors the row background by adapter position, so
 * adjacent rows alternate colors.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtedor.wordcup.R;

public final class LabelsRowViewHolder extends BaseViewHolder<MoreItem> {

    private final View itemView;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView fourthLabel;



    public LabelsRowViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;

        firstLabel = (TextView) itemView.findViewById(R.id.detailLabelsFirst);
        secondLabel = (TextView) itemView.findViewById(R.id.detailLabelsSecond);
        thirdLabel = (TextView) itemView.findViewById(R.id.detailLabelsThird);
        fourthLabel = (TextView) itemView.findViewById(R.id.detailLabelsFourth);
    }

    @Override
    public final void bind(final MoreItem data) {
        // The four fields are set as given; visibility is never changed, so a label with empty
        // text keeps its space.
        firstLabel.setText(data.first);
        secondLabel.setText(data.second);
        thirdLabel.setText(data.third);
        fourthLabel.setText(data.fourth);

        // alternate the row background by position
        if (this.getAdapterPosition() % 2 == 0) {
            // Even positions get backColor and odd ones get backRowColor. A holder without an
            // adapter position reports -1, and -1 % 2 is -1 in Java, so it takes the odd color.
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.backColor));
        } else {
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.backRowColor));
        }
    }
}
