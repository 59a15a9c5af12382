/*
 * Declares the account operations the app runs asynchronously. Each method takes its inputs, an
 * opaque tag object and a ResultCallback whose first type argument is the success payload and
 * whose second is ErrorResponse. Calls that only report success or failure use Void as the
 * payload.
 */
package unnamed;

public interface AccountApi {
    void login(String phone, String password, Object tag, ResultCallback<LoginResponse, ErrorResponse> callback);

    /**
     * Overload of login that sends a prebuilt PurchaseLoginRequest instead of a phone and
     * password; PurchaseVerificationListener uses it after a purchase completes.
     */
    void login(PurchaseLoginRequest loginRequest, Object tag, ResultCallback<LoginResponse, ErrorResponse> callback);

    void forgotPassword(String phone, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void signUp(String phone, String origin, Object tag, ResultCallback<OtpResponse, ErrorResponse> callback);

    void signIn(String phone, String otp, Object tag, ResultCallback<LoginResponse, ErrorResponse> callback);

    void resetPassword(String phone, String otp, String password, String repeatPassword, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void changePassword(String phone, String password, String newPassword, String confirmPassword, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void getPurchasedItems(int type, int page, int pageSize, Object tag, ResultCallback<PurchasesResponse, ErrorResponse> callback);

    void getProfile(Object tag, ResultCallback<ProfileResponse, ErrorResponse> callback);

    void getBookmarks(int page, int pageSize, Object tag, ResultCallback<ContentListResponse, ErrorResponse> callback);

    void getLatestVersion(Object tag, ResultCallback<LatestVersionResponse, ErrorResponse> callback);

    void setPassword(String phone, String password, String repeatPassword, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void updateNickName(String nickName, Object tag, ResultCallback<Void, ErrorResponse> callback);
}
