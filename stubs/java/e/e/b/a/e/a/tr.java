// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: an ad request.
package e.e.b.a.e.a;

public class tr {
    public tr(sr builder) {
    }
}
