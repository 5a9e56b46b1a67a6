// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: an ad request.
package e.e.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class tr {
    public final List<String> testDevices;

    public tr(sr builder) {
        testDevices = new ArrayList<>(builder.d);
    }
}
