/*
 * Click listener that makes any view act as a back button by forwarding each click to the held
 * MainActivity's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.activity.MainActivity;

public final class BackPressClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    public BackPressClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
