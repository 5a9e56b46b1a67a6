/*
 * Slider adapter built on e.c.a.a that shows local drawables with titles, binding a wrapped index
 * into the row_silder layout. Every slide's image opens the same AdsHelper.qureka link in a custom
 * tab. The tab's toolbar is tinted from R.color.colorPrimary, and the com.android.chrome package
 * is chosen when it can be launched. The drawables and titles lists are read at the same index;
 * titles also goes to the base constructor with the cycling flag.
 */
package ads.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draledor.starvijayliveserialsapp4.R;

import ads.startup.AdsHelper;

import java.util.ArrayList;

public class ImageSliderAdapter extends e.c.a.a {
    // Slider View  Images
    public Context context;
    public ArrayList<Drawable> drawables = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    //Constructor Assignments
    public ImageSliderAdapter(Context context, ArrayList<Drawable> drawables, ArrayList<String> titles, boolean cycling) {
        super(context, titles, cycling);
        this.context = context;
        this.titles = titles;
        this.drawables = drawables;
    }


    @Override
    public View e(int position, ViewGroup container, int resource) {
        // Inflates with no parent, so the layout params of the row's root are not resolved against
        // the container.
        View v  = LayoutInflater.from(context)
                .inflate(R.layout.row_silder
                        , null);
        return v;
    }

    @Override
    public void c(View view, int position, int resource) {
        // The list is shown repeatedly, so wrap the position onto it
        if (position/drawables.size() >=1){
            // Example with 3 drawables: position 7 gives 7/3 = 2, and 7 - 6 = 1.
            position = position - ((position / drawables.size()) * drawables.size());
        }
        final ImageView img_place = view.findViewById(R.id.ivBannner);
        final TextView txt_name = view.findViewById(R.id.name);
        txt_name.setSelected(true);

        img_place.setImageDrawable(drawables.get(position));

        txt_name.setText(titles.get(position));

        // The position is ignored: every slide opens AdsHelper.qureka, and nothing opens
        // when it is null.
        img_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the configured link in a Chrome custom tab
                final Intent intent_1 = new Intent("android.intent.action.VIEW");
                d.d.a.a colorParams = new d.d.a.a();
                // OR-ing in 0xff000000 forces full alpha, so a colorPrimary with any transparency
                // still gives an opaque toolbar color.
                colorParams.a = 0xff000000 | Color.parseColor(context.getString(R.color.colorPrimary));
                intent_1.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // intent_1 is new and holds only the title extra here, so this branch always runs
                // and puts a null session binder.
                if (!intent_1.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent_1.putExtras(b);
                }
                intent_1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer color = colorParams.a;
                Bundle b = new Bundle();
                if (color != null) {
                    b.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                }
                intent_1.putExtras(b);
                intent_1.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                d.d.a.d_2 customTabsIntent = new d.d.a.d_2(intent_1, null);
                // Chrome handles this intent when it is installed; otherwise another browser does.
                if (context.getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
                    customTabsIntent.a_4.setPackage("com.android.chrome");
                }

                // The URL is read on each click, so a value set on AdsHelper.qureka after binding
                // is still used.
                String url = AdsHelper.qureka;
                if (url != null) {
                    customTabsIntent.a(context, Uri.parse(url));
                }
            }
        });
    }
}
