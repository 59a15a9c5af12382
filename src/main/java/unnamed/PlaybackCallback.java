/*
 * Receives playback events: start, pause, progress, stop, previous, next, seek start and end.
 */
package unnamed;

public interface PlaybackCallback {

  void onStart();

  void onPause();

  void onProgress(int stateFragment, long progress, long maxProgress);

  void onStop();

  void onPrevious();

  void onNext();

  void onSeekStart();

  void onSeekEnd();

}
