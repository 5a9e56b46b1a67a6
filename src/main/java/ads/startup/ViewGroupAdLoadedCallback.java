/*
 * When f is called, replaces whatever the container holds with the stored ad view. The owner
 * argument is not kept.
 */
package ads.startup;

import android.view.ViewGroup;

public class ViewGroupAdLoadedCallback extends e.e.b.a.a.c_2 {
    public final ViewGroup container;
    public final e.e.b.a.a.i adView;

    public ViewGroupAdLoadedCallback(AdsHelper owner, ViewGroup container, e.e.b.a.a.i adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void f() {
        // Removing the children first keeps a single child in the container. It also lets a repeat
        // call re-add adView, which would otherwise fail because the view already has a parent.
        container.removeAllViews();
        container.addView(adView);
    }

}
