// Stand-in for the support library's AppCompatActivity, which no registry here serves: the
// framework's Activity does all that MainDetail asks of it.
package android.support.v7.app;

import android.app.Activity;

/**
 * It extends Activity directly, while the support library's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
