/*
 * findContentFragment reads the container, showContentFragment replaces its content and names the
 * back-stack entry after the screen, and popBackStackTo pops by that name. Popping therefore finds
 * a screen only if it was shown with addToBackStack true.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.BaseContentFragment;

/**
 * Shows content screens in the main activity's fragment container. A screen put on the back stack
 * is named by its screen name, so popBackStackTo can return to it.
 */
public final class FragmentNavigator {

    /**
     * The screen shown in the container; null when it holds none.
     */
    public static BaseContentFragment findContentFragment(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        return fragment instanceof BaseContentFragment ? (BaseContentFragment) fragment : null;
    }

    /**
     * Replaces the shown screen at once, so the caller sees the new one right after; the
     * activity's toolbar then follows the new screen.
     */
    public static void showContentFragment(FragmentActivity activity, BaseContentFragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, fragment, fragment.getScreenName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getScreenName());
        }
        // Allowing state loss avoids the exception thrown after onSaveInstanceState, at the cost
        // that the change may not survive a recreation.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        // Runs only after the pending transaction has executed, so the toolbar sees the new screen
        // in the container.
        if (activity instanceof ToolbarController) {
            ((ToolbarController) activity).onTabChanged();
        }
    }

    /**
     * Leaves the named screen and every screen opened after it; nothing happens when it is not on
     * the back stack.
     */
    public static void popBackStackTo(FragmentActivity activity, String screenName) {
        // The pop is immediate, so the popped screens are gone on return; the boolean result is
        // ignored.
        activity.getSupportFragmentManager().popBackStackImmediate(screenName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
