/*
 * Checks the launcher picker under Robolectric by reading its rows as they are laid out. For the
 * installed state, it installs a package in the shadow package manager and redraws a row through
 * the adapter.
 */
package alvafen.theme.launcher.iconpack.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import alvafen.theme.launcher.iconpack.wallpapers.R;
import alvafen.theme.launcher.iconpack.wallpapers.adapter.ApplyLauncherAdapter;

@RunWith(RobolectricTestRunner.class)
public class ApplyLauncherMainTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and grid.
     */
    private final ApplyLauncherMain activity = Robolectric.setupActivity(ApplyLauncherMain.class);
    private final GridView grid = activity.findViewById(R.id.grid);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pickerShowsEveryLauncherInOrder() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(text(grid.getChildAt(i), R.id.title));
        }
        // One name for each launcher code, from AVIATE to solo. Adding or reordering a code
        // changes this list.
        assertEquals(List.of("Aviate", "Action Launcher", "Apex", "ADW", "ADW 2", "ADW EX", "Google Now",
                "Lucid", "L Launcher", "Holo", "Holo HD", "Mini", "Nova", "Next", "Zero", "TSF Shell", "GO",
                "KK", "Smart", "Smart Pro", "Solo"), names);
    }

    @Test
    public void aRedrawnRowShowsWhetherItsLauncherIsInstalled() {
        // The row is picked by the launcher code itself, so this test takes the row position to be
        // the code.
        View row = grid.getChildAt(ApplyLauncherAdapter.NOVA);
        assertEquals("Not installed", text(row, R.id.txtInstalled));
        assertEquals(activity.getColor(R.color.holo_red_light),
                ((TextView) row.findViewById(R.id.txtInstalled)).getCurrentTextColor());
        assertNotNull(((ImageView) row.findViewById(R.id.list_image)).getColorFilter());

        PackageInfo nova = new PackageInfo();
        nova.packageName = "com.teslacoilsw.launcher";
        // This is the package name the adapter looks up for Nova. The row already drawn does not
        // change by itself.
        shadowOf(activity.getPackageManager()).installPackage(nova);
        // Passing the old row as convertView redraws it the way the grid does when it reuses a
        // row.
        row = grid.getAdapter().getView(ApplyLauncherAdapter.NOVA, row, grid);

        assertEquals("Installed", text(row, R.id.txtInstalled));
        assertEquals(activity.getColor(R.color.holo_green_light),
                ((TextView) row.findViewById(R.id.txtInstalled)).getCurrentTextColor());
        assertNull(((ImageView) row.findViewById(R.id.list_image)).getColorFilter());
    }
}
