/*
 * Holder for the row that MessageSectionAdapter builds for loading_item; bind ignores its item and
 * always sets the same string resource on the text view.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.View;

import com.evtedor.wordcup.views.PersianTextView;

public final class MessageViewHolder extends BaseViewHolder {

    private View itemView;
    private PersianTextView titleView;

    public MessageViewHolder(View view) {
        super(view);
        itemView = view;
        titleView = (PersianTextView) itemView.findViewById(R.id.empty_group_text);
    }

    public final void bind(Object item) {
        titleView.setText(R.string.start_game);
    }
}
