package listener;

import billing.TransactionResult;
import session.SessionManager;

/** Told when the session has been refreshed, or asked to act on it (flag "log" logs out). */
public interface SessionDataListener {
    void onDataLoaded(SessionManager session, TransactionResult result, String flag, String callbackType);
}
