package app.auth;

import android.content.Context;

import java.util.Map;

import listener.ApiResponseListener;
import network.ApiRequest;
import org.json.JSONObject;

/**
 * What BannerApi, WalletBalanceApi and MoveWalletApi share: a reply with statuscode SUCCESS goes
 * to onSuccess; any other statuscode, and a failed request, is answered "ERROR" with its text.
 */
public abstract class StatusApi extends ApiRequest {
    public ApiResponseListener callback;

    protected StatusApi(Context context) {
        super(context);
    }

    public void execute(ApiResponseListener callback, String url, Map<String, String> params) {
        this.callback = callback;
        send(url, params);
    }

    @Override
    protected void onReply(JSONObject reply) throws Exception {
        if (reply.getString("statuscode").equals("SUCCESS")) {
            onSuccess(reply, reply.getString("status"));
        } else {
            callback.onResult("ERROR", reply.getString("status"));
        }
    }

    @Override
    protected void onError(String message) {
        callback.onResult("ERROR", message);
    }

    /** Answers the listener for a SUCCESS reply. */
    protected abstract void onSuccess(JSONObject reply, String status) throws Exception;
}
