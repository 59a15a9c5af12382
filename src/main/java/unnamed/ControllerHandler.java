/*
 * Runs the video controller's timed work on a Handler: message 2 refreshes the progress display
 * and reschedules itself, and message 1 hides the controls.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.evtedor.wordcup.ui.player.TeleCupVideoController;

import java.lang.ref.WeakReference;

/**
 * Handle messages of Controller
 */
public final class ControllerHandler extends Handler {
  final TeleCupVideoController owner;
  private final WeakReference<TeleCupVideoController> controllerRef;

  public ControllerHandler(TeleCupVideoController owner, TeleCupVideoController controller) {
    this.owner = owner;
    controllerRef = new WeakReference<>(controller);
  }

  @Override public final void handleMessage(Message message) {
    // Messages are dropped once the weakly held controller has been collected or the owner's
    // player holder is released.
    TeleCupVideoController controller = controllerRef.get();
    if (controller == null || TeleCupVideoController.getPlayerHolder(owner).isReleased()) {
      return;
    }
    int pos;
    switch (message.what) {
      case 2:
        pos = (int) TeleCupVideoController.updateProgress(controller);
        if (!TeleCupVideoController.isDragging(controller) && TeleCupVideoController.isShowing(controller) &&
            TeleCupVideoController.getPlayerHolder(controller).isPlaying()) {
          Message msg = obtainMessage(2);
          // The delay puts the next refresh on a whole second: at position 3250 the delay is 1000
          // - 250 = 750, so it fires at 4000.
          sendMessageDelayed(msg, 1000 - (pos % 1000));
        }
        break;
      case 1:
        controller.hide(false);
        break;
    }
  }
}
