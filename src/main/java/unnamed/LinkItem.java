/*
 * Serializable link with a public link string and a private title.
 */
package unnamed;

import java.io.Serializable;

public final class LinkItem implements Serializable {
	public String link;
	private String title;
}
