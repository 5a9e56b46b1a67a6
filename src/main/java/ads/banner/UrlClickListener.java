/*
 * Click handler that opens the link at a fixed index of a CardAdapter's links list with an
 * ACTION_VIEW intent. The index is the wrapped one from onBindViewHolder, so it stays within the
 * list.
 */
package ads.banner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UrlClickListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final int position;

    public UrlClickListener(final CardAdapter adapter,final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.links.get(position))));
    }
}
