/*
 * Callback for a three-button dialog; each method is fired by the click listener for the matching
 * button.
 */
package unnamed;

public interface DialogButtonCallback {
  void onFirstClick();

  void onSecondClick();

  void onThirdClick();
}
