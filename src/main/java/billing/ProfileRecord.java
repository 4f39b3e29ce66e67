package billing;

import pc.a_2;

/**
 * Email and phone are stored as given, with no format check. Each stays null until its setter
 * runs.
 */
public class ProfileRecord extends BaseRecord{
	
	@a_2
	private String customerId;
	@a_2
	private String customerEmail;
	@a_2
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
