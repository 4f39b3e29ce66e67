package billing;

/**
 * Holds a transaction outcome in public boxed and string fields and, unlike the other records
 * here, extends no class and carries no Gson annotations.
 */
public class TransactionResult {
	/**
	 * attempts, retryCount and success are wrappers that start null; unboxing an unset one, as in
	 * if (getSuccess()), throws NullPointerException.
	 */
	public Integer attempts;
	public Integer retryCount;
	public Boolean success;
	public String description;
	public String status;
	public String transactionId;
	public String message;
	public String getStatus() {
		return status;
	}
	public String getTransactionId() {
		return transactionId;
	}
	public String getMessage() {
		return message;
	}
	public String getDescription() {
		return description;
	}
	public Boolean getSuccess() {
		return success;
	}
	public Integer getRetryCount() {
		return retryCount;
	}
	public Integer getAttempts() {
		return attempts;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	public void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}
	public void setAttempts(Integer attempts) {
		this.attempts = attempts;
	}
	
	
}
