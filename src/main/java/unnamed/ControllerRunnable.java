package unnamed;

import android.support.design.widget.BaseTransientBottomBar;

/**
 * Posted work that hides the owner's bar when run, as a manual dismissal.
 */
final class ControllerRunnable implements Runnable {
  final HostRefreshCallback owner;

  ControllerRunnable(HostRefreshCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SupportInternals.call(owner.bar, "onViewHidden", BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
  }
}
