/*
 * Holds a beneficiary id, name and IFSC code as @Expose strings; the code is stored as passed,
 * with no case folding or length check, so "abcd" and "ABCD" stay distinct.
 */
package billing;

import com.google.gson.annotations.Expose;

public class CustomerRecord extends BaseRecord {
	
	@Expose
	private String beneficiaryId;
	@Expose
	private String beneficiaryName;
	@Expose
	private String ifscCode;
	public String getBeneficiaryId() {
		return beneficiaryId;
	}
	public String getBeneficiaryName() {
		return beneficiaryName;
	}
	public String getIfscCode() {
		return ifscCode;
	}
	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}
	public void setIfscCode(String ifscCode) {
		this.ifscCode = ifscCode;
	}
	
	
}
