/*
 * The enum holds no fields or methods, only names; which screen each value opens and which
 * arguments it needs are decided by the code that receives it.
 */
package unnamed;

/**
 * Where an EventArgs posted on the bus asks MainActivity to go; MainActivity.onEvent(EventArgs)
 * switches over these values.
 */
public enum NavigationTargets {
    /** Logged in with a password: enter the main tabs. */
    LOGIN_CONFIRMED,
    /** Logged in after a password reset. */
    LOGGED_IN,
    FORGOT_CODE_VERIFIED,
    /** Logged in, not counted as entering the app. */
    LOGIN_UNCONFIRMED,
    /** Leave the welcome or login screen for the main tabs (Matches). */
    HOME,
    SKIP,
    AFTER_FAVORITE_TEAMS,
    /** Close the sign-up or set-password screen for the main tabs. */
    CLOSE,
    /** Open the login screen. */
    LOGIN,
    /** Open the sign-up screen in place of the current one. */
    SIGN_UP,
    /** Open the user's predicted matches. */
    SEARCH,
    /** Open the sign-up screen again to request a new activation code. */
    RESEND_CODE,
    /** Open the forgot-password screen (login screen's link, or to request a new code). */
    FORGOT_PASSWORD,
    FORGOT_CODE_RESEND,
    /** Open the activation screen; argument: the phone number. */
    VERIFICATION_CODE,
    /** Open the forgot-code screen; argument: the phone number. */
    FORGOT_CODE_ACTIVATION,
    /** Open the new-password screen; arguments: the LoginResponse and the forgot code. */
    ENTER_PASSWORD,
    /** Open the set-password screen after sign-up. */
    SET_PASSWORD,
    FORGOT_CODE_NOT_VERIFIED,
    /** Open the profile (sign-up when logged out). */
    PROFILE,
    /** Open the favourite competitions selection. */
    FAVORITE_COMPETITIONS,
    /** Open the favourite teams selection. */
    AFTER_FAVORITE_COMPETITIONS
}
