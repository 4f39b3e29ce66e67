package app.auth;

import android.content.Context;

/** Rejects a payment request; a SUCCESS reply answers "REJECT". */
public class TransferRequest extends StatusRequest {

    public static TransferRequest instance;

    public TransferRequest(Context context) {
        super(context, "REJECT");
    }

    public static TransferRequest getInstance(Context context) {
        if (instance == null) {
            instance = new TransferRequest(context);
        }
        return instance;
    }
}
