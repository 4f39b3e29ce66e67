/*
 * One operator from the server. OperatorsActivity puts its name, imageUrl (key "imageurl") and
 * billerLabel (key "billerlabel") into the payment form's extras.
 */
package billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorItem extends BaseRecord {
	@Expose
	private String name;
	@Expose
	@SerializedName(value = "imageurl")
	private String imageUrl;
	@Expose
	@SerializedName(value = "billerlabel")
	private String billerLabel;
	public String getName() {
		return name;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getBillerLabel() {
		return billerLabel;
	}
}
