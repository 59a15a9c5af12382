/*
 * Inflates one event row layout per call and fills it so the player name sits on the event's side
 * and the minute, with a trailing apostrophe, on the opposite side, then appends it to the parent
 * layout. The three view fields are rebound for each new row and only ever hold the last one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

/**
 * Builds match event rows and adds them to a layout
 */
public final class EventRowViews
{
    private PersianTextView homeText;
    private PersianTextView awayText;
    private ImageView icon;

    public EventRowViews() {
    }
    
    //---------------------------------------------------
    //region Helpers
    public final void addEventRow(boolean isHome, String playerName, String time, int iconResourceId, LinearLayout parentLayout)
    {
        LayoutInflater inflater = (LayoutInflater) parentLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and attached by addView below, so each call adds exactly one
        // new row.
        FrameLayout eventRow = (FrameLayout) inflater.inflate(R.layout.event_row, null, false);
        
        bindViews(eventRow);
    
        if (isHome) {
            // Only a non-empty time without an apostrophe is written, e.g. "45" becomes "45'";
            // otherwise the opposite text and its background keep their inflated defaults.
            if (!time.equals("") && !time.contains("\'")) {
                awayText.setText(time + "\'");
                awayText.setBackground(parentLayout.getResources().getDrawable(R.drawable.timepan_background));
                homeText.setBackground(null);
            }
            homeText.setText(playerName);
        } else {
            if (!time.equals("") && !time.contains("\'")) {
                homeText.setText(time + "\'");
                homeText.setBackground(parentLayout.getResources().getDrawable(R.drawable.timepan_background));
                awayText.setBackground(null);
            }
            awayText.setText(playerName);
        }
        icon.setImageResource(iconResourceId);
        
        parentLayout.addView(eventRow);
    }

    private void bindViews(View eventRow)
    {
        // Must run before the texts are set, since addEventRow writes through these fields.
        homeText = (PersianTextView) eventRow.findViewById(R.id.event_home_player);
        awayText = (PersianTextView) eventRow.findViewById(R.id.event_away_player);
        icon = (ImageView) eventRow.findViewById(R.id.event_icon);
    }
    //endregion
}
