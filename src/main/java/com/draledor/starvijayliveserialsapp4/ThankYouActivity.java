/*
 * Shows a long toast with the app name, then finishAffinity closes this screen and those below it
 * in the task. No layout is ever set.
 */
package com.draledor.starvijayliveserialsapp4;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last screen of the exit flow: thanks the user and closes every screen of the app's task.
 */
public class ThankYouActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "Thank you for using " + getString(R.string.app_name), Toast.LENGTH_LONG).show();
        finishAffinity();
    }
}
