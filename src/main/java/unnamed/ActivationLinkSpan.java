/*
 * Clickable text span on the activation screen that opens the fragment's rules dialog. The dialog
 * is titled with the activation hint string and uses the fragment's current activity as context.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.ActivationFragment;

/**
 * Underlined clickable span that opens the rules dialog of the activation screen.
 */
public final class ActivationLinkSpan extends ClickableSpan {

    public ActivationLinkSpan(ActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        final FragmentActivity context = fragment.getActivity();
        final String title = fragment.getResources().getString(R.string.link_activation_hint);
        ActivationFragment.showRulesDialog(fragment, context, title);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The parent applies the default link styling; underlining is then set explicitly so it
        // stays on.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

    private final ActivationFragment fragment;
}
