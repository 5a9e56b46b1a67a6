/*
 * Holds the ViewGroup an ad is placed into; the owner argument is accepted but not stored.
 */
package ads.startup;

import android.view.ViewGroup;

public class AdContainerHolder implements e.e.b.a.a.a0.b.c_2 {
    public final ViewGroup container;

    public AdContainerHolder(AdsHelper owner, ViewGroup container) {

        this.container = container;
    }
}
