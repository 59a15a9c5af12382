/*
 * Carries one boolean, state, which is set at construction and public.
 */
package unnamed;

/**
 * Bus event with the outcome of a login or verification request.
 */
public final class StateEvent {
    public boolean state;

    public StateEvent(boolean state) {
        this.state = state;
    }
}
