/*
 * Keeps a policy number, holder and type as three @Expose strings; the number is text, so leading
 * zeros survive and Gson reads a JSON number 42 as "42".
 */
package billing;

import com.google.gson.annotations.Expose;

public class LoanRecord extends BaseRecord{
	
	@Expose
	private String policyNumber;
	@Expose
	private String policyHolder;
	@Expose
	private String policyType;
	public String getPolicyNumber() {
		return policyNumber;
	}
	public String getPolicyHolder() {
		return policyHolder;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
	public void setPolicyHolder(String policyHolder) {
		this.policyHolder = policyHolder;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}	
	
}
