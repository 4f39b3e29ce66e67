/*
 * Collects eleven public strings for a customer's bill and its payment status, all null until set,
 * with accessors that read or write those same fields.
 */
package billing;

public class PaymentDetails extends BaseRecord{
	public String customerId = null;
	public String customerName = null;
	public String billNumber = null;
	public String billDate = null;
	public String dueDate = null;
	/**
	 * billAmount and billDate are plain text; nothing here parses or compares them, so "1,200.00"
	 * and "1200" are different values.
	 */
	public String billAmount = null;
	public String billPeriod = null;
	public String status = null;
	public String message = null;
	public String receiptNo = null;
	public String transactionId = null;
	public String getTransactionId() {
		return transactionId;
	}
	public String getStatus() {
		return status;
	}
	public String getReceiptNo() {
		return receiptNo;
	}
	public String getBillNumber() {
		return billNumber;
	}
	public String getBillDate() {
		return billDate;
	}
	public String getDueDate() {
		return dueDate;
	}
	public String getCustomerId() {
		return customerId;
	}
	public String getBillAmount() {
		return billAmount;
	}
	public String getBillPeriod() {
		return billPeriod;
	}
	public String getCustomerName() {
		return customerName;
	}
	
	/**
	 * Setters assign directly and overwrite without checks; because the fields are public, a
	 * direct write has the same effect.
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public void setBillAmount(String billAmount) {
		this.billAmount = billAmount;
	}
	public void setBillPeriod(String billPeriod) {
		this.billPeriod = billPeriod;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	
}
