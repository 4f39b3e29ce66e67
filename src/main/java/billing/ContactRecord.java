/*
 * Carries a biller id, name and category as three @Expose strings, each null until a setter or
 * Gson assigns it; setters store their argument without checks.
 */
package billing;

import com.google.gson.annotations.Expose;

public class ContactRecord extends BaseRecord{
	
	@Expose
	private String billerId;
	@Expose
	private String billerName;
	@Expose
	private String category;
	public String getBillerId() {
		return billerId;
	}
	public String getBillerName() {
		return billerName;
	}
	public String getCategory() {
		return category;
	}
	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}
	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	
}
