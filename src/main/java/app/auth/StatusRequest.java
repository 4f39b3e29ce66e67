package app.auth;

import android.content.Context;

import java.util.Map;

import listener.ApiResponseListener;
import network.ApiRequest;
import org.json.JSONObject;

/**
 * What the app's status requests share: a reply with statuscode SUCCESS is answered with
 * successToken and the server's status text, FAILED with failedToken and that text, any other
 * statuscode, and a failed request, with "ERROR".
 */
public class StatusRequest extends ApiRequest {

    public ApiResponseListener callback;
    public String successToken, failedToken;

    public StatusRequest(Context context, String successToken) {
        this(context, successToken, "FAILED");
    }

    public StatusRequest(Context context, String successToken, String failedToken) {
        super(context);
        this.successToken = successToken;
        this.failedToken = failedToken;
    }

    public void sendRequest(ApiResponseListener callback, String url, Map<String, String> params) {
        this.callback = callback;
        send(url, params);
    }

    @Override
    protected void onReply(JSONObject reply) throws Exception {
        String statusCode = reply.getString("statuscode");
        if (statusCode.equals("SUCCESS")) {
            onSuccess(reply);
        } else if (statusCode.equals("FAILED")) {
            callback.onResult(failedToken, reply.getString("status"));
        } else {
            callback.onResult("ERROR", reply.getString("status"));
        }
    }

    @Override
    protected void onError(String message) {
        callback.onResult("ERROR", message);
    }

    /** Answers a SUCCESS reply. */
    protected void onSuccess(JSONObject reply) throws Exception {
        callback.onResult(successToken, successMessage(reply));
    }

    /** The text that goes with a SUCCESS reply: the server's status. */
    protected String successMessage(JSONObject reply) throws Exception {
        return reply.getString("status");
    }
}
