package app.auth;

import android.content.Context;

/** Accepts a payment request; a SUCCESS reply answers "CRDR". */
public class AcceptRequest extends StatusRequest {

    public static AcceptRequest instance;

    public AcceptRequest(Context context) {
        super(context, "CRDR");
    }

    public static AcceptRequest getInstance(Context context) {
        if (instance == null) {
            instance = new AcceptRequest(context);
        }
        return instance;
    }
}
