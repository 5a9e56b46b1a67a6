/*
 * Collects a user name and password, checks only that neither field is empty, then shows an
 * interstitial and opens StartActivity with the user name once the ad closes. The click handler
 * and the ad callback share the startIntent field. A checkbox switches the password field between
 * masked and plain text.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ads.startup.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    public EditText userField;
    public EditText passwordField;
    public RelativeLayout loginButton;
    public CheckBox showPasswordCheckBox;
    /**
     * Refers to the activity itself and is used only from onCreate and its listeners, which run
     * after the activity is attached.
     */
    public Context context = this;
    public Intent startIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        userField = findViewById(R.id.user);
        showPasswordCheckBox = findViewById(R.id.show_password);
        passwordField = findViewById(R.id.passsord);
        // Fills the native ad slot as soon as the layout exists, separately from the login flow
        // below.
        AdsHelper.getInstance(context).loadNativeAd(findViewById(R.id.Admob_Native),AdsHelper.mopubNative,AdsHelper.admobNative);
        loginButton = findViewById(R.id.button_submit);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                String username = userField.getText().toString();
                String password = passwordField.getText().toString();
                // matches("") is true only for an empty string, so whitespace such as "  " passes.
                // The user name is checked first, so when both fields are empty only the user name
                // error is shown.
                if(username.matches("")){
                    userField.setError("Enter Valid UserName");
                    Toast.makeText(context,"Enter Valid UserName",Toast.LENGTH_SHORT).show();
                }
                else if(password.matches("")){
                    passwordField.setError("Enter Valid Password");
                    Toast.makeText(context,"Enter Valid Password",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Kept in a field so the ad close callback, which runs later, can read it.
                    startIntent = new Intent(context,StartActivity.class);
                    startIntent.putExtra("name", userField.getText().toString());
                    AdsHelper.getInstance(context).showInterstitial(LoginActivity.this,AdsHelper.mopubInter1,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                        @Override
                        public void onClose() {

                            // finish() removes the login screen from the back stack, so Back from
                            // StartActivity does not return here.
                            startActivity(startIntent);
                            finish();
                        }
                    });
                }
            }
        });

        showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text, and unchecked restores the dot mask.
                passwordField.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
    }
}
