/*
 * Drives seeking from the controller's SeekBar. While the thumb is dragged, it stops the
 * progress-refresh loop and seeks the player on each user change. When the thumb is released, it
 * restarts the loop.
 */
package unnamed;

import android.widget.SeekBar;

import com.evtedor.wordcup.ui.player.TeleCupVideoController;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
  final TeleCupVideoController controller;

  public SeekListener(TeleCupVideoController controller) {
    this.controller = controller;
  }

  @Override public final void onStartTrackingTouch(SeekBar bar) {
    controller.show(3600000);
    TeleCupVideoController.setDragging(controller, true);
    // Removing pending message 2 stops ControllerHandler from moving the bar under the finger
    // during the drag.
    TeleCupVideoController.getMessageHandler(controller).removeMessages(2);
  }

  @Override public final void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
    if (TeleCupVideoController.getPlayerHolder(controller) == null || TeleCupVideoController.getPlayerHolder(controller)
        .isReleased() || !fromuser) {
      return;
    }

    // The bar value is read as thousandths of the duration: with duration 120000 and progress 250,
    // the target is 120000 * 250 / 1000 = 30000.
    long newposition = (TeleCupVideoController.getPlayerHolder(controller).player.getDuration() * progress) / 1000L;
    VideoPlayerHolder holder = TeleCupVideoController.getPlayerHolder(controller);
    if (!holder.isReleased()) {
      holder.player.seekTo(newposition);
    }

    if (TeleCupVideoController.getCurrentTimeView(controller) != null) {
      TeleCupVideoController.getCurrentTimeView(controller).setText(TeleCupVideoController.formatTime(controller, (int) newposition));
    }
  }

  @Override public final void onStopTrackingTouch(SeekBar bar) {
    TeleCupVideoController.setDragging(controller, false);
    TeleCupVideoController.updateProgress(controller);
    controller.updatePausePlay();
    controller.show(4000);
    // Sending message 2 restarts the refresh loop that the drag stopped.
    TeleCupVideoController.getMessageHandler(controller).sendEmptyMessage(2);
  }
}
