package unnamed;

public interface AccountApi {
    void register(String phone, String password, Object tag, ResultCallback<LoginResponse, ErrorResponse> callback);

    void loginWithPassword(String phone, String password, Object tag, ResultCallback<LoginResponse, ErrorResponse> callback);

    void login(LoginRequest loginRequest, Object tag, ResultCallback<LoginResponse, ErrorResponse> callback);

    void sendOtp(String phone, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void verifyOtp(String phone, String otp, Object tag, ResultCallback<OtpResponse, ErrorResponse> callback);

    void resendOtp(String phone, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void resetPassword(String phone, String password, String otp, String nonce, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void changePassword(String phone, String password, String newPassword, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void getPurchases(int no, int page, int pageSize, Object tag, ResultCallback<PurchasesResponse, ErrorResponse> callback);

    void getProfile(Object tag, ResultCallback<ProfileResponse, ErrorResponse> callback);

    void getContentList(int type, int page, Object tag, ResultCallback<ContentListResponse, ErrorResponse> callback);

    void getLatestVersion(Object tag, ResultCallback<LatestVersionResponse, ErrorResponse> callback);

    void updatePassword(String phone, String password, String token, String uuid, Object tag, ResultCallback<Void, ErrorResponse> callback);
}
