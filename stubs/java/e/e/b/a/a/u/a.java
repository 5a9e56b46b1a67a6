// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: the app-open
// ad, and (a_2) its load callback. A shown ad reports itself closed at once.
package e.e.b.a.a.u;

import android.app.Activity;

import e.e.b.a.a.c_2;
import e.e.b.a.a.m;

public class a {
    public void show(Activity activity, c_2 listener) {
        // Displays nothing, unlike the real app-open ad.
        listener.onAdClosed();
    }

    public abstract static class a_2 {
        public abstract void onAdLoaded(a ad);

        public abstract void onAdFailedToLoad(m error);
    }
}
