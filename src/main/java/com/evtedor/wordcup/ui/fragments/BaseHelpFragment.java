/*
 * Base for static help screens: it inflates a shared help layout and fills its text view from the
 * subclass's getHelpText, which must therefore work while the view is being created.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtedor.wordcup.R;

public abstract class BaseHelpFragment extends BaseContentFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_help, container, false);

        TextView helpText = (TextView) inflatedView.findViewById(R.id.text_help);
        helpText.setText(getHelpText());

        return inflatedView;
    }

    public abstract String getHelpText();

    @Override
    public final String getScreenName() {
        // Final and null, so no help screen reports its own screen name.
        return null;
    }
}
