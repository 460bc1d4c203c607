package alvafen.theme.launcher.iconpack.wallpapers.activity;

import android.app.Activity;

/**
 * Opened from the home menu; shows its title (title_walls) and nothing more.
 */
public class ApplyWallpapers extends Activity {
}
