/*
 * Builds one grid item for each int launcher code from AVIATE up to solo inclusive and hands them
 * to ApplyLauncherAdapter, then expands the ScrollGridView so every row is measured.
 */
package alvafen.theme.launcher.iconpack.wallpapers.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import alvafen.theme.launcher.iconpack.wallpapers.R;
import alvafen.theme.launcher.iconpack.wallpapers.adapter.ApplyLauncherAdapter;

import view.ScrollGridView;

/**
 * Launcher picker: every launcher of ApplyLauncherAdapter, with whether it is installed.
 */
public class ApplyLauncherMain extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview_behind);

        List<Integer> list = new ArrayList<>();
        // Each int in the range becomes one row, so the launcher codes must run without gaps.
        for (int code = ApplyLauncherAdapter.AVIATE; code <= ApplyLauncherAdapter.solo; code++) {
            list.add(code);
        }
        ScrollGridView gridView = findViewById(R.id.grid);
        gridView.setAdapter(new ApplyLauncherAdapter(this, list));
        gridView.setExpanded(true);
    }
}
