/*
 * Base request with a protected msisdn that subclasses set in their constructors.
 */
package unnamed;

public class BaseMsisdnRequest {
  protected String msisdn;
}
