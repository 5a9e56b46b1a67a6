/*
 * When the callback c is called with an error, asks the AdsHelper owner to put a fallback ad into
 * the same container.
 */
package ads.startup;

import android.view.ViewGroup;

public class AdLoadedViewListener extends e.e.b.a.a.c_2 {

    public final ViewGroup container;
    public final AdsHelper owner;



    public AdLoadedViewListener(AdsHelper owner, ViewGroup container) {

        this.owner = owner;
        this.container = container;
    }

    @Override
    public void c(e.e.b.a.a.m error) {

        owner.showFallbackAd(container);
    }

}
