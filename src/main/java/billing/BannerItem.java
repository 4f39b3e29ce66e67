/*
 * A banner record parsed by Gson; the JSON key "imageurl" fills imageUrl.
 */
package billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerItem extends BaseRecord {
	@Expose
	@SerializedName(value = "imageurl")
	private String imageUrl;
	public String getImageUrl() {
		return imageUrl;
	}
}
