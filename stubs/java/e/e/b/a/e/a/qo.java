// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: turns a request
// into the form a loader takes.
package e.e.b.a.e.a;

import android.content.Context;

public class qo {
    public static final qo a = new qo();

    public tr a(Context context, tr request) {
        return request;
    }
}
