/*
 * Loads the category tree into one page of rows. loadPage asks categoryApi for the list. onSuccess
 * turns each top-level category into a ProductItem that carries its subcategories as
 * ContentSeriesItem entries, then adds a FooterItem and hands all rows to the listener at once.
 * Each row reports its own layout, because the list mixes product rows with the footer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPage extends PagedCollection<ListItem2> implements ResultCallback {
    public CategoryApi categoryApi;
    private Object token;

    public CategoryPage(List<ListItem2> items, Object token) {
        super(items);
        this.token = token;
        this.dataInvalidated = false;
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        // Delegates to the item, so product rows and the closing footer each give their own
        // layout.
        return items.get(position).getViewType();
    }

    @Override
    public final void loadPage() {
        loading = true;
        categoryApi.getPackageList(token, this);
    }

    @Override
    public final String getTitle() {
        return "Category Page";
    }

    @Override
    public final void onSuccess(Object result) {
        final List<Category> response = (List<Category>) result;
        if (this.listener != null) {
            // The whole tree arrives in one response, so there is never a second page.
            this.endOfList = true;
            List<ListItem2> loaded = new ArrayList<>();
            for (Category category : response) {
                ArrayList<ContentSeriesItem> subCategories = new ArrayList<>();
                // A null or empty subcategory list leaves an empty ArrayList, not null, on the
                // ProductItem.
                if (category.subCategories != null && category.subCategories.size() > 0) {
                    for (Category subcat : category.subCategories) {
                        subCategories.add(new ContentSeriesItem(subcat.id, subcat.parentId, subcat.title, subcat.imageUrl, false));
                    }
                    // Only the final subcategory is flagged. Example: three subcategories give
                    // false, false, true. The size check above prevents index -1.
                    subCategories.get(subCategories.size() - 1).last = true;
                }
                loaded.add(new ProductItem(category.id, category.parentId, category.title, category.imageUrl, subCategories, category.contentSerieCount, category.contentCount));
            }
            // Added even when no categories came back, in which case the list holds only the
            // footer.
            loaded.add(new FooterItem());
            listener.onLoaded(loaded);
        }
    }

    @Override
    public final void onError(Object errorResponse) {
        ErrorResponse errorMessage = (ErrorResponse) errorResponse;
        if (this.listener != null) {
            listener.onError(errorMessage.translatedMessage);
            this.endOfList = false;
        }
    }
}
