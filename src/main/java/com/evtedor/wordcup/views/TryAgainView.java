/*
 * An overlay that switches between three states: a spinner while loading, an error message with a
 * retry button, and hidden. showLoading, showError and hideAll each set both inner parts and this
 * view's own visibility, so they can be called in any order. A retry tap switches to loading and
 * then runs the listener set with setOnTryAgainListener.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import unnamed.ActionCallback;

public class TryAgainView extends FrameLayout implements View.OnClickListener {

    private View rootView;
    private LinearLayout errorLayout;
    private Button retryButton;
    private TextView messageView;
    private boolean isLoading;
    private ProgressBar progressBar;
    private ActionCallback tryAgainListener;

    public TryAgainView(Context context) {
        super(context);
        initViews();
    }

    public TryAgainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // With this as the root, inflate returns this view, so the lookups below search the
        // inflated children.
        rootView = inflate(getContext(), R.layout.try_again_view, this);
        progressBar = (ProgressBar) rootView.findViewById(R.id.loadingProgress);
        retryButton = (Button) rootView.findViewById(R.id.retryButton);
        messageView = (TextView) rootView.findViewById(R.id.messageView);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.retryErrorLayout);
        // Only the retry button is wired; this view handles the click itself in onClick.
        retryButton.setOnClickListener(this);
    }

    public void setOnTryAgainListener(ActionCallback tryAgainListener) {
        this.tryAgainListener = tryAgainListener;
    }

    public final void showLoading() {
        isLoading = true;
        errorLayout.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        this.setVisibility(VISIBLE);
    }

    public final void showError(String message) {
        isLoading = false;
        errorLayout.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        this.setVisibility(VISIBLE);
    }

    public final void hideAll() {
        isLoading = false;
        errorLayout.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        this.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before the callback runs, so a state the callback sets, such as
        // showError, is not overwritten. With no listener, the spinner stays.
        showLoading();
        if (tryAgainListener != null) {
            tryAgainListener.onAction();
        }
    }
}
