/*
 * Test used as a launcher. It renders LoginActivity with native graphics and writes its picture.
 * If the mobile system property is set, it then types the mobile and pin properties, taps login,
 * and waits until another screen starts or the progress dialog closes. A started screen is built
 * from its intent, given two seconds of looper time, and saved as well.
 */
package com.alnotec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alnotec.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.testing.ServerTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the stand-in server, opens the launcher screen under
 * Robolectric and saves its picture to target/screenshots/. With -Dmobile and -Dpin it logs in
 * and saves the next screen too.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        save(login, "login");
        String mobile = System.getProperty("mobile");
        if (mobile != null) {
            login.mobileInput.setText(mobile);
            // A missing pin property becomes an empty PIN.
            login.pinInput.setText(System.getProperty("pin", ""));
            login.findViewById(R.id.login).performClick();
            Intent[] next = new Intent[1];
            // The intent is kept by the assignment inside the condition, because
            // getNextStartedActivity hands it out only once. A closed dialog with no intent means
            // the login did not move on.
            waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null || !login.progressDialog.isShowing());
            if (next[0] != null) {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(type, next[0]).setup().get();
                // Lets the screen's own requests (banners, lists) arrive before the picture.
                long until = System.currentTimeMillis() + 2000;
                waitFor(() -> System.currentTimeMillis() > until);
                save(screen, "next");
            }
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Uses the decor view's size as laid out by setup(). A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
