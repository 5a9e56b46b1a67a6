/*
 * Splash screens subclass it and implement the two abstract actions; the StartupListener methods
 * only forward to them.
 */
package app.startup.common.ads;

import ads.startup.StartupListener;

/**
 * Startup's end as the splash screen sees it: a redirect shows the install dialog, and anything
 * else means there is no update and the app goes on.
 */
public abstract class StartupCallback implements StartupListener {
    public abstract void showInstallDialog(String newAppLink);

    public abstract void onNoUpdate();

    @Override
    public void onComplete() {
        onNoUpdate();
    }

    @Override
    public void onRedirect(String s) {
        // The redirect string is passed on unchanged as the app link.
        showInstallDialog(s);
    }
}
