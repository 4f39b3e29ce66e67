/*
 * Base class for Robolectric tests that run the app against a local StubServer. Before each test
 * it starts the server from stubs/server/data.json and nulls the app's request singletons. After
 * each test it stops the server. waitFor lets the main looper deliver asynchronous replies, logIn
 * uses it to create a session, and form builds on logIn to reach a biller's DyanmicActivity the
 * way a user would.
 */
package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alnotec.activity.DyanmicActivity;
import com.alnotec.activity.OperatorsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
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
import session.SessionManager;
import state.AppState;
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
        // Only the port is taken from BASE_URL, so the app's own URLs reach this server unchanged,
        // and every test starts it again from the same data file.
        server = StubServer.start(URI.create(AppConstants.BASE_URL).getPort(), Paths.get("stubs/server/data.json"));
        // The resets run in @Before, so they come before every getInstance call made by the test
        // or by the activities it builds.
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
        // Frees the port so the next test's server can bind it.
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10000 ms from the call. The condition is tested before any idling, so a
        // condition that is already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Robolectric's main looper runs posted work only when idled, so replies posted to the
            // main thread appear only through this call. The 20 ms sleep gives background threads
            // time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through LoginManager with the params LoginActivity sends; PIN 1234. */
    public static SessionManager logIn(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.KEY_MOBILE, mobile);
        params.put(AppConstants.KEY_PIN, "1234");
        // A one-element array lets the lambda record the status. Only the arrival of a status is
        // checked, so a failed login still returns a session.
        String[] status = new String[1];
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .login((s, m) -> status[0] = s, mobile, "1234", true, AppConstants.URL_LOGIN, params);
        waitFor(() -> status[0] != null);
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Logs in, loads the service's operators and opens the biller's payment form from the grid. */
    public static DyanmicActivity form(String mobile, String service, String billerLabel) {
        logIn(mobile);
        // The home screen starts the image loader before any form opens.
        ImageLoader loader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so it is configured only once even when one
        // test opens several forms.
        if (!loader.isInited()) loader.init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        Intent list = new Intent().putExtra(AppConstants.KEY_TITLE, service).putExtra(AppConstants.KEY_OPERATOR_TYPE, service);
        OperatorsActivity operators = Robolectric.buildActivity(OperatorsActivity.class, list).setup().get();
        waitFor(() -> operators.grid.getAdapter() != null);
        // Counts up to the first operator whose biller label matches. A label that is not in the
        // list ends in an IndexOutOfBoundsException from get.
        int position = 0;
        while (!AppState.operators.get(position).getBillerLabel().equals(billerLabel)) position++;
        operators.grid.performItemClick(null, position, position);
        // Robolectric records the intent the tap would start instead of launching it, so the form
        // is built here from that intent.
        Intent next = shadowOf(operators).getNextStartedActivity();
        return Robolectric.buildActivity(DyanmicActivity.class, next).setup().get();
    }
}
