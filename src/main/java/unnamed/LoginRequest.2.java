package unnamed;

/**
 * Request body carrying only the msisdn given at construction.
 */
public final class LoginRequest {
   public String msisdn;

   public LoginRequest(String msisdn) {
      this.msisdn = msisdn;
   }
}
