package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens share this base. */
public class BaseActivity extends AppCompatActivity {
}
