package unnamed;

/**
 * Removes the layout-change listener first, then either animates in or reports shown at once,
 * decided by isAccessibilityDisabled.
 */
final class LayoutChangeFinisher implements OnCompleteListener {
    final HostController owner;

    LayoutChangeFinisher(HostController hostController) {
        this.owner = hostController;
    }

    @Override // unnamed.OnCompleteListener
    public final void onComplete() {
        // Clearing the listener makes this completion run once.
        this.owner.view.setOnLayoutChangeListener(null);
        if (this.owner.isAccessibilityDisabled()) {
            this.owner.animateIn();
        } else {
            this.owner.dispatchShown();
        }
    }
}
