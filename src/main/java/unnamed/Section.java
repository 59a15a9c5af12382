/*
 * Base for sections; the boxed index is null until set.
 */
package unnamed;

import java.io.Serializable;

public class Section implements Serializable {
    public Integer index;
}
