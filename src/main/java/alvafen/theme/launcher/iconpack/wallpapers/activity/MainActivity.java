package alvafen.theme.launcher.iconpack.wallpapers.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import alvafen.theme.launcher.iconpack.wallpapers.fragment.MainFragment;

/**
 * Launcher activity: hosts the home menu.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // Adding to android.R.id.content makes the menu fill the activity's whole content
            // view.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainFragment())
                    .commit();
        }
    }

    /**
     * A debuggable build is not live: its ad requests ask for test ads.
     */
    public boolean isLiveAPK() {
        // A zero after masking means the debuggable bit is clear, so the build counts as live.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
