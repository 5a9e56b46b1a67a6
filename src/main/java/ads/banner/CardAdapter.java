/*
 * Backs a RecyclerView of ad cards built from three parallel lists of image URL, title and link,
 * where index i of each list describes one ad. The list is exposed five times over, and each bound
 * position is folded back onto a list index. Binding loads the image with Glide, starts a blink
 * animation on the install label and gives the card the next of six background colors. It also
 * attaches a UrlClickListener that opens the ad's link.
 */
package ads.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draledor.starvijayliveserialsapp4.R;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * The three lists must be the same length: images decides the item count, and titles and links
     * are read at the same index.
     */
    public ArrayList<String> images = new ArrayList<>();
    public ArrayList<String> links = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    // Index of the next card color
    public int color_check = 0;

    //Custom Constructor Assignments
    public CardAdapter(Context context, ArrayList<String> images, ArrayList<String> titles, ArrayList<String> links)
    {
        this.context = context;
        this.images = images;
        this.links = links;
        this.titles = titles;
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so RecyclerView can only
        // reuse a holder for the same position it was made for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutToInflate = R.layout.h_ad_list_item_second_splash;

        View view = LayoutInflater.from(context).inflate(layoutToInflate, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder h = (CardViewHolder) holder;

        // The list is shown five times over, so wrap the position onto it
        if (position/ images.size() >=1){
            // Example with 4 images: position 9 gives 9/4 = 2, so 9 - 2*4 = 1 and the second ad is
            // shown. Positions 0 to 3 skip this step. The wrapped index is what the click listener
            // below captures.
            position = position - ((position / images.size()) * images.size());
        }
        // Opens the item's link on click
        h.backgroundLayout.setOnClickListener(new UrlClickListener(this, position));

        // Item title
        h.nameView.setText(titles.get(position));

        // Item image
        Glide.with(context)
                .load(images.get(position))
                .into(h.iconView);


        final Animation blink = AnimationUtils.loadAnimation(context, R.anim.blink);
        h.installView.startAnimation(blink);

        // color_check advances once per bind, not per position, so an item's color depends on the
        // order in which RecyclerView binds it. After the sixth color it returns to 0. Both card
        // views always get the same color.
        if (color_check == 0) {
            h.backCard.setCardBackgroundColor(Color.parseColor("#E91E63"));
            h.backgroundCard.setCardBackgroundColor(Color.parseColor("#E91E63"));
            color_check = color_check + 1;
        } else if (color_check == 1) {
            h.backCard.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            h.backgroundCard.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            color_check = color_check + 1;
        } else if (color_check == 2) {
            h.backCard.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            h.backgroundCard.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            color_check = color_check + 1;
        } else if (color_check == 3) {
            h.backCard.setCardBackgroundColor(Color.parseColor("#560A86"));
            h.backgroundCard.setCardBackgroundColor(Color.parseColor("#560A86"));
            color_check = color_check + 1;
        } else if (color_check == 4) {
            h.backCard.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            h.backgroundCard.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            color_check = color_check + 1;
        } else if (color_check == 5) {
            h.backCard.setCardBackgroundColor(Color.parseColor("#FF6600"));
            h.backgroundCard.setCardBackgroundColor(Color.parseColor("#FF6600"));
            color_check = 0;
        }
    }

    @Override
    public int getItemCount() {
        // Five copies of the list. With no images the count is 0, so RecyclerView never calls
        // onBindViewHolder and the division there never sees a zero size.
        return images.size() * 5;
    }

    /**
     * Holds the views of one h_ad_list_item_second_splash row, looked up once when the holder is
     * created.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public TextView installView;
        public LinearLayout backgroundLayout;
        public CardView backCard;
        public CardView backgroundCard;

        public CardViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            iconView = itemView.findViewById(R.id.imgIcon);
            installView = itemView.findViewById(R.id.Install);
            // Marks the name view selected, which a marquee-ellipsized TextView needs before it
            // scrolls its text.
            nameView.setSelected(true);
            backgroundLayout = itemView.findViewById(R.id.background);
            backCard = itemView.findViewById(R.id.back);
            backgroundCard = itemView.findViewById(R.id.cardbg);
        }
    }

}
