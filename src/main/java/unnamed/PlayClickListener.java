/*
 * Click listener that passes play-button taps to TeleCupVideoController.handlePlayClick for the
 * controller it was built with.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.player.TeleCupVideoController;

public final class PlayClickListener implements View.OnClickListener {
  final TeleCupVideoController controller;

  public PlayClickListener(TeleCupVideoController controller) {
    this.controller = controller;
  }

  @Override public final void onClick(View v) {
    TeleCupVideoController.handlePlayClick(controller);
  }
}
