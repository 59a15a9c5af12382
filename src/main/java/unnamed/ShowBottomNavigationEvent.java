package unnamed;

/**
 * Bus event asking the main activity to show the bottom navigation.
 */
public final class ShowBottomNavigationEvent {
}
