/*
 * Serializable user comment holding a nickname, a submission date as text, the body and an id.
 */
package unnamed;

import java.io.Serializable;

public final class Comment implements Serializable {
  public String userNickName;
  public String submitDate;
  public String text;
  public Integer id;
}
