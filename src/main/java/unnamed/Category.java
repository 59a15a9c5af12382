/*
 * Serializable category node whose subCategories hold further Category objects, forming a tree.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class Category implements Serializable {
    public Integer id;

    public Integer parentId;

    public String title;

    public String imageUrl;

    public int contentSerieCount;

    public int contentCount;

    public List<Category> subCategories;
}
