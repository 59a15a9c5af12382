/*
 * Keeps the signed-in user's phone number, nickname and flags both in fields and in
 * AppPreferences, and restores them at construction. Login callbacks call saveLogin or the
 * setters, and clear() wipes the tokens and the stored profile on logout. Request methods pass a
 * callback that points back to this session to AccountApi or ApiService. EventBus events drive
 * logout, the Firebase token upload and the favorites flag.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.text.TextUtils;

/**
 * Login state held in memory and mirrored to preferences. Fields are public and are set by
 * injection after construction, so sessionStore, accountService and api are null until injected.
 */
public final class UserSession {
        /**
         * Null when construction found no stored phone number; an empty string after clear().
         */
        public String phoneNumber;
        public String nickName;
        public boolean passwordSet;
        public SessionStore sessionStore;
        public AccountApi accountService;
        public ApiService api;
        public OperatorManager operatorManager;
        public boolean fireBaseTokenSent;
        public boolean favoriteSelectionSaved;
        AppPreferences prefs;
        /**
         * Set by construction or by saveLogin, and reset only by clear(). isLoggedIn()
         * additionally needs a non-empty phone number.
         */
        private boolean sessionActive;

        public UserSession(AppPreferences prefs, OperatorManager operatorManager) {
                this.prefs = prefs;
                this.operatorManager = operatorManager;
                // Registering in the constructor means the onEvent methods can receive events as
                // soon as the object exists.
                EventBus.getDefault().register(this);
                phoneNumber = this.prefs.getString(AppPreferences.phoneNumberKey, "");
                nickName = this.prefs.getString(AppPreferences.nicknameKey, "");
                passwordSet = this.prefs.getBoolean(AppPreferences.passwordSetKey);
                fireBaseTokenSent = this.prefs.getBoolean(AppPreferences.fireBaseSentTokenKey);
                favoriteSelectionSaved = this.prefs.getBoolean(AppPreferences.favoriteSelectionTokenKey);
                // Example: a stored phone of "" with a stored nickname gives an inactive session
                // in which phoneNumber and nickName are both null and passwordSet is false.
                if (!TextUtils.isEmpty(phoneNumber)) sessionActive = true;
                else {
                        sessionActive = false;
                        phoneNumber = null;
                        nickName = null;
                        passwordSet = false;
                }
        }

        public final void saveLogin(String phoneNumber, String nickName, boolean isPasswordSet, String accessToken, String refreshToken) {
                // sessionStore must already be injected. The preference writes happen before the
                // token writes, so a null store leaves the profile saved without its tokens.
                sessionActive = true;
                setPhoneNumber(phoneNumber);
                setPasswordSet(isPasswordSet);
                setNickName(nickName);
                sessionStore.setAccessToken(accessToken);
                sessionStore.setRefreshToken(refreshToken);
        }

        /**
         * Sends a one-time code to the phone; the result is delivered by PublicLoginCallback,
         * keyed by the phone.
         */
        public final void requestCode(String key, String value, Object request) {
                PublicLoginCallback callback = new PublicLoginCallback(this, key);
                accountService.signUp(key, value, request, callback);
        }

        public final void request(String code, Object request) {
                // On success, VerifyCallback posts a DataEvent carrying this same code.
                VerifyCallback callback = new VerifyCallback(this, code);
                accountService.forgotPassword(code, request, callback);
        }

        public final void requestVerify(String token, Object tag) {
                // ToggleCallback writes the outcome only to preferences; see setFireBaseTokenSent.
                ToggleCallback cb = new ToggleCallback(this);
                api.setFireBaseToken(token, tag, cb);
        }

        public final void requestBy(Object request) {
                // ForceUpdateCallback posts a FlagEvent with the server's isForced value.
                ForceUpdateCallback callback = new ForceUpdateCallback(this);
                accountService.getLatestVersion(request, callback);
        }

        public final void clear() {
                // Tokens are cleared first, then the stored profile. The phone and nickname become
                // empty strings rather than null, and the next construction turns them back into
                // null.
                sessionStore.setAccessToken(null);
                sessionStore.setRefreshToken(null);
                setFireBaseTokenSent(false);
                setPhoneNumber("");
                setNickName("");
                setPasswordSet(false);
                sessionActive = false;
                // The setter above writes only the preference, so the in-memory flag is reset
                // here.
                fireBaseTokenSent = false;

        }

        /**
         * Each setter updates the field and its preference together, so the next construction
         * restores the same value.
         */
        private void setPhoneNumber(String value) {
                phoneNumber = value;
                prefs.setString(AppPreferences.phoneNumberKey, value);
        }

        final void setNickName(String value) {
                nickName = value;
                prefs.setString(AppPreferences.nicknameKey, value);
        }

        /**
         * Writes only the stored flag and leaves the in-memory fireBaseTokenSent unchanged.
         */
        final void setFireBaseTokenSent(boolean value) {
                prefs.setBoolean(AppPreferences.fireBaseSentTokenKey, value);
        }

        final void setPasswordSet(boolean value) {
                passwordSet = value;
                prefs.setBoolean(AppPreferences.passwordSetKey, value);
        }

        /**
         * Example: after clear(), sessionActive is false, so this returns false. After saveLogin
         * with an empty phone number, sessionActive is true but the empty check still makes it
         * false.
         */
        public final boolean isLoggedIn() {
                return sessionActive && !TextUtils.isEmpty(phoneNumber);
        }

        public final boolean hasNickName() {
                return !TextUtils.isEmpty(nickName);
        }

        public final void onEvent(DialogEvent event) {
                // Only an ExitDialog confirmed with OK logs out, and the activity is finished
                // after the session is cleared. event.name must be non-null because equals is
                // called on it.
                if (event.name.equals("ExitDialog") && event.code == DialogResult.OK) {
                        clear();
                        event.activity.finish();
                }
        }

        public final void onEvent(TextEvent event) {
                // Sends event.text as the Firebase token, tagged with this class's simple name,
                // only while a session is active and the in-memory sent flag is false.
                if (!fireBaseTokenSent && sessionActive) {
                        String name = this.getClass().getSimpleName();
                        requestVerify(event.text, name);
                }
        }

        public final void onEvent(FavoriteTeamsChangedEvent event) {
                // clear() leaves this flag set, so it survives a logout.
                favoriteSelectionSaved = true;
                prefs.setBoolean(AppPreferences.favoriteSelectionTokenKey, true);
        }
}
