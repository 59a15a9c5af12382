/*
 * Shows a list footer in one of three states from a LoadingState: hidden, failed with a message
 * and retry icon, or loading with a progress bar. The retry icon gets its RetryClickListener once,
 * in the constructor. That listener switches the views back to loading at once and then runs the
 * given Runnable.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class LoadingViewHolder extends BaseViewHolder {

    private final View itemView;
    private final PersianTextView messageText;
    final ProgressBar progressBar;
    final LinearLayout contentLayout;

    public LoadingViewHolder(View itemView, Runnable retryRunnable) {

        super(itemView);
        this.itemView = itemView;

        this.getAppComponent().inject(this);

        progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
        ImageView retryIcon = (ImageView) itemView.findViewById(R.id.iv_error);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
        messageText = (PersianTextView) itemView.findViewById(R.id.tv_message);

        retryIcon.setOnClickListener(new RetryClickListener(this, retryRunnable));

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void bind(Object model) {

        LoadingState loadingState = (LoadingState) model;

        // hidden is checked first, so a hidden state wins even when failed is also set. The
        // loading branch hides the message area with GONE.
        if (loadingState.hidden)
            itemView.setVisibility(View.GONE);
        else if(loadingState.failed) {
            itemView.setVisibility(View.VISIBLE);
            messageText.setText(loadingState.message);
            progressBar.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }
}
