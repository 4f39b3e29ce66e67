package billing;

import pc.a_2;

/**
 * There are no setters, so key and value are fixed by the constructor, null included.
 */
public class NameValuePair extends BaseRecord{
	@a_2
	private String key;
	@a_2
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
