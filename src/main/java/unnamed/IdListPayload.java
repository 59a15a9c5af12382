/*
 * Request body wrapping a list of string ids.
 */
package unnamed;

import java.util.List;

public final class IdListPayload {
  private List<String> ids;

  public IdListPayload(List<String> ids) {
    this.ids = ids;
  }
}
