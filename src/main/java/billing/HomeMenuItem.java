/*
 * An immutable menu tile: all four fields are final and set once. icon is the resource id that
 * MenuAdapter passes to setImageResource, and key has no getter.
 */
package billing;

/** A tile of the home screen's menu grid. */
public class HomeMenuItem extends BaseRecord {
	private final int id;
	private final int icon;
	private final String label;
	private final String key;
	public HomeMenuItem(int id, int icon, String label, String key) {
		this.id = id;
		this.icon = icon;
		this.label = label;
		this.key = key;
	}
	public int getId() {
		return id;
	}
	public int getIcon() {
		return icon;
	}
	public String getLabel() {
		return label;
	}
}
