// Stand-in for the Android support library's FragmentActivity, which no reachable registry serves:
// it hands on to the framework's own FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // Unlike the support library, this returns the framework manager.
        return getFragmentManager();
    }
}
