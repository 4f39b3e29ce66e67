/*
 * Carries an account id and name, both @Expose and explicitly null until a setter or Gson fills
 * them in.
 */
package billing;

import com.google.gson.annotations.Expose;

public class AccountRef extends BaseRecord {
	@Expose
	private String accountId = null;
	@Expose
	private String accountName = null;
	public String getAccountName() {
		return accountName;
	}
	public String getAccountId() {
		return accountId;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	
}
