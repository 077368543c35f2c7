/*
 * Shows one image file full-screen. Unless the screen is opened for viewing only, a button closes
 * it and asks the caller to drop the image.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

/**
 * Shows the image file passed as "image_path". Opened from the editor it can remove the image:
 * RESULT_OK with "request" = "remove_image". "image_type" = "view" (the archive) shows it only.
 */
public class ViewAttachedImageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_view_attached_image);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.attached_image)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("image_path")));

        View removeButton = findViewById(R.id.remove_image);
        // Only "view" hides the button; a missing or any other image_type shows the remove button.
        if ("view".equals(getIntent().getStringExtra("image_type"))) {
            removeButton.setVisibility(View.GONE);
        } else {
            removeButton.setOnClickListener(v -> {
                Intent result = new Intent();
                result.putExtra("request", "remove_image");
                // Set before finish so the caller receives it; leaving through go_back sets no
                // result.
                setResult(RESULT_OK, result);
                finish();
            });
        }
    }
}
