// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: its error log.
package e.e.b.a.b.i;

import android.util.Log;

public class d_2 {
    public static void n2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
