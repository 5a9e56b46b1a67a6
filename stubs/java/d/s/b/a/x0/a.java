// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: its
// precondition check.
package d.s.b.a.x0;

public class a {
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
