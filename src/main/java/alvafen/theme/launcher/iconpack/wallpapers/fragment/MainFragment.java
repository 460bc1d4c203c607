/*
 * Shows the home menu as a grid of entries and routes each tap to its screen, showing an
 * interstitial ad first when one has loaded. onActivityCreated starts the ad load, fills the entry
 * list, attaches a MainAdapter and installs the click handler. The intent field links the click
 * handler and the ad listener. A tap stores the target intent, and when an ad is shown, onAdClosed
 * later starts that stored intent instead of the handler. A new ad is requested right after each
 * show and again on each close.
 */
package alvafen.theme.launcher.iconpack.wallpapers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import alvafen.theme.launcher.iconpack.wallpapers.R;
import alvafen.theme.launcher.iconpack.wallpapers.activity.ApplyLauncherMain;
import alvafen.theme.launcher.iconpack.wallpapers.activity.ApplyWallpapers;
import alvafen.theme.launcher.iconpack.wallpapers.activity.MainActivity;
import alvafen.theme.launcher.iconpack.wallpapers.activity.RequestActivity;
import alvafen.theme.launcher.iconpack.wallpapers.activity.ThemeActivity;
import alvafen.theme.launcher.iconpack.wallpapers.adapter.MainAdapter;

import view.ScrollGridView;

public class MainFragment extends Fragment {

    ScrollGridView gridView;
    /**
     * Target of the latest tap that goes through the ad path. It is read in onAdClosed, so it must
     * be set before interstitial.show().
     */
    Intent intent;
    /**
     * Menu entries in grid order. The click handler switches on the position, so entries must be
     * added in the same order as the id constants.
     */
    final List<MainAdapter.AdapterItem> list = new ArrayList<>();
    //intent id
    public static final int APPLYTHEME = 0;
    /**
     * These ids double as grid positions: 0 apply, 1 wallpapers, 2 request, 3 theme preview.
     */
    public static final int APPLYWALLPAPER = 1;
    public static final int REQUEST = 2;
    public static final int THEMEPREVIEW = 3;

    //    Admob
    InterstitialAd interstitial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the grid is looked up in this view once the activity is
        // created.
        return inflater.inflate(R.layout.gridview_behind, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before the grid is built, so the ad starts loading as early as possible.
        LoadInterstitial();

        // Both branches add the apply, wallpapers and request entries; only the non-tablet branch
        // adds the theme preview entry.
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {

            gridView = getView().findViewById(R.id.grid);

            list.add(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_apply),
                            getResources().getString(R.string.desc_apply),
                            APPLYTHEME

                    ));

            list.add(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_walls),
                            getResources().getString(R.string.desc_walls),
                            APPLYWALLPAPER

                    ));

            list.add(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_request),
                            getResources().getString(R.string.desc_request),
                            REQUEST

                    ));

            list.remove(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_info),
                            getResources().getString(R.string.desc_info),
                            THEMEPREVIEW

                    ));

        } else {
            gridView = getView().findViewById(R.id.grid);

            list.add(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_apply),
                            getResources().getString(R.string.desc_apply),
                            APPLYTHEME

                    ));

            list.add(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_walls),
                            getResources().getString(R.string.desc_walls),
                            APPLYWALLPAPER

                    ));

            list.add(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_request),
                            getResources().getString(R.string.desc_request),
                            REQUEST

                    ));

            list.add(new MainAdapter.AdapterItem
                    (
                            getResources().getString(R.string.title_info),
                            getResources().getString(R.string.desc_info),
                            THEMEPREVIEW

                    ));
        }

        // Fill the grid with the menu entries

        final MainAdapter adapter = new MainAdapter(getContext(), list);
        gridView.setAdapter(adapter);

        gridView.setExpanded(true);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The two branches below are identical, so the tablet check does not change
                // routing.
                boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
                if (tabletSize) {
                    switch (position) {

                        // With an ad loaded, position 0 shows the ad and requests a new one at
                        // once, and the activity starts only from onAdClosed. With no ad loaded,
                        // the activity starts straight away.
                        case APPLYTHEME:
                            intent = new Intent(getContext(), ApplyLauncherMain.class);
                            if (interstitial != null && interstitial.isLoaded()) {
                                interstitial.show();
                                requestNewInterstitial();
                            } else {
                                startActivity(intent);
                            }
                            break;

                        case APPLYWALLPAPER:
                            intent = new Intent(getContext(), ApplyWallpapers.class);

                            if (interstitial != null && interstitial.isLoaded()) {
                                interstitial.show();
                                requestNewInterstitial();
                            } else {
                                startActivity(intent);
                            }
                            break;

                        // The request screen never goes through the ad path and leaves the intent
                        // field unchanged.
                        case REQUEST:
                            startActivity(new Intent(getContext(), RequestActivity.class));
                            break;

                        // Reached only when a fourth entry exists, and the tablet branch adds
                        // none.
                        case THEMEPREVIEW:
                            intent = new Intent(getContext(), ThemeActivity.class);

                            if (interstitial != null && interstitial.isLoaded()) {
                                interstitial.show();
                                requestNewInterstitial();
                            } else {
                                startActivity(intent);
                            }
                            break;
                    }

                } else {
                    switch (position) {

                        case APPLYTHEME:
                            intent = new Intent(getContext(), ApplyLauncherMain.class);
                            if (interstitial != null && interstitial.isLoaded()) {
                                interstitial.show();
                                requestNewInterstitial();
                            } else {
                                startActivity(intent);
                            }
                            break;

                        case APPLYWALLPAPER:
                            intent = new Intent(getContext(), ApplyWallpapers.class);

                            if (interstitial != null && interstitial.isLoaded()) {
                                interstitial.show();
                                requestNewInterstitial();
                            } else {
                                startActivity(intent);
                            }
                            break;

                        case REQUEST:
                            startActivity(new Intent(getContext(), RequestActivity.class));
                            break;

                        case THEMEPREVIEW:
                            intent = new Intent(getContext(), ThemeActivity.class);

                            if (interstitial != null && interstitial.isLoaded()) {
                                interstitial.show();
                                requestNewInterstitial();
                            } else {
                                startActivity(intent);
                            }
                            break;
                    }

                }

            }
        });


    }

    //   Admob InterstitialAd Load
    private void LoadInterstitial() {
        // A new ad object is built on each call, using the ad unit id from resources. The listener
        // is attached after the first load request.
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getResources().getString(R.string.interstitialadunitid));

        requestNewInterstitial();

        interstitial.setAdListener(new AdListener() {
            // Fires after the user dismisses a shown ad. It queues the next ad, then opens the
            // screen stored in intent by the last tap.
            public void onAdClosed() {
                requestNewInterstitial();
                startActivity(intent);
            }
        });
    }

    /**
     * Casts the host activity to MainActivity, so this fragment must be hosted by MainActivity or
     * the cast throws ClassCastException. When isLiveAPK is true the request is plain; otherwise
     * it names a test device.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest;
        if (((MainActivity) getActivity()).isLiveAPK()) {
            adRequest = new AdRequest.Builder().build();
        } else {
            adRequest = new AdRequest.Builder()
                    .addTestDevice("C17C6414CB24D74BE93D73D5000BC336")
                    .build();
        }
        // Loading is asynchronous, and isLoaded stays false until it finishes. Taps made in the
        // meantime go straight to their activity.
        interstitial.loadAd(adRequest);

    }
}
