/*
 * Backs a RecyclerView of rated ad rows from parallel image, title and link lists. The list is
 * shown five times over, with each position wrapped back to a list index. Binding loads the image
 * with Glide, blinks the install label and writes the next of six fixed rating texts into
 * rate_txt. It also attaches a RatingItemClickListener that opens the row's link.
 */
package ads.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draledor.starvijayliveserialsapp4.R;

import java.util.ArrayList;

public class RatingAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * The three lists must be the same length: images sets the item count, and titles and links
     * are read at the same index.
     */
    public ArrayList<String> images = new ArrayList<>();
    public ArrayList<String> links = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    // Index of the next rating text
    public int rating_check = 0;

    //Custom Constructor Assignments
    public RatingAdapter(Context context, ArrayList<String> images, ArrayList<String> titles, ArrayList<String> links)
    {
        this.context = context;
        this.images = images;
        this.links = links;
        this.titles = titles;
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is only ever reused for the
        // position it was created for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutToInflate = R.layout.morelistrow;

        View view = LayoutInflater.from(context).inflate(layoutToInflate, parent, false);
        return new RatingViewHolder(view);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatingViewHolder h = (RatingViewHolder) holder;

        // The list is shown five times over, so wrap the position onto it
        if (position/ images.size() >=1){
            // Example with 2 images: position 5 gives 5/2 = 2, so 5 - 4 = 1 and the second ad is
            // bound.
            position = position - ((position / images.size()) * images.size());
        }
        // Opens the item's link on click
        h.backgroundLayout.setOnClickListener(new RatingItemClickListener(this, position));

        // Item title
        h.nameView.setText(titles.get(position));

        // Item image
        Glide.with(context)
                .load(images.get(position))
                .into(h.iconView);


        final Animation blink = AnimationUtils.loadAnimation(context, R.anim.blink);
        h.installView.startAnimation(blink);

        // rating_check moves on once per bind and resets after the sixth text, so a row's rating
        // depends on bind order rather than on its position or its ad.
        if (rating_check == 0) {
            String textToSet = "4.7";
            h.ratingView.setText(textToSet);
            rating_check = rating_check + 1;
        } else if (rating_check == 1) {
            String textToSet = "4.5";
            h.ratingView.setText(textToSet);
            rating_check = rating_check + 1;
        } else if (rating_check == 2) {
            String textToSet = "4.4";
            h.ratingView.setText(textToSet);
            rating_check = rating_check + 1;
        } else if (rating_check == 3) {
            String textToSet = "4.3";
            h.ratingView.setText(textToSet);
            rating_check = rating_check + 1;
        } else if (rating_check == 4) {
            String textToSet = "4.0";
            h.ratingView.setText(textToSet);
            rating_check = rating_check + 1;
        } else if (rating_check == 5) {
            String textToSet = "4.6";
            h.ratingView.setText(textToSet);
            rating_check = 0;
        }
    }

    @Override
    public int getItemCount() {
        // Five copies of the list; an empty list gives 0 items, so no bind divides by zero.
        return images.size() * 5;
    }

    /**
     * Holds the views of one morelistrow row, looked up once per holder.
     */
    public class RatingViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public TextView installView;
        public TextView ratingView;
        public RelativeLayout backgroundLayout;

        public RatingViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            iconView = itemView.findViewById(R.id.imgIcon);
            installView = itemView.findViewById(R.id.Install);
            ratingView = itemView.findViewById(R.id.rate_txt);
            nameView.setSelected(true);
            backgroundLayout = itemView.findViewById(R.id.background);
        }
    }

}
