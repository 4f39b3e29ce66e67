/*
 * Maps a bill inquiry JSON reply onto ten public string fields, using @SerializedName so Gson
 * reads and writes each one under a fixed key rather than the Java field name.
 */
package billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillInquiryResponse extends BaseRecord {
	
	/**
	 * The @SerializedName value is a fixed string separate from the field name. In these four fields it is all
	 * lower case, so renaming a field leaves its string unchanged.
	 */
	@Expose
	@SerializedName(value = "billperiod")
	public String billPeriod;
	/**
	 * Gson matches keys case-sensitively, so a JSON key "billDate" would not fill this field; only
	 * "billdate" does, and serialization writes "billdate" back out.
	 */
	@Expose
	@SerializedName(value = "billdate")
	public String billDate;
	@Expose
	@SerializedName(value = "billnumber")
	public String billNumber;
	@Expose
	@SerializedName(value = "customername")
	public String customerName;
	/**
	 * From here on, each @SerializedName value spells its field name exactly, case included.
	 */
	@Expose
	@SerializedName(value = "maxBillAmount")
	public String maxBillAmount;
	/**
	 * acceptPartPay and acceptPayment are strings, not booleans; Gson turns a JSON true into the
	 * string "true", so callers compare text.
	 */
	@Expose
	@SerializedName(value = "acceptPartPay")
	public String acceptPartPay;
	@Expose
	@SerializedName(value = "acceptPayment")
	public String acceptPayment;
	@Expose
	@SerializedName(value = "statusMessage")
	public String statusMessage;
	/**
	 * billAmount stays text: Gson reads a JSON number 150.5 as the string "150.5", so arithmetic
	 * needs an explicit parse.
	 */
	@Expose
	@SerializedName(value = "billAmount")
	public String billAmount;
	@Expose
	@SerializedName(value = "dueDate")
	public String dueDate;
	/**
	 * The fields are public, so code can read or write them directly and bypass these accessors;
	 * both routes see the same value.
	 */
	public String getAcceptPartPay() {
		return acceptPartPay;
	}
	public String getBillAmount() {
		return billAmount;
	}
	public String getBillDate() {
		return billDate;
	}

	public String getBillNumber() {
		return billNumber;
	}
	public String getBillPeriod() {
		return billPeriod;
	}
	

	public String getCustomerName() {
		return customerName;
	}
	public String getDueDate() {
		return dueDate;
	}
	
	public String getMaxBillAmount() {
		return maxBillAmount;
	}
	
	public String getStatusMessage() {
		return statusMessage;
	}
	
	/**
	 * Setters store the argument as given; a null makes Gson omit that key on output unless
	 * serializeNulls is enabled.
	 */
	public void setAcceptPartPay(String acceptPartPay) {
		this.acceptPartPay = acceptPartPay;
	}
	public void setAcceptPayment(String acceptPayment) {
		this.acceptPayment = acceptPayment;
	}
	
	public void setBillAmount(String billAmount) {
		this.billAmount = billAmount;
	}
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public void setBillPeriod(String billPeriod) {
		this.billPeriod = billPeriod;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}
	
	public void setMaxBillAmount(String maxBillAmount) {
		this.maxBillAmount = maxBillAmount;
	}
	
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	
	
}
