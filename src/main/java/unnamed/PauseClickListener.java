/*
 * Click listener that passes pause-button taps to TeleCupVideoController.handlePauseClick for the
 * controller it was built with.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.player.TeleCupVideoController;

public final class PauseClickListener implements View.OnClickListener {
  final TeleCupVideoController controller;

  public PauseClickListener(TeleCupVideoController controller) {
    this.controller = controller;
  }

  @Override public final void onClick(View v) {
    TeleCupVideoController.handlePauseClick(controller);
  }
}
