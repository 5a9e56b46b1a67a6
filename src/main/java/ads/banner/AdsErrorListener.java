package ads.banner;

import e.b.b.p;
import e.b.b.t;

/**
 * Errors reported here are dropped; nothing is retried or shown.
 */
public final class AdsErrorListener implements p.a {
    @Override
    public void a(t error) {
    }
}
