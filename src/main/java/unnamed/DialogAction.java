/*
 * Three constants in button-row order, so their ordinals run 0, 1, 2 from commit to neutral.
 */
package unnamed;

/**
 * The dialog button row's buttons: FIRST = commit, SECOND = cancel, THIRD = neutral.
 */
public enum DialogAction {
    FIRST, SECOND, THIRD
}
