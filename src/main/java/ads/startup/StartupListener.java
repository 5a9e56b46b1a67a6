/*
 * StartupCallback implements it, turning each outcome into a splash-screen action.
 */
package ads.startup;

/**
 * Told how startup ends: it goes on into the app, or the user is sent to another app's package.
 */
public interface StartupListener {
    void onComplete();

    void onRedirect(String s);
}
