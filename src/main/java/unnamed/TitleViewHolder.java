/*
 * Sets a HeaderItem's title on a text view that is looked up by id on every bind rather than
 * stored in a field.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class TitleViewHolder extends BaseViewHolder<HeaderItem> {

    private View itemView;

    public TitleViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
    }

    @Override
    public final void bind(final HeaderItem item) {
        PersianTextView titleView = (PersianTextView) itemView.findViewById(R.id.detailTitleTitle);
        titleView.setText(item.title);
    }

}
