// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: the client API.
package e.e.b.a.e.a;

public class jp {
}
