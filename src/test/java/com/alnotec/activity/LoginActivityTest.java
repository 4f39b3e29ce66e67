/*
 * Robolectric tests of LoginActivity against StubServer. A good login saves the session and opens
 * home, a wrong PIN shows the server's message, a third mobile is sent to OTPActivity, and a
 * stopped server gives ERROR_DEFAULT. The last test points LoginManager at a separate JDK
 * HttpServer that answers with whatever status its path names, to check the error text for each
 * status.
 */
package com.alnotec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnotec.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.auth.LoginManager;
import app.testing.ServerTest;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import session.SessionManager;

public class LoginActivityTest extends ServerTest {

    /**
     * Only fills the form and taps login; callers do the waiting.
     */
    private LoginActivity logIn(String mobile, String pin) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.mobileInput.setText(mobile);
        activity.pinInput.setText(pin);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    private static Intent nextStarted(LoginActivity activity) {
        Intent[] next = new Intent[1];
        // The intent is captured inside the condition because getNextStartedActivity returns it
        // only once.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void successSavesTheSessionAndOpensHome() {
        LoginActivity activity = logIn("9000000001", "1234");
        Intent next = nextStarted(activity);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SessionManager session = new SessionManager(activity);
        assertEquals("9000000001", session.getMobile());
        assertEquals("1234", session.getPin());
        assertEquals("tok-9000000001", session.getUserId());
        assertEquals("5000.00", session.getBalance());
        assertEquals("Electricity bill payments now open", session.getMarqueeText());
        assertEquals("RT1001", session.getUserCode());
    }

    @Test
    public void wrongPinShowsTheServersMessage() {
        logIn("9000000001", "9999");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invalid PIN", dialog.getContentText());
        // A failed login leaves no user id in the session.
        assertEquals("", new SessionManager(dialog.getContext()).getUserId());
    }

    @Test
    public void otpUserOpensTheOtpScreen() {
        Intent next = nextStarted(logIn("9000000003", "1234"));
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noServerGivesTheDefaultError() {
        // Stopping the server before the tap leaves the login with nothing to reach.
        server.stop();
        logIn("9000000001", "1234");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals(AppConstants.ERROR_DEFAULT, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void httpErrorsGiveTheirErrorText() throws Exception {
        // Port 0 lets the system pick a free loopback port.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // A path such as /503 becomes status 503 through substring(1). The body is always {},
            // so only the status differs between requests.
            int code = Integer.parseInt(exchange.getRequestURI().getPath().substring(1));
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            String base = "http://localhost:" + failing.getAddress().getPort() + "/";
            int[] codes = {404, 500, 503, 504};
            String[] texts = {AppConstants.ERROR_NOT_FOUND, AppConstants.ERROR_SERVER,
                    AppConstants.ERROR_SERVICE_UNAVAILABLE, AppConstants.ERROR_GATEWAY_TIMEOUT};
            for (int i = 0; i < codes.length; i++) {
                List<String> replies = new ArrayList<>();
                // Calls LoginManager directly with empty params. A fresh replies list for each
                // code keeps an earlier reply from ending the next wait.
                LoginManager.getInstance(activity).login((status, message) -> replies.add(status + ":" + message),
                        "9000000001", "1234", true, base + codes[i], new HashMap<>());
                waitFor(() -> !replies.isEmpty());
                // Each reply must be ERROR plus the text for that code; for example, 504 must give
                // ERROR_GATEWAY_TIMEOUT.
                assertEquals("ERROR:" + texts[i], replies.get(0));
            }
        } finally {
            // Stopped in finally with no delay, even when an assertion fails.
            failing.stop(0);
        }
    }
}
