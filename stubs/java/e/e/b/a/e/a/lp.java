// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: holds the client API.
package e.e.b.a.e.a;

public class lp {
    public static final lp f = new lp();

    public final jp b = new jp();
}
