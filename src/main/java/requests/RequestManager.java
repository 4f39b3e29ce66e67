/*
 * Sends a bill fetch through ApiRequest and, when the reply comes, replaces the shared
 * AppState.billFetchList before telling the callback.
 */
package requests;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import billing.BillInquiryResponse;
import listener.ApiResponseListener;
import network.ApiRequest;
import state.AppState;

/**
 * Fetches a bill: fills AppState.billFetchList from the reply and answers "BILL" with "true" when
 * the bill came, "false" when the first entry carries the server's message.
 */
public class RequestManager extends ApiRequest {
    public static RequestManager instance;
    public ApiResponseListener callback;

    public RequestManager(Context context) {
        super(context);
    }

    public static RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public void sendRequest(ApiResponseListener callback, String url, Map<String, String> params) {
        // The single shared instance keeps only the latest callback, so a new request sends any
        // earlier pending reply to the new listener.
        this.callback = callback;
        send(url, params);
    }

    @Override
    protected void onReply(JSONObject reply) {
        // A missing "bills" key is read as "[]" and yields an empty list, which still replaces the
        // previous list.
        List<BillInquiryResponse> bills = new Gson().fromJson(reply.optString("bills", "[]"),
                new TypeToken<List<BillInquiryResponse>>() { }.getType());
        AppState.billFetchList = bills;
        // Answers "true" only when statuscode is exactly SUCCESS; a missing or different
        // statuscode answers "false".
        callback.onResult("BILL", String.valueOf(reply.optString("statuscode").equals("SUCCESS")));
    }

    @Override
    protected void onError(String message) {
        callback.onResult("ERROR", message);
    }
}
