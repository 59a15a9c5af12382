package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitAccountService;

import retrofit2.Call;

public final class AccountApiClient extends BaseRetrofitService<RetrofitAccountService> implements AccountApi {
    public AccountApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitAccountService.class);
    }

    @Override
    public void loginByMsisdnAfterPurchase(PurchaseLoginRequest request, Object tag, ResultCallback<LoginResponse, ErrorResponse> result) {
        Call<LoginResponse> call = service.loginByMsisdnAfterPurchaseWith4Khoone(true, request);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void loginByOtp(String phoneNumber, String code, Object tag, ResultCallback<LoginResponse, ErrorResponse> result) {
        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest(phoneNumber, code);
        Call<LoginResponse> call = service.loginByOtp(true, verifyCodeRequest);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void loginByPassword(String phoneNumber, String password, Object tag, ResultCallback<LoginResponse, ErrorResponse> result) {
        LoginRequest loginRequest = new LoginRequest(phoneNumber, password);
        Call<LoginResponse> call = service.loginByPassword(true, loginRequest);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void signUp(String phoneNumber, String deviceCode, Object tag, ResultCallback<OtpResponse, ErrorResponse> result) {
        MsisdnDeviceRequest msisdnDeviceRequest = new MsisdnDeviceRequest(phoneNumber, deviceCode);
        Call<OtpResponse> call = service.signUp(msisdnDeviceRequest);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void setPassword(String phoneNumber, String password, String otpCode, Object tag, ResultCallback<Void, ErrorResponse> result) {
        RegisterRequest registerRequest = new RegisterRequest(phoneNumber, password, otpCode);
        Call<Void> call = service.setPassword(registerRequest);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void changePassword(String phoneNumber, String oldPassword, String newPassword, String code, Object tag, ResultCallback<Void, ErrorResponse> result) {
        ChangePasswordRequest request = new ChangePasswordRequest(phoneNumber, oldPassword, newPassword, code);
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
    public void resetPassword(String phoneNumber, String password, String otpCode, String deviceCode, Object tag, ResultCallback<Void, ErrorResponse> result) {
        ResetPasswordRequest request = new ResetPasswordRequest(phoneNumber, password, otpCode, deviceCode);
        Call<Void> call = service.resetPassword(request);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getProfile(Object tag, ResultCallback<ProfileResponse, ErrorResponse> result) {
        Call<ProfileResponse> call = service.getProfile();
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void setNickName(String nickName, Object tag, ResultCallback<Void, ErrorResponse> result) {
        NickNameRequest request = new NickNameRequest(nickName);
        Call<Void> call = service.setNickName(request);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getBookmarks(int page, int pageSize, Object tag, ResultCallback<ContentListResponse, ErrorResponse> result) {
        Call<ContentListResponse> call = service.getBookmarks(page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getAllPurchases(int page, int pageSize, int type, Object tag, ResultCallback<PurchasesResponse, ErrorResponse> result) {
        Call<PurchasesResponse> call = service.getAllPurchases(page, pageSize, type);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getLatestVersion(Object tag, ResultCallback<LatestVersionResponse, ErrorResponse> result) {
        Call<LatestVersionResponse> call = service.getLatestVersion();
        CallManager.enqueue(call, result, tag);
    }
}
