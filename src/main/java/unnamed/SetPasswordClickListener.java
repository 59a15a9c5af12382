/*
 * Routes clicks by view id: the continue button submits the fragment's password, the submit button
 * closes the screen, and other ids do nothing.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.SetPasswordFragment;

/**
 * On Click listener for buttons
 */
public final class SetPasswordClickListener implements View.OnClickListener
{
    final SetPasswordFragment fragment;
    
    public SetPasswordClickListener(SetPasswordFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                SetPasswordFragment.submitPassword(fragment);
                break;
            case R.id.btn_submit:
                // A static call that takes no fragment instance.
                SetPasswordFragment.closeScreen();
                break;
        }
    }
}
