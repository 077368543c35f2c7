/*
 * Lets the user set an eight-character PIN that is parsed and stored as an int under "NotePinCode"
 * in PinCodeStore's preferences, then returns a "lock" result to the caller. A text watcher keeps
 * an n/8 counter and enables the confirm button only at full length. Both the back key and the
 * in-screen back control leave the screen; the back key also reopens MainActivity.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.cache.appopen.NativeAdHelper;
import app.notes.helper.PinCodeStore;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

public class CreatePinActivity extends AppCompatActivity {
    public EditText pinCodeInput;
    public ImageView pinActionButton;
    public TextView lengthText;
    public PinCodeStore pinPreferences;

    /**
     * beforeTextChanged sees the old text and onTextChanged the new, so the counter ends on the
     * new length: typing the eighth character shows "8/8" and enables the button, and deleting one
     * shows "7/8" and disables it again.
     */
    public final TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lengthText.setText(s.length() + "/8");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lengthText.setText(s.length() + "/8");
            pinActionButton.setEnabled(s.length() == 8);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        pinPreferences = new PinCodeStore(this);
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_create_pin);
        NativeAdHelper.loadNativeAd(this, findViewById(R.id.mFlSmallNative));
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        pinCodeInput = findViewById(R.id.pin_code);
        pinCodeInput.setInputType(18);
        // The watcher uses lengthText and pinActionButton, which are only assigned on the next
        // lines, so no text change may reach it before they are set.
        pinCodeInput.addTextChangedListener(pinTextWatcher);
        pinActionButton = findViewById(R.id.pin_code_action);
        lengthText = findViewById(R.id.length);
        pinActionButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(pinCodeInput.getText().toString())) {
                // The text is kept as an int, so leading zeros are lost: "00001234" is saved as
                // 1234.
                int pinCode = Integer.parseInt(pinCodeInput.getText().toString());
                SharedPreferences.Editor editor = pinPreferences.preferences.edit();
                editor.putInt("NotePinCode", pinCode);
                editor.apply();
                Toast.makeText(CreatePinActivity.this, getString(R.string.pin_code_set), Toast.LENGTH_SHORT).show();
                Intent pinIntent = new Intent();
                pinIntent.putExtra("result", "lock");
                // The caller receives "result" = "lock" to act on the new pin.
                setResult(RESULT_OK, pinIntent);
            } else {
                // Empty input sets no result, so when finish runs below the caller gets the
                // platform's default cancelled result.
                Toast.makeText(CreatePinActivity.this, getString(R.string.pin_code_empty), Toast.LENGTH_SHORT).show();
            }
            finish();
        });
    }
}
