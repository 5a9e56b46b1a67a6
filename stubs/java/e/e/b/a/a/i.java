// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: the banner
// view. A load with a non-empty ad unit id shows a plain labelled ad; an empty one fails.
package e.e.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i extends FrameLayout {
    private String adUnitId;
    private c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Shows a fixed local label at once; the real banner fetches and renders a served ad
     * asynchronously.
     */
    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.c(new m("No ad unit id"));
            return;
        }
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.parseColor("#B3E5FC"));
        label.setPadding(24, 24, 24, 24);
        removeAllViews();
        addView(label);
        listener.f();
    }
}
