/*
 * Holds a payment request whose mode defaults to the literal "IMPS" and whose other four strings
 * start empty rather than null, so reading them before any setter runs yields "".
 */
package billing;

public class PaymentRequest extends BaseRecord{
	public String mode = "IMPS";
	public String payee = "";
	public String remark = "";
	public String reference = "";
	public String amount = "";	
	public String getReference() {
		return reference;
	}
	public String getPayee() {
		return payee;
	}
	public String getAmount() {
		return amount;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setPayee(String payee) {
		this.payee = payee;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}	
	
}
