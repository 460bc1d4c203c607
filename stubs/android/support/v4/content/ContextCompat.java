// Stand-in for the Android support library's ContextCompat, which no reachable registry serves:
// it hands on to the framework's Context.getColor.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        // Always Context.getColor; the real one falls back below API 23.
        return context.getColor(id);
    }
}
