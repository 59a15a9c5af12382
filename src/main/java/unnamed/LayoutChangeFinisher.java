package unnamed;

import android.support.design.widget.BaseTransientBottomBar;

/**
 * Removes the layout-change listener first, then either animates in or reports shown at once,
 * decided by shouldAnimate.
 */
final class LayoutChangeFinisher implements OnCompleteListener {
    final BaseTransientBottomBar owner;

    LayoutChangeFinisher(BaseTransientBottomBar hostController) {
        this.owner = hostController;
    }

    @Override // unnamed.OnCompleteListener
    public final void onComplete() {
        // Clearing the listener makes this completion run once.
        ((ListenerFrameLayout) this.owner.getView()).setOnLayoutChangeListener(null);
        if ((Boolean) SupportInternals.call(this.owner, "shouldAnimate")) {
            SupportInternals.call(this.owner, "animateViewIn");
        } else {
            SupportInternals.call(this.owner, "onViewShown");
        }
    }
}
