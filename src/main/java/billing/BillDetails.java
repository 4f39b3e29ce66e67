package billing;

import pc.a_2;

/**
 * Holds one bill's payment details as plain strings. Setters store exactly what they receive, with
 * no trimming, parsing or checks, so null and empty text both pass through unchanged.
 */
public class BillDetails extends BaseRecord{
	/**
	 * Every field starts null, so each getter returns null until its setter has run.
	 */
	@a_2
	private String code = null;
	@a_2
	private String status = null;
	@a_2
	private String reference = null;
	@a_2
	private String branchCode = null;
	@a_2
	private String narrative = null;
	@a_2
	private String channel = null;
	@a_2
	private String bankName = null;
	@a_2
	private String accountNumber = null;
	@a_2
	private String ifsc = null;
	@a_2
	private String payerName = null;
	@a_2
	private String remarks = null;
	/**
	 * utr and ifsc are kept as text, so leading zeros and letters survive exactly as set.
	 */
	@a_2
	private String utr = null;
	public String getReference() {
		return reference;
	}
	public String getNarrative() {
		return narrative;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public String getRemarks() {
		return remarks;
	}
	
	
	public String getBankName() {
		return bankName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getChannel() {
		return channel;
	}

	

	public String getUtr() {
		return utr;
	}

	public String getIfsc() {
		return ifsc;
	}

	public String getStatus() {
		return status;
	}

	
	public void setReference(String reference) {
		this.reference = reference;
	}

	
	public void setNarrative(String narrative) {
		this.narrative = narrative;
	}

	
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	
	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	
	public void setChannel(String channel) {
		this.channel = channel;
	}

	
	public void setUtr(String utr) {
		this.utr = utr;
	}

	
	public void setIfsc(String ifsc) {
		this.ifsc = ifsc;
	}

	
	public void setStatus(String status) {
		this.status = status;
	}

	
	public void setCode(String code) {
		this.code = code;
	}
	
	
}
