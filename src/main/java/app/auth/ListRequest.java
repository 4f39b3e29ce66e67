package app.auth;

import android.content.Context;

import org.json.JSONObject;

/** Loads a list; a SUCCESS reply answers "SUCCESS" with the whole reply, whose array the screen reads. */
public class ListRequest extends StatusRequest {

    public static ListRequest instance;

    public ListRequest(Context context) {
        super(context, "SUCCESS");
    }

    public static ListRequest getInstance(Context context) {
        if (instance == null) {
            instance = new ListRequest(context);
        }
        return instance;
    }

    @Override
    protected String successMessage(JSONObject reply) {
        return reply.toString();
    }
}
