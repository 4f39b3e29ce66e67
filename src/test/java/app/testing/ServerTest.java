package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.auth.AcceptRequest;
import app.auth.BannerApi;
import app.auth.CreditDebitRequest;
import app.auth.ListRequest;
import app.auth.LoginManager;
import app.auth.LogoutManager;
import app.auth.MoveWalletApi;
import app.auth.TransferRequest;
import app.auth.WalletBalanceApi;
import config.AppConstants;
import network.RechargeRequest;
import network.RequestSingleton;
import requests.RequestManager;
import stubserver.StubServer;

/**
 * Runs each test against a fresh stand-in server on this machine, with the app's request
 * singletons cleared so they bind to the test's own application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(URI.create(AppConstants.BASE_URL).getPort(), Paths.get("stubs/server/data.json"));
        LoginManager.instance = null;
        ListRequest.instance = null;
        AcceptRequest.instance = null;
        CreditDebitRequest.instance = null;
        TransferRequest.instance = null;
        LogoutManager.instance = null;
        BannerApi.instance = null;
        WalletBalanceApi.instance = null;
        MoveWalletApi.instance = null;
        RequestSingleton.instance = null;
        RequestManager.instance = null;
        RechargeRequest.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
