/*
 * Common row type: each row reports the layout resource that draws it, and can be serialized.
 */
package unnamed;

import java.io.Serializable;

public interface ListItem2 extends Serializable {
    int getViewType();
}
