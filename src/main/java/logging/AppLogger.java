/*
 * Writes breadcrumbs at info level and exceptions at error level, with their stack traces, to
 * logcat under one tag, through one lazily created instance per process.
 */
package logging;

import android.util.Log;

/** Records breadcrumbs and caught exceptions in the device log. */
public class AppLogger {
    private static final String TAG = "AppLogger";
    private static AppLogger instance;

    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }
}
