/*
 * Adds one ranking row per addRow call: it inflates the row layout, looks up its three text views,
 * fills them from a RankEntry and appends the row to the given list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class ScoreRowHolder {
    public PersianTextView rankView;
    public PersianTextView userView;
    public PersianTextView scoreView;

    public final void addRow(final RankEntry entry, final LinearLayout linearLayout) {
        // Inflated without a parent, so the root's XML layout params are not applied and addView
        // gives the row default ones.
        final LinearLayout linearLayout2 = (LinearLayout) ((LayoutInflater) linearLayout.getContext().getSystemService("layout_inflater")).inflate(R.layout.ranking_row_item, null, false);
        bindViews(linearLayout2);
        // A rank or score of -1, or an empty user, leaves that view with the layout's own text.
        if (entry.rank != -1) {
            rankView.setText(String.valueOf(entry.rank));
        }
        if (entry.score != -1) {
            scoreView.setText(String.valueOf(entry.score));
        }
        if (!TextUtils.isEmpty(entry.user)) {
            userView.setText(entry.user);
        }
        linearLayout.addView(linearLayout2);
    }

    public final void bindViews(final LinearLayout linearLayout) {
        // These fields are overwritten on every call, so they point at the row added last.
        rankView = (PersianTextView) linearLayout.findViewById(R.id.rank_number);
        userView = (PersianTextView) linearLayout.findViewById(R.id.rank_user);
        scoreView = (PersianTextView) linearLayout.findViewById(R.id.rank_score);
    }
}
