/*
 * Handles a tap on the controls by restarting an unreleased player holder without autoplay, then
 * showing the controller with a timeout of 4000.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.player.TeleCupVideoController;

public final class ControlsClickListener implements View.OnClickListener {
  final TeleCupVideoController controller;

  public ControlsClickListener(TeleCupVideoController controller) {
    this.controller = controller;
  }

  @Override public final void onClick(View v) {
    if (controller.playerHolder != null && !controller.playerHolder.isReleased()) {
      controller.playerHolder.restart(false);
    }
    controller.show(4000);
  }
}
