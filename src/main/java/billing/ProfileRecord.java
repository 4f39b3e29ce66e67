/*
 * Stores a customer id, email and phone as three @Expose strings behind plain accessors; setters
 * do no format checking, so any text, empty or null, is kept as given.
 */
package billing;

import com.google.gson.annotations.Expose;

public class ProfileRecord extends BaseRecord{
	
	@Expose
	private String customerId;
	@Expose
	private String customerEmail;
	@Expose
	private String customerPhone;
	
	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	
	
}
