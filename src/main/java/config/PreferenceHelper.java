/*
 * Opens the private "settings" preferences file, which is kept apart from the "session" file that
 * SessionManager writes.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file. */
public class PreferenceHelper {
    public final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
