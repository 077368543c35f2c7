package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.Calendar;

public class AboutActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(AboutActivity.this);
        AppUtils.setLightStatusBar(AboutActivity.this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_about);
        findViewById(R.id.go_back).setOnClickListener(v -> {
            // Back starts a fresh MainActivity before finishing, so the user lands on the main
            // list even if this screen was opened from somewhere else.
            startActivity(new Intent(AboutActivity.this, MainActivity.class));
            finish();
        });
        TextView textView = findViewById(R.id.app_version);
        try {
            Context context = getApplicationContext();
            // The version name is read from the package manager for this app's own package; if the
            // lookup throws, the exception is only logged and the view keeps its layout text.
            textView.setText("Version " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.icons8).setOnClickListener(v -> {
            Intent browseIntent = new Intent(Intent.ACTION_VIEW);
            browseIntent.setData(Uri.parse("https://icons8.com"));
            startActivity(browseIntent);
            AppOpenManager.adShowing = true;
        });
        ((TextView) findViewById(R.id.copyright_notice)).setText(getApplicationContext().getString(R.string.app_name) + ". All rights reserved. \u00A9" + Calendar.getInstance().get(Calendar.YEAR));
    }
}
