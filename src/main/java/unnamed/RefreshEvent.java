/*
 * Carries one flag, reloadRequested, which every new instance starts with as true.
 */
package unnamed;

/**
 * Bus event asking the visible list to load its data again.
 */
public final class RefreshEvent {
    public boolean reloadRequested = true;
}
