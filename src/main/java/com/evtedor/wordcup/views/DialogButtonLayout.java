/*
 * Inflates a row of commit, cancel and neutral buttons and configures them as a group. setTitles
 * shows only the buttons whose titles are non-empty and hides the whole row when none are.
 * setOnClickListener wraps one callback in a separate listener for each button, and the enable
 * setters and getters let callers adjust single buttons afterwards. Both constructors inflate
 * first, so the button fields are set before any other method can run.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;

import unnamed.DialogButtonCallback;
import unnamed.FirstButtonClickListener;
import unnamed.SecondButtonClickListener;
import unnamed.ThirdButtonClickListener;

public class DialogButtonLayout extends LinearLayout {

    private Button commitButton, cancelButton, neutralButton;

    public DialogButtonLayout(Context context) {
        super(context);
        initViews(context);
    }

    public DialogButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children here, which is what lets
        // findViewById find the three buttons.
        inflate(context, R.layout.dialog_button_layout, this);
        commitButton = (Button) findViewById(R.id.commitButton);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        neutralButton = (Button) findViewById(R.id.neutralButton);
    }

    public void setTitles(String commitTitle, String middleTitle, String cancelTitle) {
        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the matching
        // button.
        boolean commitEmpty = TextUtils.isEmpty(commitTitle);
        boolean cancelEmpty = TextUtils.isEmpty(cancelTitle);
        boolean middleEmpty = TextUtils.isEmpty(middleTitle);

        if (!cancelEmpty) {
            cancelButton.setVisibility(VISIBLE);
            cancelButton.setText(cancelTitle);
        }
        else {
            cancelButton.setVisibility(GONE);
        }

        if (!commitEmpty) {
            commitButton.setVisibility(VISIBLE);
            commitButton.setText(commitTitle);
        }
        else {
            commitButton.setVisibility(GONE);
        }

        if (!middleEmpty) {
            neutralButton.setVisibility(VISIBLE);
            neutralButton.setText(middleTitle);
        }
        else {
            neutralButton.setVisibility(GONE);
        }

        // When all three titles are empty, as in setTitles(null, "", null), the whole layout is
        // set to GONE instead of showing an empty bar.
        if (commitEmpty && cancelEmpty && middleEmpty) {
            this.setVisibility(GONE);
        }
        else {
            this.setVisibility(VISIBLE);
            // Let each button size to its content
            neutralButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            commitButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            cancelButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * The parameter type differs from View.OnClickListener, so this overloads setOnClickListener
     * rather than overriding it. The same callback object goes to all three wrappers, together
     * with this layout.
     */
    public void setOnClickListener(DialogButtonCallback listener) {
        commitButton.setOnClickListener(new FirstButtonClickListener(this, listener));
        cancelButton.setOnClickListener(new SecondButtonClickListener(this, listener));
        neutralButton.setOnClickListener(new ThirdButtonClickListener(this, listener));
    }

    /**
     * Setting clickable alongside enabled keeps the two states in step for the button.
     */
    public void setCommitButtonEnable(boolean enable) {
        commitButton.setEnabled(enable);
        commitButton.setClickable(enable);
    }

    public void setCancelButtonEnable(boolean enable) {
        cancelButton.setEnabled(enable);
        cancelButton.setClickable(enable);
    }

    public void setNeutralButtonEnable(boolean enable) {
        neutralButton.setEnabled(enable);
        neutralButton.setClickable(enable);
    }

    public Button getCommitButton() {
        return commitButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getNeutralButton() {
        return neutralButton;
    }
}
