/*
 * Error with a numeric code, a message code and translated text. The two constants give the codes
 * for no connection and for an unknown error.
 */
package unnamed;

public class ErrorResponse {
   public static final int CODE_NO_CONNECTION = 1;
   public static final int CODE_UNKNOWN_ERROR = 2;

   public String messageCode;
   public String translatedMessage;
   private int code;

   public ErrorResponse(int code, String messageCode, String translatedMessage) {
      this.code = code;
      this.messageCode = messageCode;
      this.translatedMessage = translatedMessage;
   }

   /**
    * The output is labelled ErrorDto and leaves out the translated message.
    */
   @Override
   public String toString() {
      return "ErrorDto{" +
              "code=" + code +
              ", messageCode='" + messageCode + '\'' +
              '}';
   }
}
