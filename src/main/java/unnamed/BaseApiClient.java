/*
 * Sends signed JSON POST requests and turns every outcome into an instance of the caller's
 * response class. sendRequest serializes the request with a shared Gson and signs the body, the
 * ticket and a fresh random stan with the app's private key. It runs the request through
 * HttpExecutor, then checks an RSA SHA-256 signature over the stan and the raw response bytes,
 * using a public key read from preferences. Every failure is reported by building the response
 * class through its no-arg constructor, casting it to SonSuccess and setting an error code, so
 * callers read getErrorCode instead of catching exceptions.
 */
package unnamed;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import net.melsafen.bouncycastle.jcajce.provider.asymmetric.rsa.DigestSignatureSpi;
import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.error.ResultCodeException;
import net.melsafen.jhub.json.SonSuccess;

public class BaseApiClient
{

  /**
   * DateSerializer and DateDeserializer share this field; whichever runs first creates it with
   * pattern yyyy/MM/dd HH:mm:ss in Locale.US.
   */
  static SimpleDateFormat dateFormat = null;
  private static Gson gson;
  private static String publicKeyText;
  /**
   * Holds the Base64 key text that verifySignature reads from preferences; setPublicKey clears it
   * so the next read takes the stored value again.
   */
  private static String encodedPublicKey;
  private PublicKey publicKey;
  private RSAPrivateKey privateKey;

  /**
   * Built once on first call, with both date adapters registered so Date fields use the shared
   * format in both directions.
   */
  private static Gson getGson()
  {
    if (gson == null)
    {
      GsonBuilder localGsonBuilder = new GsonBuilder();
      localGsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
      localGsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());
      gson = localGsonBuilder.create();
    }
    return gson;
  }

  public static String getPublicKey()
  {
    return publicKeyText;
  }

  /**
   * A null argument is ignored, so the previous key stays in memory and in preferences.
   */
  public static void setPublicKey(String publicKeyText)
  {
    if (publicKeyText != null)
    {
      BaseApiClient.publicKeyText = publicKeyText;
      SdkPreferences.putString("PREFS_PUBLIC_KEY", publicKeyText);
      encodedPublicKey = null;
    }
  }

  /**
   * responseClass must have a public no-arg constructor and extend SonSuccess, since every error
   * path instantiates and casts it. A blank ticket is left out of the headers but still reaches
   * sign, which skips only null.
   */
  public final Object sendRequest(String host, String path, Object requestObject, Class responseClass, String ticket)
  {
    try
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      HashMap map = new HashMap();
      map.put("param", new JsonPayload(getGson().toJson(requestObject)));
      HttpRequest httpRequest = new HttpRequest(host + path, map, HttpMethod.POST);
      httpRequest.headers = new HashMap();
      if ((ticket != null) && (ticket.trim().length() > 0))
        httpRequest.headers.put("ticket", ticket);
      // A new random stan per call goes into both the request signature and the expected response
      // signature, so a response signed for another stan fails verification.
      String stan = UUID.randomUUID().toString();
      httpRequest.headers.put("stan", stan);
      // The signed body is the exact JSON string sent as param, so the signature covers the same
      // text the server receives.
      httpRequest.headers.put("sign", sign(map.get("param") != null ? ((JsonPayload)map.get("param")).body : null, ticket, stan));
      httpRequest.headers.put("callerId", CharkhoneSdkApp.getContext().getPackageName());
      if (CharkhoneSdkApp.getApkSize() != null)
        httpRequest.headers.put("apkSize", String.valueOf(CharkhoneSdkApp.getApkSize()));
      httpRequest.output = localByteArrayOutputStream;
      HttpTask httpExecutor = new HttpExecutor(httpRequest, new ErrorThrowingCallback(this));
      try
      {
        httpExecutor.execute();
      }
      catch (Exception localException)
      {
        // An SSL handshake failure whose message contains "current time" gives code 461, any other
        // SSL handshake failure falls through to 460, and every other failure uses the HTTP
        // response code, or 98 when it is still 0.
        if ((httpRequest.exception.getCause() != null) && ((httpRequest.exception.getCause() instanceof SSLHandshakeException)))
        {
          if (httpRequest.exception.getCause().getMessage().contains("current time"))
            throw new ResultCodeException(461);
        }
        else
          throw new ResultCodeException(httpRequest.responseCode != 0 ? httpRequest.responseCode : 98);
        throw new ResultCodeException(460);
      }
      // Verification runs before the body is decoded; a mismatch, or any exception while
      // verifying, gives code 401.
      if (!verifySignature(stan, localByteArrayOutputStream, httpRequest.headers.get("sign")))
        throw new ResultCodeException(401);
      String stringResult = null;
      try
      {
        stringResult = new String(localByteArrayOutputStream.toByteArray(), "UTF-8");
      }
      catch (UnsupportedEncodingException localUnsupportedEncodingException)
      {
      }
      // An empty body is not parsed; it returns an instance carrying error code 99.
      if ((stringResult == null) || (stringResult.length() == 0))
        try
        {
          Object object = responseClass.newInstance();
          ((SonSuccess)object).setErrorCode(Integer.valueOf(99));
          return object;
        }
        catch (Exception localException)
        {
          throw new RuntimeException(localException);
        }
      Object responseObject = getGson().fromJson(stringResult, responseClass);
      return responseObject;
    }
    catch (ResultCodeException resultCodeException)
    {
      try
      {
        Object resultObject = responseClass.newInstance();
        ((SonSuccess)resultObject).setErrorCode(Integer.valueOf(resultCodeException.code));
        return resultObject;
      }
      catch (Exception localException)
      {
        throw new RuntimeException(localException);
      }
    }
    catch (Throwable t)
    {
      try
      {
        Object successObject = responseClass.newInstance();
        ((SonSuccess)successObject).setErrorCode(Integer.valueOf(99));
        return successObject;
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }

    }
  }

  // Checks the server's signature over the request stan and the response body.
  private boolean verifySignature(String paramString, ByteArrayOutputStream paramByteArrayOutputStream, String paramString2)
  {
    try
    {
      // The PublicKey is parsed once per client instance and then reused; if the stored text
      // cannot be decoded or parsed, the exception makes the method return false.
      if (publicKey == null)
      {
        if (encodedPublicKey == null)
          encodedPublicKey = SdkPreferences.getStringOrDefault("PREFS_PUBLIC_KEY", "");
        byte[] arrayOfByte = Base64.decode(encodedPublicKey, 2);
        KeyFactory localKeyFactory = KeyFactory.getInstance("RSA");
        publicKey = localKeyFactory.generatePublic(new X509EncodedKeySpec(arrayOfByte));
      }
      DigestSignatureSpi.SHA256 sHA256 = new DigestSignatureSpi.SHA256();
      sHA256.engineInitVerify(publicKey);
      // Feed order is fixed: stan bytes first, then the whole response body.
      if (paramString != null)
        sHA256.a(paramString.getBytes());
      sHA256.a(paramByteArrayOutputStream.toByteArray());
      return sHA256.engineVerify(Base64.decode(paramString2, 2));
    }
    catch (Exception localException)
    {
    }
    return false;
  }

  /**
   * Feeds body, ticket and stan in that order, skipping nulls; a null ticket and an empty one give
   * the same signature, since the empty string adds no bytes. Any exception returns an empty
   * string, which is still sent as the sign header.
   */
  private String sign(String requestObject, String ticket, String stan)
  {
    try
    {
      // Taken from CharkhoneSdkApp on first use and kept for the life of this instance.
      if (privateKey == null)
        privateKey = CharkhoneSdkApp.privateKey;

      Signature signature = Signature.getInstance("SHA256withRSA");
      signature.initSign(privateKey);
      if (requestObject != null)
        signature.update(requestObject.getBytes("UTF8"));

      if (ticket != null)
        signature.update(ticket.getBytes("UTF8"));
      if (stan != null)
        signature.update(stan.getBytes("UTF8"));
      return Base64.encodeToString(signature.sign(), 2);
    }
    catch (Exception e)
    {
    }
    return "";
  }
}
