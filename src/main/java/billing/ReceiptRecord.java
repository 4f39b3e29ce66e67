/*
 * Holds an account number, name and type as @Expose strings; keeping the number as text preserves
 * leading zeros, so "0012" is stored and written back as "0012", not 12.
 */
package billing;

import com.google.gson.annotations.Expose;

public class ReceiptRecord extends BaseRecord{
	
	@Expose
	private String accountNumber;
	@Expose
	private String accountName;
	@Expose
	private String accountType;
	public String getAccountNumber() {
		return accountNumber;
	}
	public String getAccountName() {
		return accountName;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}	
	
}
