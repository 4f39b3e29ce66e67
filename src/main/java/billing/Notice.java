/*
 * A mutable message-and-type pair that Gson fills from the keys "message" and "type"; the setters
 * can change it afterwards.
 */
package billing;

import com.google.gson.annotations.Expose;

public class Notice extends BaseRecord {
	@Expose
	private String message;
	@Expose
	private String type;
	public String getMessage() {
		return message;
	}
	public String getType() {
		return type;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setType(String type) {
		this.type = type;
	}
}
