/*
 * Holds the msisdn in a public field that is assigned once by the constructor.
 */
package unnamed;

/**
 * Request body carrying only the msisdn given at construction.
 */
public final class PurchaseLoginRequest {
   public String msisdn;

   public PurchaseLoginRequest(String msisdn) {
      this.msisdn = msisdn;
   }
}
