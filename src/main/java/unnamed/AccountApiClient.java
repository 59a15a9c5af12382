/*
 * Account and profile calls to the account host, built on BaseRetrofitService's shared Retrofit
 * setup. Each method packs its arguments into a request object, asks the generated service for a
 * Call and hands it to CallManager.enqueue with the caller's tag and callback, so it returns at
 * once and never blocks. Replies reach the callback on the main thread, and every call issued
 * under one tag can be cancelled together through CallManager.cancelByTag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitAccountService;

import retrofit2.Call;

public final class AccountApiClient extends BaseRetrofitService<RetrofitAccountService> implements AccountApi {
    /**
     * Only the session is passed, so the service is built against the shared baseUrl; the same
     * session feeds the auth header and the token refresh for every call made here.
     */
    public AccountApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitAccountService.class);
    }

    /**
     * Sends an already built PurchaseLoginRequest unchanged; the leading true is passed as is to
     * the service method, as in the other two login paths.
     */
    @Override
    public void login(PurchaseLoginRequest request, Object tag, ResultCallback<LoginResponse, ErrorResponse> result) {
        Call<LoginResponse> call = service.loginByMsisdnAfterPurchaseWith4Khoone(true, request);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * Pairs the phone number with the received code in a VerifyCodeRequest; the LoginResponse only
     * arrives through result, and nothing in this method stores its tokens.
     */
    @Override
    public void signIn(String phoneNumber, String code, Object tag, ResultCallback<LoginResponse, ErrorResponse> result) {
        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest(phoneNumber, code);
        Call<LoginResponse> call = service.loginByOtp(true, verifyCodeRequest);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void login(String phoneNumber, String password, Object tag, ResultCallback<LoginResponse, ErrorResponse> result) {
        LoginRequest loginRequest = new LoginRequest(phoneNumber, password);
        Call<LoginResponse> call = service.loginByPassword(true, loginRequest);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * Starts registration for a phone number and origin; the reply is an OtpResponse rather than a
     * LoginResponse.
     */
    @Override
    public void signUp(String phoneNumber, String origin, Object tag, ResultCallback<OtpResponse, ErrorResponse> result) {
        MsisdnDeviceRequest msisdnDeviceRequest = new MsisdnDeviceRequest(phoneNumber, origin);
        Call<OtpResponse> call = service.signUp(msisdnDeviceRequest);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * For Void calls the success value handed to onSuccess is null, since no body is parsed.
     */
    @Override
    public void setPassword(String phoneNumber, String password, String repeatPassword, Object tag, ResultCallback<Void, ErrorResponse> result) {
        RegisterRequest registerRequest = new RegisterRequest(phoneNumber, password, repeatPassword);
        Call<Void> call = service.setPassword(registerRequest);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * All four strings go into one ChangePasswordRequest; nothing here checks that newPassword and
     * confirmPassword match, so that rests with the caller or the server.
     */
    @Override
    public void changePassword(String phoneNumber, String oldPassword, String newPassword, String confirmPassword, Object tag, ResultCallback<Void, ErrorResponse> result) {
        ChangePasswordRequest request = new ChangePasswordRequest(phoneNumber, oldPassword, newPassword, confirmPassword);
        Call<Void> call = service.changePassword(request);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void forgotPassword(String phoneNumber, Object tag, ResultCallback<Void, ErrorResponse> result) {
        MsisdnRequest request = new MsisdnRequest(phoneNumber);
        Call<Void> call = service.forgotPassword(request);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void resetPassword(String phoneNumber, String otpCode, String password, String repeatPassword, Object tag, ResultCallback<Void, ErrorResponse> result) {
        ResetPasswordRequest request = new ResetPasswordRequest(phoneNumber, otpCode, password, repeatPassword);
        Call<Void> call = service.resetPassword(request);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getProfile(Object tag, ResultCallback<ProfileResponse, ErrorResponse> result) {
        Call<ProfileResponse> call = service.getProfile();
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void updateNickName(String nickName, Object tag, ResultCallback<Void, ErrorResponse> result) {
        NickNameRequest request = new NickNameRequest(nickName);
        Call<Void> call = service.setNickName(request);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * page and pageSize are passed through unchecked, so zero or negative values reach the server
     * as given.
     */
    @Override
    public void getBookmarks(int page, int pageSize, Object tag, ResultCallback<ContentListResponse, ErrorResponse> result) {
        Call<ContentListResponse> call = service.getBookmarks(page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * type, page and pageSize are forwarded to getAllPurchases in that order, without checks.
     */
    @Override
    public void getPurchasedItems(int type, int page, int pageSize, Object tag, ResultCallback<PurchasesResponse, ErrorResponse> result) {
        Call<PurchasesResponse> call = service.getAllPurchases(type, page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getLatestVersion(Object tag, ResultCallback<LatestVersionResponse, ErrorResponse> result) {
        Call<LatestVersionResponse> call = service.getLatestVersion();
        CallManager.enqueue(call, result, tag);
    }
}
