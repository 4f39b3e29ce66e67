package app.auth;

import android.content.Context;

import java.util.Map;

import listener.ApiResponseListener;

/**
 * The home screen's requests: a refusal is answered "ERROR" with the server's text, since the
 * home screen takes "FAILED" to mean the login has failed.
 */
public class StatusApi extends StatusRequest {

    protected StatusApi(Context context, String successToken) {
        super(context, successToken, "ERROR");
    }

    public void execute(ApiResponseListener callback, String url, Map<String, String> params) {
        sendRequest(callback, url, params);
    }
}
