// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: an ad request
// builder; d holds the test device ids.
package e.e.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class sr {
    public final List<String> d = new ArrayList<>();
}
