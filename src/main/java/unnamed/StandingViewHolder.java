/*
 * Binds one league table row from a StandingRow: rank, team name, score, goals and points. Colors
 * and the icon depend on whether the row is highlighted and on its rank, and an hl3 or hl1 stripe
 * depends on position. A highlighted row shows a team icon from iconUrl; other rows show a star
 * only when rank is at most 1.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class StandingViewHolder extends BaseViewHolder {

    /**
     * bind reads this for the stripe color, so it has to be set before bind runs.
     */
    public int position;
    private View itemView;
    private ImageView iconView;
    private PersianTextView rankText;
    private PersianTextView nameText;
    private PersianTextView scoreText;
    private PersianTextView goalsText;
    private PersianTextView pointsText;
    private RelativeLayout rowLayout;

    public StandingViewHolder(View itemView) {

        super(itemView);
        this.itemView = itemView;
        rowLayout = (RelativeLayout) this.itemView.findViewById(R.id.ll_wrapper);
        iconView = (ImageView) this.itemView.findViewById(R.id.iv_icon);
        rankText = (PersianTextView) this.itemView.findViewById(R.id.tv_rank);
        nameText = (PersianTextView) this.itemView.findViewById(R.id.tv_team_name);
        scoreText = (PersianTextView) this.itemView.findViewById(R.id.tv_score);
        goalsText = (PersianTextView) this.itemView.findViewById(R.id.tv_goals);
        pointsText = (PersianTextView) this.itemView.findViewById(R.id.tv_points);
    }

    @Override
    public final void bind(Object model) {

        final StandingRow standingRow = (StandingRow) model;

        if (standingRow.highlighted) {

            iconView.setVisibility(View.VISIBLE);

            // An empty iconUrl hides the icon even though it was just made visible.
            if (!TextUtils.isEmpty(standingRow.iconUrl)) {

                ImageLoader.loadImage(itemView.getContext(), iconView, standingRow.iconUrl, R.drawable.shape_dark2);
            } else {

                iconView.setVisibility(View.GONE);
            }


            // Highlighted rows use primaryText2 for score, goals and points, and leave the rank
            // color as it was.
            scoreText.setTextColor(itemView.getResources().getColor(R.color.primaryText2));
            goalsText.setTextColor(itemView.getResources().getColor(R.color.primaryText2));
            pointsText.setTextColor(itemView.getResources().getColor(R.color.primaryText2));
        } else {

            // rank must parse as an integer; text such as "1st" throws NumberFormatException.
            // Example: "3" makes the icon INVISIBLE, keeping its space, and colors the rank
            // primaryText3.
            int rank = Integer.valueOf(standingRow.rank);

            if (rank > 1 || standingRow.highlighted) {

                iconView.setVisibility(View.INVISIBLE);
                rankText.setTextColor(itemView.getResources().getColor(R.color.primaryText3));
            } else {

                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.ic_star);
                // At rank 1 the alpha is 1.0, fully opaque.
                float alpha = (float) (1.0f / rank);
                iconView.setAlpha(alpha);
                rankText.setTextColor(itemView.getResources().getColor(R.color.primaryText2));
            }
            scoreText.setTextColor(itemView.getResources().getColor(R.color.primaryText3));
            goalsText.setTextColor(itemView.getResources().getColor(R.color.primaryText3));
            pointsText.setTextColor(itemView.getResources().getColor(R.color.primaryText3));
        }

        rankText.setText(standingRow.rank);
        nameText.setText(standingRow.teamName);
        scoreText.setText(standingRow.score);
        goalsText.setText(standingRow.goals);
        pointsText.setText(standingRow.points);

        // Rows alternate stripes: positions 0 and 2 get hl3, and positions 1 and 3 get hl1.
        if (position % 2 == 0) {

            rowLayout.setBackgroundColor(itemView.getResources().getColor(R.color.hl3));
        } else {

            rowLayout.setBackgroundColor(itemView.getResources().getColor(R.color.hl1));
        }
    }
}
