package network;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import billing.TransactionResult;
import listener.ActionListener;
import session.SessionManager;

/**
 * Sends a payment. The reply's status, transaction id and message come back as a TransactionResult
 * under "RECHARGE", and the new balance is kept in the session; a failed request answers "ERROR".
 */
public class RechargeRequest extends ApiRequest {
    public static RechargeRequest instance;
    public ActionListener callback;

    public RechargeRequest(Context context) {
        super(context);
    }

    public static RechargeRequest getInstance(Context context) {
        if (instance == null) {
            instance = new RechargeRequest(context);
        }
        return instance;
    }

    public void makeRequest(ActionListener callback, String url, Map<String, String> params) {
        this.callback = callback;
        send(url, params);
    }

    @Override
    protected void onReply(JSONObject reply) throws Exception {
        TransactionResult result = new TransactionResult();
        result.status = reply.getString("statuscode");
        result.transactionId = reply.optString("txid");
        result.message = reply.getString("status");
        if (reply.has("balance")) {
            new SessionManager(context).setBalance(reply.getString("balance"));
        }
        callback.onTransactionResponse("RECHARGE", result.message, result);
    }

    @Override
    protected void onError(String message) {
        callback.onTransactionResponse("ERROR", message, null);
    }
}
