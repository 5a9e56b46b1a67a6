/*
 * Click handler that only dismisses the dialog it was built with, leaving the activity as it is.
 */
package app.startdialog;

import android.app.Dialog;
import android.view.View;

import com.draledor.starvijayliveserialsapp4.StartActivity;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(final StartActivity activity, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
