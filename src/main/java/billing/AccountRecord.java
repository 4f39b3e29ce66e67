/*
 * Holds three merchant strings behind getters and setters, each marked @Expose so Gson still
 * includes them when it is built to skip fields that lack that annotation.
 */
package billing;

import com.google.gson.annotations.Expose;

public class AccountRecord extends BaseRecord{
	
	@Expose
	private String merchantId;
	@Expose
	private String merchantName;
	@Expose
	private String merchantType;
	public String getMerchantId() {
		return merchantId;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public String getMerchantType() {
		return merchantType;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setMerchantType(String merchantType) {
		this.merchantType = merchantType;
	}
	
}
