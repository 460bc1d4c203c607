// Stand-in for the Android support library's Fragment, which no reachable registry serves: the
// framework's own android.app.Fragment does the work.
package android.support.v4.app;

/**
 * Unlike the support library's, this is the framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
