/*
 * Pairs a key and a value supplied once through the constructor; the class offers no setter to
 * change either afterwards.
 */
package billing;

import com.google.gson.annotations.Expose;

public class NameValuePair extends BaseRecord{
	@Expose
	private String key;
	@Expose
	private String value;
	
	public NameValuePair(String key, String value) {
		super();
		this.key = key;
		this.value = value;
	}
	public String getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}	
	
}
