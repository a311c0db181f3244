// Stand-in for androidx.appcompat (AppCompatActivity), written for this project:
// only what the app uses. The app calls nothing AppCompat-specific, so this is a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
