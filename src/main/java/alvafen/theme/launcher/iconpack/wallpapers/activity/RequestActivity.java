package alvafen.theme.launcher.iconpack.wallpapers.activity;

import android.app.Activity;

/**
 * Opened from the home menu; shows its title (title_request) and nothing more.
 */
public class RequestActivity extends Activity {
}
