/*
 * Click listener that opens help: each click builds a fresh HelpFragment from an empty Bundle and
 * hands it to the held MainActivity's showFragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.HelpFragment;

public final class HelpClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    public HelpClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        HelpFragment fragment = HelpFragment.newInstance(bundle);
        activity.showFragment(fragment);
    }
}
