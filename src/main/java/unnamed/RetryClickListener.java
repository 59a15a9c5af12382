/*
 * Switches the LoadingViewHolder to its loading look, with the progress bar shown and the message
 * area gone. It does this before running the retry action, so the change shows even if the action
 * takes time.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final LoadingViewHolder holder;
    final Runnable retryAction;

    RetryClickListener(LoadingViewHolder holder,Runnable retryAction) {

        this.holder = holder;
        this.retryAction = retryAction;
    }

    @Override
    public final void onClick(View view) {

        holder.progressBar.setVisibility(View.VISIBLE);
        holder.contentLayout.setVisibility(View.GONE);

        retryAction.run();
    }
}
