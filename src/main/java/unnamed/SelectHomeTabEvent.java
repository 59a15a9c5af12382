package unnamed;

/**
 * Bus event asking the main activity to select the home tab.
 */
public final class SelectHomeTabEvent {
}
