package alvafen.theme.launcher.iconpack.wallpapers.activity;

import android.app.Activity;

/**
 * Opened from the home menu; shows its title (title_info) and nothing more.
 */
public class ThemeActivity extends Activity {
}
