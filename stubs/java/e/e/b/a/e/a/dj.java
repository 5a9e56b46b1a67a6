// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: passes an
// app-open load result to its callback.
package e.e.b.a.e.a;

import e.e.b.a.a.u.a.a_2;

public class dj {
    public final a_2 callback;

    public dj(a_2 callback, String adUnitId) {
        this.callback = callback;
    }
}
