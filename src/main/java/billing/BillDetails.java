/*
 * Carries twelve @Expose string fields of a payment result, each explicitly null until set, with
 * setters that store their argument unchanged, null included.
 */
package billing;

import com.google.gson.annotations.Expose;

public class BillDetails extends BaseRecord{
	/**
	 * The "= null" initializers match Java's default for fields, so removing them changes nothing;
	 * Gson also leaves a field null when its JSON key is absent.
	 */
	@Expose
	private String code = null;
	@Expose
	private String status = null;
	@Expose
	private String reference = null;
	@Expose
	private String branchCode = null;
	@Expose
	private String narrative = null;
	@Expose
	private String channel = null;
	@Expose
	private String bankName = null;
	@Expose
	private String accountNumber = null;
	@Expose
	private String ifsc = null;
	@Expose
	private String payerName = null;
	@Expose
	private String remarks = null;
	/**
	 * Like every field here, utr is private and is reached only through its accessors or through
	 * Gson's reflection.
	 */
	@Expose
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

	
	/**
	 * Setters do no trimming or validation, so an empty string stays empty and differs from null
	 * for any caller that checks for either.
	 */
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
