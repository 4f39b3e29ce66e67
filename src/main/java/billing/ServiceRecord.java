/*
 * Holds an order id, date and amount as three @Expose strings with no parsing, so the date format
 * and amount precision are whatever the source supplied.
 */
package billing;

import com.google.gson.annotations.Expose;

public class ServiceRecord extends BaseRecord {
	
	@Expose
	private String orderId;
	@Expose
	private String orderDate;
	@Expose
	private String orderAmount;
	public String getOrderId() {
		return orderId;
	}
	public String getOrderDate() {
		return orderDate;
	}
	public String getOrderAmount() {
		return orderAmount;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}
	
	
}
