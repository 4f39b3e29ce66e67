package billing;

import pc.a_2;
import pc.c_2;

public class BillInquiryResponse extends BaseRecord {
	
	/**
	 * The c_2 value is a fixed string separate from the field name. In these four fields it is all
	 * lower case, so renaming a field leaves its string unchanged.
	 */
	@a_2
	@c_2(value = "billperiod")
	public String billPeriod;
	@a_2
	@c_2(value = "billdate")
	public String billDate;
	@a_2
	@c_2(value = "billnumber")
	public String billNumber;
	@a_2
	@c_2(value = "customername")
	public String customerName;
	/**
	 * From here on, each c_2 value spells its field name exactly, case included.
	 */
	@a_2
	@c_2(value = "maxBillAmount")
	public String maxBillAmount;
	/**
	 * Amounts and the accept flags are strings, not numbers or booleans. Callers must parse or
	 * compare the text themselves.
	 */
	@a_2
	@c_2(value = "acceptPartPay")
	public String acceptPartPay;
	@a_2
	@c_2(value = "acceptPayment")
	public String acceptPayment;
	@a_2
	@c_2(value = "statusMessage")
	public String statusMessage;
	@a_2
	@c_2(value = "billAmount")
	public String billAmount;
	@a_2
	@c_2(value = "dueDate")
	public String dueDate;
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
