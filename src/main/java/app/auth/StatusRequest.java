package app.auth;

import android.content.Context;

import java.util.Map;

import listener.ApiResponseListener;
import network.ApiRequest;
import org.json.JSONObject;

/**
 * What AcceptRequest, CreditDebitRequest, TransferRequest and ListRequest share: a reply with
 * statuscode SUCCESS is answered with successToken and the server's status text, FAILED with
 * "FAILED" and that text, any other statuscode, and a failed request, with "ERROR".
 */
public class StatusRequest extends ApiRequest {
    public ApiResponseListener callback;
    public String successToken;

    public StatusRequest(Context context, String successToken) {
        super(context);
        this.successToken = successToken;
    }

    public void sendRequest(ApiResponseListener callback, String url, Map<String, String> params) {
        this.callback = callback;
        send(url, params);
    }

    @Override
    protected void onReply(JSONObject reply) throws Exception {
        String statusCode = reply.getString("statuscode");
        if (statusCode.equals("SUCCESS")) {
            callback.onResult(successToken, successMessage(reply));
        } else if (statusCode.equals("FAILED")) {
            callback.onResult(statusCode, reply.getString("status"));
        } else {
            callback.onResult("ERROR", reply.getString("status"));
        }
    }

    @Override
    protected void onError(String message) {
        callback.onResult("ERROR", message);
    }

    /** The text that goes with a SUCCESS reply: the server's status. */
    protected String successMessage(JSONObject reply) throws Exception {
        return reply.getString("status");
    }
}
