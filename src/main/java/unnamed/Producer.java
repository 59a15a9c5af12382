/*
 * Producer entry with a public image URL and a private id and title.
 */
package unnamed;

import java.io.Serializable;

public final class Producer implements Serializable {
	public String imageUrl;
	private Integer id;
	private String title;
}
