package listener;

import billing.TransactionResult;

/** Receives the outcome of a transaction request, or a signal that a list must be reloaded. */
public interface ActionListener {
    void onTransactionResponse(String type, String message, TransactionResult result);
}
