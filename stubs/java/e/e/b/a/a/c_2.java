// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: the ad
// listener. f() reports a load, c(m) a failed load, onAdClosed() a full-screen ad closed.
package e.e.b.a.a;

public abstract class c_2 {
    public void f() {
    }

    public void c(m error) {
    }

    public void onAdClosed() {
    }
}
