/*
 * Slider adapter built on e.c.a.a that shows remote images with titles, where index i of the
 * images, titles and links lists describes one slide. Each bound position is wrapped onto a list
 * index. The image loads with Glide while the row's progress bar shows, and tapping the image
 * opens that slide's link. Each bind also gives the card and the title strip the next of six
 * colors, with the title strip getting a translucent version of the card color.
 */
package ads.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.draledor.starvijayliveserialsapp4.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class SliderAdapter extends e.c.a.a {
    // Slider View  Images
    public Context context;
    public ArrayList<String> images = new ArrayList<>();
    public ArrayList<String> links = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    /**
     * Next color index, 0 to 5, advanced per bind rather than per position.
     */
    public int color_check = 0;

    //Constructor Assignments
    public SliderAdapter(Context context, ArrayList<String> images, ArrayList<String> titles, ArrayList<String> links, boolean cycling) {
        super(context, titles, cycling);
        this.context = context;
        this.images = images;
        this.links = links;
        this.titles = titles;
    }


    @Override
    public View e(int position, ViewGroup container, int resource) {
        // No parent is passed, so the root's layout params are not resolved against the container.
        View v  = LayoutInflater.from(context)
                .inflate(R.layout.row_silder
                        , null);
        return v;
    }

    @Override
    public void c(View view, int position, int resource) {
        // The list is shown repeatedly, so wrap the position onto it
        if (position/images.size() >=1){
            // Example with 4 images: position 4 gives 4/4 = 1, so 4 - 4 = 0 and the first slide is
            // shown again.
            position = position - ((position / images.size()) * images.size());
        }
        final ImageView img_place = view.findViewById(R.id.ivBannner);
        final TextView txt_name = view.findViewById(R.id.name);
        final CardView backCard = view.findViewById(R.id.abc);

        final ProgressBar bar = view.findViewById(R.id.prog);
        txt_name.setSelected(true);
        Glide.with(context)
                .load(images.get(position))
                .listener(new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        bar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        bar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(img_place);

        txt_name.setText(titles.get(position));

        // position is reassigned above, so it is not effectively final and cannot be captured by
        // the anonymous listener; this final copy can be.
        final int index = position;
        img_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity throws ActivityNotFoundException if no app handles the parsed
                // link.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(links.get(index))));
            }
        });

        // Each title strip color is the card color with an alpha byte of 99 or 9A hex in front, so
        // the strip is partly transparent.
        if (color_check == 0) {
            backCard.setCardBackgroundColor(Color.parseColor("#E91E63"));
            txt_name.setBackgroundColor(Color.parseColor("#99E91E63"));
            color_check = color_check + 1;
        } else if (color_check == 1) {
            backCard.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            txt_name.setBackgroundColor(Color.parseColor("#9A25CA2D"));
            color_check = color_check + 1;
        } else if (color_check == 2) {
            backCard.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            txt_name.setBackgroundColor(Color.parseColor("#9900B8D4"));
            color_check = color_check + 1;
        } else if (color_check == 3) {
            backCard.setCardBackgroundColor(Color.parseColor("#560A86"));
            txt_name.setBackgroundColor(Color.parseColor("#9A560A86"));
            color_check = color_check + 1;
        } else if (color_check == 4) {
            backCard.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            txt_name.setBackgroundColor(Color.parseColor("#99FE53BB"));
            color_check = color_check + 1;
        } else if (color_check == 5) {
            backCard.setCardBackgroundColor(Color.parseColor("#FF6600"));
            txt_name.setBackgroundColor(Color.parseColor("#9AFF6600"));
            color_check = 0;
        }
    }
}
