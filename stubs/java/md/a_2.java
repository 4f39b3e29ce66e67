/*
 * Stand-in for an image-picker library that can't be had here: not the real library. It opens the
 * system's image picker, and the picked image comes back to the activity's onActivityResult with
 * the request code, as the caller expects. The crop, compression, size and folder options are
 * taken and not applied: the image comes back as the user picked it.
 */
package md;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class a_2 {
    private final Activity activity;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    /** The picker for an activity. */
    public static a_2 b(Activity activity) {
        return new a_2(activity);
    }

    /** Option: crop. */
    public a_2 g() {
        return this;
    }

    /** Option: gallery only. */
    public a_2 e() {
        return this;
    }

    /** Option: the largest file size in KB. */
    public a_2 f(int maxSizeKb) {
        return this;
    }

    /** Option: the largest width and height. */
    public a_2 m(int maxWidth, int maxHeight) {
        return this;
    }

    /** Option: the folder to keep the image in. */
    public a_2 n(File folder) {
        return this;
    }

    /** Opens the picker; the result arrives with this request code. */
    public void r(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
