/*
 * Bundles sixty-nine public fields (54 strings, 11 booleans and 4 ints) for a bill payment into
 * one mutable holder; nothing here computes or checks a value. No field carries @Expose, so a Gson
 * built with excludeFieldsWithoutExposeAnnotation writes none of them, while a default Gson reads
 * and writes every one. Because the fields are public, a direct write and a setter call have the
 * same effect, and a getter returns whatever either one last stored.
 */
package billing;

public class BillPaymentDetails extends BaseRecord{		
	
	/**
	 * Boolean fields start false, as Java defaults them, and their accessors are named getActive
	 * and setActive rather than isActive, so code that calls is-style names will not find them.
	 */
	public boolean active;
	/**
	 * String fields without an initializer start null; only bankCode, bankName and ifsc start as
	 * the empty string, so those three read as "" rather than null before they are set.
	 */
	public String title;
	public String subtitle;
	public String summary;
	public String startDate;
	public boolean refundable;
	public String endDate;
	public String notes;
	public String comments;
	public String category;
	public boolean partialAllowed;
	public String label;
	public String prefix;
	public String suffix;
	public String heading;
	public boolean paymentEnabled;
	/**
	 * The location fields from region down to unit are independent strings; nothing here joins or
	 * orders them, so any formatted address is built by the caller.
	 */
	public String region;
	public String zone;
	public String district;
	public String city;
	public boolean expired;
	public String street;
	public String postalCode;
	public String country;
	public String state;
	public boolean locked;
	public String landmark;
	public String houseNumber;
	public String building;
	public String floor;
	/**
	 * autoRenew, recurring, cancelled and the other flags are independent of each other; setting
	 * cancelled to true leaves active, approved or billed as they were.
	 */
	public boolean autoRenew;
	public String unit;
	/**
	 * Contact values are stored raw, with no format check, so a mobile number, email or phone
	 * holds whatever text was passed in, empty or null included.
	 */
	public String customerMobile;
	public String customerEmail;
	public String customerPhone;
	public boolean recurring;
	public String sourceAccount;
	public String targetAccount;
	/**
	 * requestId and responseId are separate strings, and nothing here links one to the other.
	 */
	public String requestId;
	public String responseId;
	public String userId;
	public String userName;
	public String sessionId;
	public boolean cancelled;
	public String clientId;
	public String clientSecret;
	public String token;
	public String refreshToken;
	public String gatewayCode;
	public String gatewayMessage;
	public String errorCode;
	public String errorMessage;
	public boolean billed;
	/**
	 * hash, signature and checksum are stored as given; nothing here computes or verifies them
	 * against payload or rawPayload.
	 */
	public String hash;
	public String signature;
	public String checksum;
	public String payload;
	public String rawPayload;
	public String version;
	public boolean approved;
	public String channel;
	public String mode;
	/**
	 * The four int counters start at 0, the same as Java's default, and have no bounds:
	 * setRetryCount(-1) or setPageSize(0) is stored unchanged.
	 */
	public int retryCount = 0;
	public int pageSize = 0;
	public int totalCount = 0;
	public int pageIndex = 0;
	/**
	 * These three start as "" so a caller that concatenates them or calls methods on them before a
	 * setter runs gets an empty string instead of a NullPointerException; a setter given null
	 * brings back the null case.
	 */
	public String bankCode ="";
	public String bankName ="";
	public String ifsc="";
	
	/**
	 * Accessors follow no field order; each get or set method touches only the field that shares
	 * its name.
	 */
	public String getCustomerMobile() {
		return customerMobile;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getCustomerEmail() {
		return customerEmail;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getUserName() {
		return userName;
	}
	public void setRefundable(boolean refundable) {
		this.refundable = refundable;
	}
	public void setStreet(String street) {
		this.street = street;
	}
	public String getTargetAccount() {
		return targetAccount;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}
	public String getResponseId() {
		return responseId;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getToken() {
		return token;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setSourceAccount(String sourceAccount) {
		this.sourceAccount = sourceAccount;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setPartialAllowed(boolean partialAllowed) {
		this.partialAllowed = partialAllowed;
	}
	/**
	 * pageIndex, pageSize and totalCount are kept apart: no method checks that pageIndex times
	 * pageSize stays under totalCount, so index 3, size 20 and total 50 are accepted as they are.
	 */
	public int getPageIndex() {
		return pageIndex;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getSignature() {
		return signature;
	}
	public void setHeading(String heading) {
		this.heading = heading;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setPaymentEnabled(boolean paymentEnabled) {
		this.paymentEnabled = paymentEnabled;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	/**
	 * retryCount changes only through setRetryCount or a direct write; nothing here increments it,
	 * so a caller that retries must store the new count itself.
	 */
	public int getRetryCount() {
		return retryCount;
	}
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	public String getIfsc() {
		return ifsc;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getBankName() {
		return bankName;
	}
	public void setExpired(boolean expired) {
		this.expired = expired;
	}
	public String getRequestId() {
		return requestId;
	}
	public void setZone(String zone) {
		this.zone = zone;
	}
	public String getClientId() {
		return clientId;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getUserId() {
		return userId;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	public String getGatewayCode() {
		return gatewayCode;
	}
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public String getPayload() {
		return payload;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getClientSecret() {
		return clientSecret;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	public String getTitle() {
		return title;
	}
	public void setAutoRenew(boolean autoRenew) {
		this.autoRenew = autoRenew;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}
	public String getLabel() {
		return label;
	}
	public void setBuilding(String building) {
		this.building = building;
	}
	public String getRegion() {
		return region;
	}
	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	public String getHash() {
		return hash;
	}
	public String getStreet() {
		return street;
	}
	public void setRecurring(boolean recurring) {
		this.recurring = recurring;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public String getLandmark() {
		return landmark;
	}
	
	public void setCustomerMobile(String customerMobile) {
		this.customerMobile = customerMobile;
	}
	public String getRefreshToken() {
		return refreshToken;
	}
	public String getUnit() {
		return unit;
	}
	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}
	public String getGatewayMessage() {
		return gatewayMessage;
	}
	public String getSourceAccount() {
		return sourceAccount;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getMode() {
		return mode;
	}
	/**
	 * Boolean getters return primitives, so an unset flag reads false and cannot be told apart
	 * from one set to false.
	 */
	public boolean getApproved() {
		return approved;
	}
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	public String getVersion() {
		return version;
	}
	public boolean getBilled() {
		return billed;
	}
	public void setTargetAccount(String targetAccount) {
		this.targetAccount = targetAccount;
	}
	public String getChannel() {
		return channel;
	}
	public boolean getActive() {
		return active;
	}
	public void setResponseId(String responseId) {
		this.responseId = responseId;
	}
	public String getStartDate() {
		return startDate;
	}
	public boolean getRefundable() {
		return refundable;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public boolean getPartialAllowed() {
		return partialAllowed;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getSummary() {
		return summary;
	}
	public boolean getPaymentEnabled() {
		return paymentEnabled;
	}
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	public String getCategory() {
		return category;
	}
	public boolean getExpired() {
		return expired;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public String getNotes() {
		return notes;
	}
	public boolean getLocked() {
		return locked;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public String getComments() {
		return comments;
	}
	public boolean getAutoRenew() {
		return autoRenew;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getHeading() {
		return heading;
	}
	public boolean getRecurring() {
		return recurring;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public String getPrefix() {
		return prefix;
	}
	public boolean getCancelled() {
		return cancelled;
	}
	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
	public String getSuffix() {
		return suffix;
	}
	/**
	 * payload and rawPayload are separate fields; setting one leaves the other unchanged.
	 */
	public void setRawPayload(String rawPayload) {
		this.rawPayload = rawPayload;
	}
	public void setIfsc(String ifsc) {
		this.ifsc = ifsc;
	}
	public String getCity() {
		return city;
	}
	public void setHash(String hash) {
		this.hash = hash;
	}
	/**
	 * Passing null here replaces the empty-string default, so later reads of bankName can return
	 * null.
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getZone() {
		return zone;
	}
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public String getDistrict() {
		return district;
	}
	public void setApproved(boolean approved) {
		this.approved = approved;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public String getState() {
		return state;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getPostalCode() {
		return postalCode;
	}
	public void setBilled(boolean billed) {
		this.billed = billed;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getCountry() {
		return country;
	}
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	public void setGatewayCode(String gatewayCode) {
		this.gatewayCode = gatewayCode;
	}
	public String getFloor() {
		return floor;
	}
	public void setGatewayMessage(String gatewayMessage) {
		this.gatewayMessage = gatewayMessage;
	}
	public void setPayload(String payload) {
		this.payload = payload;
	}
	public String getHouseNumber() {
		return houseNumber;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}
	public String getBuilding() {
		return building;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCustomerPhone() {
		return customerPhone;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * startDate and endDate are free text; no check keeps endDate after startDate or enforces a
	 * date format.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
}
