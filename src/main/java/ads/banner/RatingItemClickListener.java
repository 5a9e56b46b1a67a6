/*
 * Click handler that opens the link at a fixed index of a RatingAdapter's links list, using an
 * ACTION_VIEW intent started from the adapter's context.
 */
package ads.banner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RatingItemClickListener implements View.OnClickListener {
    public final RatingAdapter adapter;
    public final int position;

    public RatingItemClickListener(final RatingAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.links.get(position))));
    }
}
