package billing;

import pc.a_2;

/**
 * Policy fields are plain strings and stay null until set. policyNumber keeps its leading zeros
 * because it is never converted.
 */
public class LoanRecord extends BaseRecord{
	
	@a_2
	private String policyNumber;
	@a_2
	private String policyHolder;
	@a_2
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
