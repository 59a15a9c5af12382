/*
 * Maps each billing operation onto one server endpoint. Every method first records an analytics
 * event with a fixed numeric id and endpoint labels, then fills a request object from its
 * arguments. It passes that object to sendRequest with a host, a path under ws/, the expected
 * response class and, where one is given, a ticket argument. Callers reach these methods only
 * through getInstance, whose dynamic proxy routes every call through DnsInterceptor to a
 * CharkhoneApi target. Failures come back as an error code on the returned object, because
 * sendRequest converts exceptions into codes.
 */
package unnamed;

import java.lang.reflect.Proxy;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.json.ReqConsumePurchase;
import net.melsafen.jhub.json.ReqFactor;
import net.melsafen.jhub.json.ReqGeneric;
import net.melsafen.jhub.json.ReqIPG;
import net.melsafen.jhub.json.ReqInApp;
import net.melsafen.jhub.json.ReqMtn;
import net.melsafen.jhub.json.ReqNumber;
import net.melsafen.jhub.json.ReqPurchases;
import net.melsafen.jhub.json.ReqSkuListDetail;
import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonFactor;
import net.melsafen.jhub.json.SonIPG;
import net.melsafen.jhub.json.SonPaymentMethods;
import net.melsafen.jhub.json.SonPurchaseList;
import net.melsafen.jhub.json.SonSignIn;
import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.json.SonSkuDetails;
import net.melsafen.jhub.json.SonSuccess;

public final class CharkhoneApi extends BaseApiClient
  implements BillingApi
{
  /**
   * Holds the proxy, not a CharkhoneApi; created by the first getInstance call and returned
   * unchanged afterwards.
   */
  private static BillingApi instance;

  public static BillingApi getInstance()
  {
    if (instance == null)
      instance = (BillingApi)Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class[] { BillingApi.class }, new DnsInterceptor(new CharkhoneApi()));
    return instance;
  }

  @Override
  public final SonSignUp signUp(String paramString)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(1L), "account/query", "query", "getAccount");
    ReqGeneric localReqGeneric = new ReqGeneric();
    return (SonSignUp)sendRequest(HostConfig.getHttpsHost(), "ws/account/query", localReqGeneric, SonSignUp.class, paramString);
  }

  @Override
  public final SonSuccess ping()
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(2L), "account/msisdn", "msisdn", "getMSISDN");
    ReqNumber localReqNumber = new ReqNumber();
    localReqNumber.setTime(System.currentTimeMillis());
    return (SonSuccess)sendRequest(HostConfig.getHttpHost(), "ws/account/msisdn", localReqNumber, SonSuccess.class, null);
  }

  @Override
  public final SonPaymentMethods getPaymentMethods(Long paramLong)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(3L), "factor/paymentMethods", "paymentMethods", "getPaymentMethods");
    ReqFactor localReqFactor = new ReqFactor();
    localReqFactor.setArticleId(paramLong);
    return (SonPaymentMethods)sendRequest(HostConfig.getHttpsHost(), "ws/factor/paymentMethods", localReqFactor, SonPaymentMethods.class, null);
  }

  @Override
  public final SonIPG getIpg(Long paramLong, String paramString)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(4L), "factor/ipgParams", "ipgParams", "getIPG");
    ReqIPG localReqIPG = new ReqIPG();
    localReqIPG.setPaymentId(paramLong);
    return (SonIPG)sendRequest(HostConfig.getHttpsHost(), "ws/factor/ipgParams", localReqIPG, SonIPG.class, paramString);
  }

  @Override
  public final SonFactor getFactor(String paramString1, Long paramLong, String paramString2, String paramString3, String paramString4, Integer paramInteger)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(5L), "factor/make", "make", "makeFactor");
    ReqFactor localReqFactor = new ReqFactor();
    localReqFactor.setArticleId(paramLong);
    localReqFactor.setType(paramString2);
    localReqFactor.setPayment(paramString3);
    localReqFactor.setDeveloperPayload(paramString4);
    localReqFactor.setDelayPayment(paramInteger);
    return (SonFactor)sendRequest(HostConfig.getHttpsHost(), "ws/factor/make", localReqFactor, SonFactor.class, paramString1);
  }

  @Override
  public final SonSuccess confirm(String paramString1, Long paramLong, String paramString2)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(6L), "factor/payByMtn", "payByMtn", "payByMtn");
    ReqFactor localReqFactor = new ReqFactor();
    localReqFactor.setType(paramString2);
    localReqFactor.setFactorId(paramLong);
    return (SonSuccess)sendRequest(HostConfig.getHttpsHost(), "ws/factor/payByMtn", localReqFactor, SonSuccess.class, paramString1);
  }

  @Override
  public final SonSkuDetails getSkuDetails(String paramString1, String paramString2, String paramString3)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(8L), "inApp2/skuDetails", "skuDetails", "getSkuListDetails");
    ReqSkuListDetail localReqSkuListDetail = new ReqSkuListDetail();
    localReqSkuListDetail.setSkuList(paramString1);
    localReqSkuListDetail.setType(paramString2);
    localReqSkuListDetail.setPackageName(paramString3);
    return (SonSkuDetails)sendRequest(HostConfig.getHttpsHost(), "ws/inApp2/skuDetails", localReqSkuListDetail, SonSkuDetails.class, null);
  }

  @Override
  public final SonSuccess reportResult(String paramString1, String paramString2, String paramString3)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(10L), "inApp2/consumePurchase", "consumePurchase", "consumePurchase");
    ReqConsumePurchase localReqConsumePurchase = new ReqConsumePurchase();
    localReqConsumePurchase.setPurchaseToken(paramString2);
    localReqConsumePurchase.setPackageName(paramString3);
    return (SonSuccess)sendRequest(HostConfig.getHttpsHost(), "ws/inApp2/consumePurchase", localReqConsumePurchase, SonSuccess.class, paramString1);
  }

  @Override
  public final SonContent getContent(String paramString1, String paramString2, String paramString3, String paramString4, Integer paramInteger)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(7L), "inApp2/query", "query", "getInAppContent");
    ReqInApp localReqInApp = new ReqInApp();
    localReqInApp.setSku(paramString2);
    localReqInApp.setType(paramString3);
    localReqInApp.setPackageName(paramString4);
    localReqInApp.setDelayPayment(paramInteger);
    return (SonContent)sendRequest(HostConfig.getHttpsHost(), "ws/inApp2/query", localReqInApp, SonContent.class, paramString1);
  }

  @Override
  public final SonPurchaseList getPurchaseList(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(9L), "inApp2/purchases", "purchases", "getPurchases");
    ReqPurchases localReqPurchases = new ReqPurchases();
    localReqPurchases.setType(paramString2);
    localReqPurchases.setPackageName(paramString3);
    localReqPurchases.setContinuationToken(paramString4);
    return (SonPurchaseList)sendRequest(HostConfig.getHttpsHost(), "ws/inApp2/purchases", localReqPurchases, SonPurchaseList.class, paramString1);
  }

  @Override
  public final SonSignIn signIn(String paramString1, String paramString2, String paramString3)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(12L), "mtn/verifysign", "verifysign", "verifySignInOrSignup");
    ReqMtn localReqMtn = new ReqMtn();
    localReqMtn.setMtnNum(paramString1);
    localReqMtn.setUsername(paramString2);
    localReqMtn.setMtnCode(paramString3);
    DeviceInfo.fillRequest(localReqMtn);
    return (SonSignIn)sendRequest(HostConfig.getHttpsHost(), "ws/mtn/verifysign", localReqMtn, SonSignIn.class, null);
  }

  @Override
  public final SonAccount getAccount(String paramString)
  {
    AnalyticsTracker2.getInstance().trackPush(CharkhoneSdkApp.getContext(), Long.valueOf(11L), "mtn/regsign", "regsign", "regsign");
    ReqMtn localReqMtn = new ReqMtn();
    localReqMtn.setMtnNum(paramString);
    DeviceInfo.fillRequest(localReqMtn);
    return (SonAccount)sendRequest(HostConfig.getHttpsHost(), "ws/mtn/regsign", localReqMtn, SonAccount.class, null);
  }
}
