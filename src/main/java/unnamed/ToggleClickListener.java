/*
 * Flips the expanded flag of one ExpandableTextView on every click and then has the view rebuild
 * its text, so clicks alternate between the two states.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.views.ExpandableTextView;

/**
 * A click on the text switches between its trimmed copy and the full text.
 */
public final class ToggleClickListener implements View.OnClickListener {
    final ExpandableTextView view;

    public ToggleClickListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Stores the negation of the current flag; refreshText comes after so the rebuilt text
        // follows the new flag.
        ExpandableTextView.setExpanded(view, !ExpandableTextView.isExpanded(view));
        ExpandableTextView.refreshText(view);
    }
}
