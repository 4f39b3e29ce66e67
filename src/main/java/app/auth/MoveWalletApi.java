package app.auth;

import android.content.Context;

import org.json.JSONObject;

/** Moves an amount from the wallet to the main balance and answers "MOVE" with the server's text. */
public class MoveWalletApi extends StatusApi {

    public static MoveWalletApi instance;

    public MoveWalletApi(Context context) {
        super(context);
    }

    public static MoveWalletApi getInstance(Context context) {
        if (instance == null) {
            instance = new MoveWalletApi(context);
        }
        return instance;
    }

    @Override
    protected void onSuccess(JSONObject reply, String status) {
        callback.onResult("MOVE", status);
    }
}
