// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: the listener
// a native ad loader is given for its loaded ads.
package e.e.b.a.a.a0.b;

public interface c_2 {
}
