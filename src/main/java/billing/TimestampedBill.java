/*
 * Holds ten @Expose payment strings plus a per-instance date formatter and an optional timestamp,
 * and Gson skips those last two when built to exclude unannotated fields.
 */
package billing;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.google.gson.annotations.Expose;

public class TimestampedBill extends BaseRecord {
	
	@Expose
	private String transactionId;
	@Expose
	private String orderId;
	@Expose
	private String payerId;
	
	@Expose
	private String payeeId;
	@Expose
	private String currency;
	@Expose
	private String status;
	@Expose
	private String mode;

	@Expose
	private String merchantId;
	@Expose
	private String amount;
	@Expose
	private String referenceId;
	
	/**
	 * The pattern gives a four-digit year, two-digit month and day, a literal T, then 24-hour time
	 * to whole seconds, with no zone or fraction, and it uses the default time zone and locale.
	 * SimpleDateFormat keeps mutable state, so one instance should not be shared across threads
	 * without locking.
	 */
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");		
	/**
	 * timestamp starts null, and no method here sets it.
	 */
	public Date timestamp = null;
	public TimestampedBill() {
		
	}
	
	public String getPayeeId() {
		return payeeId;
	}

	public String getPayerId() {
		return payerId;
	}

	public String getCurrency() {
		return currency;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getAmount() {
		return amount;
	}

	public String getStatus() {
		return status;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}
	
	
}
