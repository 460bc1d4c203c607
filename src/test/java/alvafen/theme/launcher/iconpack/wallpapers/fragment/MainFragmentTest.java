/*
 * Drives the home menu through MainActivity under Robolectric. Each test reads what the rows show,
 * taps rows by MainFragment's position constants, and reads the started activity's class from the
 * shadow activity. Ad behaviour is checked through the fragment's interstitial field, which tests
 * read, give a listener or replace. The sw600dp qualifier gives the tablet menu.
 */
package alvafen.theme.launcher.iconpack.wallpapers.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import alvafen.theme.launcher.iconpack.wallpapers.R;
import alvafen.theme.launcher.iconpack.wallpapers.activity.ApplyLauncherMain;
import alvafen.theme.launcher.iconpack.wallpapers.activity.ApplyWallpapers;
import alvafen.theme.launcher.iconpack.wallpapers.activity.MainActivity;
import alvafen.theme.launcher.iconpack.wallpapers.activity.RequestActivity;
import alvafen.theme.launcher.iconpack.wallpapers.activity.ThemeActivity;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final GridView grid = activity.findViewById(R.id.grid);
    /**
     * MainActivity adds the fragment to android.R.id.content through getSupportFragmentManager.
     * That hands on to the framework FragmentManager, so the fragment is found there under that
     * container id.
     */
    private final MainFragment fragment =
            (MainFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);

    /** The menu as the screen shows it: "title / description" for each entry. */
    private List<String> shownEntries() {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            entries.add(((TextView) grid.getChildAt(i).findViewById(android.R.id.text1)).getText() + " / "
                    + ((TextView) grid.getChildAt(i).findViewById(android.R.id.text2)).getText());
        }
        return entries;
    }

    /** Taps a menu entry and names the screen that it opened. */
    private String tap(int position) {
        // Both the position and the id arguments are the position itself, not the AdapterItem id
        // that the adapter reports.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Each call takes the next started intent off the shadow's queue, so each tap reads its
        // own start. A tap that starts nothing leaves no intent, and getComponent then fails.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void phoneMenuShowsFourEntriesInOrder() {
        assertEquals(List.of("Apply / Apply the icons to your launcher",
                "Wallpapers / Wallpapers that go with the icons",
                "Request / Ask for icons that are missing",
                "Theme preview / See the icons of this pack"), shownEntries());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletMenuShowsThreeEntriesAndNoThemePreview() {
        assertEquals(List.of("Apply / Apply the icons to your launcher",
                "Wallpapers / Wallpapers that go with the icons",
                "Request / Ask for icons that are missing"), shownEntries());
        assertEquals(ApplyLauncherMain.class.getName(), tap(MainFragment.APPLYTHEME));
    }

    @Test
    public void eachTapShowsTheLoadedAdThenOpensItsScreen() {
        assertEquals(ApplyLauncherMain.class.getName(), tap(MainFragment.APPLYTHEME));
        assertEquals(ApplyWallpapers.class.getName(), tap(MainFragment.APPLYWALLPAPER));
        assertEquals(RequestActivity.class.getName(), tap(MainFragment.REQUEST));
        assertEquals(ThemeActivity.class.getName(), tap(MainFragment.THEMEPREVIEW));
        // Showing an ad clears the loaded flag, so true here means a new ad was loaded after the
        // last shown one.
        assertTrue("a new ad is asked for", fragment.interstitial.isLoaded());
    }

    @Test
    public void requestNeverShowsAnAd() {
        final int[] adsShown = {0};
        // Showing a loaded ad calls onAdClosed at once, so counting closes counts the ads shown.
        fragment.interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                adsShown[0]++;
            }
        });
        assertEquals(RequestActivity.class.getName(), tap(MainFragment.REQUEST));
        assertEquals(0, adsShown[0]);
    }

    @Test
    public void withNoAdLoadedATapOpensItsScreenDirectly() {
        // A new InterstitialAd has never loaded, so isLoaded is false and show does nothing. The
        // tap has to start its screen without any ad closing.
        fragment.interstitial = new InterstitialAd(activity);
        assertEquals(ApplyWallpapers.class.getName(), tap(MainFragment.APPLYWALLPAPER));
    }

    @Test
    public void aDebuggableBuildIsNotLive() {
        assertTrue(activity.isLiveAPK());
        // The test relies on getApplicationInfo returning the same object each time, so setting
        // the bit here changes what isLiveAPK reads next.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(activity.isLiveAPK());
    }
}
