/*
 * Turns welcome-screen button clicks into event bus posts: play advances from page 0 or goes home
 * from page 1, while skip posts the SKIP target.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.WelcomeFragment;

/**
 * On Click listener for buttons
 */
public final class WelcomeClickListener implements View.OnClickListener
{
    final WelcomeFragment fragment;
    
    public WelcomeClickListener(WelcomeFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.welcome_button_play:
                // Bundle.getInt returns 0 for a missing key, so a page without a stored number
                // acts as the first page.
                int currentPage = fragment.getArguments().getInt(WelcomeFragment.getPageNumberKey());
                switch (currentPage) {
                    case 0:
                        EventBus.getDefault().post(new QuantityItem("goto next page"));
                        break;
                    case 1:
                        EventBus.getDefault().post(new EventArgs(NavigationTargets.HOME));
                        break;
                    // Pages beyond 1 post nothing.
                    default:
                        break;
                }
                break;
            case R.id.welcome_button_skip:
                EventBus.getDefault().post(new EventArgs(NavigationTargets.SKIP));
                break;
        }
    }
}
