// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: a load error.
package e.e.b.a.a;

public class m {
    private final String message;

    public m(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
