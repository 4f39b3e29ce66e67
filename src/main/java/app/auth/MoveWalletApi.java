package app.auth;

import android.content.Context;

/** Moves an amount from the wallet to the main balance and answers "MOVE" with the server's text. */
public class MoveWalletApi extends StatusApi {

    public static MoveWalletApi instance;

    public MoveWalletApi(Context context) {
        super(context, "MOVE");
    }

    public static MoveWalletApi getInstance(Context context) {
        if (instance == null) {
            instance = new MoveWalletApi(context);
        }
        return instance;
    }
}
