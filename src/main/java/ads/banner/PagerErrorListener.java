package ads.banner;

import e.b.b.p;
import e.b.b.t;

/**
 * Request errors are ignored here; nothing is shown, changed or retried.
 */
public final class PagerErrorListener implements p.a {
    @Override
    public void a(t error) {

    }
}
