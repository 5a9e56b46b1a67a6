// Stand-in for the custom-tabs intent (short name d.d.a.d_2): wraps a prepared intent and
// start options, and launches a URL with them as launchUrl does.
package d.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 {
    public final Intent a_4;
    public final Bundle b;

    public d_2(Intent intent, Bundle startAnimationBundle) {
        this.a_4 = intent;
        this.b = startAnimationBundle;
    }

    public void a(Context context, Uri url) {
        a_4.setData(url);
        context.startActivity(a_4, b);
    }
}
