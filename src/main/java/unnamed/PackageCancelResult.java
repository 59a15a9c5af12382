/*
 * Package record with a title, description, price string, purchase flag and on and off keyword
 * strings.
 */
package unnamed;

import java.io.Serializable;

public final class PackageCancelResult implements Serializable {
	public Integer id;
	public String title;
	public String description;
	public String priceString;
	public boolean isPurchased;
	public String onKeyword;
	public String offKeyword;
}
