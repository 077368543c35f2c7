/*
 * Screen for creating or editing a note. It gathers title, subtitle, description, colour,
 * category, image, video, web link, reminder and pin state into fields. Saving (the save button,
 * onSaveNoteClicked or back) builds a Note from those fields, inserts it through the app database
 * on a background task, and then runs an interstitial flow whose callbacks all finish the
 * activity. When started with the "modifier" extra, it first fills the fields from the passed Note
 * and keeps that note's id on save. Bottom sheets and dialogs report back through the listener
 * interfaces it implements, and most of those callbacks act only on one or two integer action
 * codes.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.c.a.g_2;
import c.b.b.c.a.i;
import c.b.b.c.a.k;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcbo.notepad.color.note.R;
import app.ads.AdHelper;
import app.ads.AdPreferences;
import app.cache.appopen.BannerAdListener;
import app.cache.appopen.NativeAdHelper;
import app.ads.interstitial.AdMiddleRouter;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import app.search.AddNoteAttachLinkListener;
import app.search.AddNoteLinkCancelListener;
import app.search.AddNoteCancelListener;
import app.search.AddNoteDialogCancelListener;
import app.search.AddNoteDialogDismissListener;
import app.search.AddNoteTimePickerListener;
import app.notes.entity.Category;
import app.notes.entity.Note;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.receivers.ReminderReceiver;
import app.notes.sheets.CategorySheet;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.sheets.ImageAttachSheet;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;
import app.notes.sheets.NoteEditorSheet;
import app.notes.sheets.ReminderSheet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Helper listeners such as AddNoteCancelListener and AddNoteTimePickerListener are built with this
 * activity as an argument. The sheets call back through the implemented interfaces, and each
 * callback changes only the fields that saveNote later reads.
 */
public class AddNoteActivity extends AppCompatActivity implements NoteEditorSheet.OnTextAppendListener,
        CategorySheet.OnCategoryChosenListener, ReminderSheet.OnAddReminderListener,
        ReminderSheet.OnRemoveReminderListener, ImageAttachSheet.OnImageReceivedListener,
        ImageAttachSheet.OnVideoPickedListener, NoteEditorSheet.OnNoteRemovedListener,
        NoteEditorSheet.OnPinChangedListener {
    /**
     * Colour text for Color.parseColor. It starts as "#F2F7FF" even though onCreate paints the
     * views white, and a theme button or an edited note's stored colour replaces it. After each
     * save call it is set to null.
     */
    public String colorValue;
    public TextView createdAtView;
    public EditText subtitleInput;
    public EditText descriptionInput;
    public RelativeLayout backgroundLayout;
    public RoundedImageView imageView;
    /**
     * Path of the image copied into the app's files directory by copyUriToFile, or "" when the
     * note has no image.
     */
    public String imagePath;
    public TextView webUrlView;
    public LinearLayout webUrlContainer;
    public TextView categoryView;
    /**
     * Id of the chosen category. It is 0 until onCategoryChanged or an edited note sets it.
     */
    public int categoryId;
    public AlarmManager alarmManager;
    /**
     * Built by setReminder and passed to AlarmManager by saveNote, but only when reminderMillis is
     * non-zero. Both fields are assigned together in setReminder.
     */
    public PendingIntent alarmIntent;
    /**
     * Trigger time in epoch milliseconds for an alarm set in this session. Zero means saveNote
     * sets no alarm. Loading an existing note fills reminderText but leaves this at 0, so a stored
     * reminder is not armed again on save.
     */
    public long reminderMillis;
    /**
     * Shown reminder text in the form "dd-MM-yyyy h:m AM/PM". It is saved as note.reminder, and
     * its hashCode is the alarm's request code.
     */
    public String reminderText;
    public EditText titleInput;
    public Dialog linkDialog;
    public RoundedImageView videoView;
    public String videoPath;
    /**
     * The save calls use imageUri.toString(), so it starts as Uri.EMPTY rather than null. It is
     * replaced when an image arrives or an edited note has one.
     */
    public Uri imageUri;
    /**
     * Changed by setPinnedFromOption and stored as note.locked on the next save.
     */
    public boolean isPinned = false;
    public ImageView saveButton;

    /**
     * Static reference to the latest created instance, assigned in onCreate.
     */
    public static AddNoteActivity instance;
    /**
     * Non-null only in edit mode. saveNote copies its id onto the new Note and compares its stored
     * reminder with the current one.
     */
    public Note note;
    /**
     * Arguments bundle shared by NoteEditorSheet and ReminderSheet. It holds "note_data" in edit
     * mode and "REMINDER_SET" once the reminder sheet has been opened.
     */
    public Bundle extras;
    public EditText linkInput;
    public TextView addLinkButton;
    public ImageView colorButton;
    public HorizontalScrollView colorScroll;
    public String prefsName = "UserDataApp";
    /**
     * Preferences file "count", whose key "count" is incremented on every save path.
     */
    public SharedPreferences countPrefs;
    public SharedPreferences.Editor prefsEditor;
    public int clickCount = 0;

    @SuppressLint({"WrongConstant", "ResourceType"})
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setStatusBarColor(this);

        AppUtils.setLightStatusBar(this);

        AppUtils.setAdjustResize(this);

        // Every findViewById below depends on this layout; without it those lookups return null.
        setContentView(R.layout.activity_add_note);

        //*********************  Banner Ads work
        FrameLayout adContainer = findViewById(R.id.mFlBanner);
        // A banner is built inline only when a banner id is stored in the preferences. Otherwise
        // NativeAdHelper handles it. With no network, the container is hidden.
        if (AdHelper.isNetworkConnected(this)) {

            if (AdHelper.isAdEnabled()) {

                // A banner unit id stored under "admob_banner" selects the inline banner. An empty
                // value hands the container to NativeAdHelper instead.
                String getBannerAdId = AdPreferences.getPreference(AddNoteActivity.this, "admob_banner");

                if (!AdHelper.isEmpty(getBannerAdId)) {

                    if (AdHelper.isNetworkConnected(AddNoteActivity.this))  {
                        k adView = new i(AddNoteActivity.this);
                        adView.setAdSize(g_2.h);
                        adView.setAdUnitId(getBannerAdId);
                        adView.a(AdHelper.buildAdRequest());
                        // Clearing first ensures the container holds only the newly built view,
                        // even if something was added before.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        adView.setAdListener(new BannerAdListener(AddNoteActivity.this, adContainer));
                    } else {
                        adContainer.setVisibility(View.GONE);
                    }
                } else {
                    NativeAdHelper.loadBannerAd(this, adContainer);
                }
            }

        } else {
            adContainer.setVisibility(View.GONE);
        }

        instance = this;

        extras = new Bundle();

        getSharedPreferences(prefsName, MODE_PRIVATE);

        // Holds the save counter shared by the three save paths.
        countPrefs = getSharedPreferences("count", MODE_PRIVATE);

        colorButton = findViewById(R.id.mIvColor);
        colorScroll = findViewById(R.id.mHorizontalScroll_color);

        categoryView = findViewById(R.id.note_category);

        colorValue = "#F2F7FF";

        // May be null according to the API, which is why saveNote wraps it in
        // Objects.requireNonNull before use.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        reminderMillis = 0;
        reminderText = "";

        titleInput = findViewById(R.id.note_title);
        titleInput.addTextChangedListener(titleTextWatcher);

        createdAtView = findViewById(R.id.note_created_at);
        // The pattern puts two spaces between date and time, and the result is kept as text. In
        // edit mode it is replaced by the note's stored createdAt, so editing keeps the original
        // creation time.
        String createdAt = new SimpleDateFormat("dd/MM/yy  hh:mm a", Locale.getDefault()).format(new Date());
        createdAtView.setText(createdAt);

        subtitleInput = findViewById(R.id.note_subtitle);

        descriptionInput = findViewById(R.id.note_description);

        backgroundLayout = findViewById(R.id.mLlBackColor);

        imagePath = "";

        videoPath = "";

        // 0 means no category; onCategoryChanged only ever assigns a chosen category's id.
        categoryId = 0;
        imagePath = "";
        imageUri = Uri.EMPTY;

        backgroundLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The cast requires the input backgrounds to be GradientDrawable, otherwise a
        // ClassCastException is thrown. setColor changes that drawable in place, tinting the input
        // field.
        GradientDrawable description = (GradientDrawable) descriptionInput.getBackground();
        description.setColor(Color.parseColor("#FFFFFF"));
        GradientDrawable title = (GradientDrawable) titleInput.getBackground();
        title.setColor(Color.parseColor("#FFFFFF"));

        // This button only reveals the palette. The other toolbar actions hide it again before
        // opening their own sheet or dialog.
        colorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                colorScroll.setVisibility(View.VISIBLE);

            }
        });

        imageView = findViewById(R.id.note_image);

        // Opens the image viewer with request code 5. onActivityResult clears the image when the
        // viewer returns "remove_image".
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AddNoteActivity.this, ViewAttachedImageActivity.class);

                intent.putExtra("image_path", imagePath);

                startActivityForResult(intent, 5);
            }
        });

        final ImageView attachButton = findViewById(R.id.attach_image);

        attachButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                colorScroll.setVisibility(View.GONE);
                new ImageAttachSheet().show(getSupportFragmentManager(), "TAG");
            }
        });

        attachButton.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the click handler does not also run.
                return onAttachImageLongClick();
            }
        });

        findViewById(R.id.note_image_share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (imageUri != null) {

                    ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(AddNoteActivity.this);
                    Uri streamUri = imageUri;
                    if (streamUri != null) {
                        intentBuilder.addStream(streamUri);
                    }
                    intentBuilder.setType("text/html");

                    startActivity(Intent.createChooser(intentBuilder.getIntent().setAction(Intent.ACTION_SEND)
                                    .setDataAndType(imageUri, "image/*")
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                            getString(R.string.share_image)));

                    AppOpenManager.adShowing = true;

                }
            }
        });

        findViewById(R.id.note_image_remove).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Confirm dialog: "allow" goes through removeImage, which also dismisses the
                // dialog, and "deny" or cancel only dismisses it.
                Dialog dialog = new Dialog(AddNoteActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_confirm);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                ((TextView) dialog.findViewById(R.id.confirm_header)).setText(getString(R.string.remove_image));
                ((TextView) dialog.findViewById(R.id.confirm_text)).setText(getString(R.string.remove_image_description));
                dialog.findViewById(R.id.confirm_allow).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        removeImage(dialog);
                    }
                });

                dialog.findViewById(R.id.confirm_deny).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // A transparent background on a full-screen window lets the popup layout draw
                    // its own card and dimming.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }

                dialog.show();
            }
        });

        videoView = findViewById(R.id.note_video);
        videoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        findViewById(R.id.note_video_remove).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same confirm pattern as for the image, but "allow" calls removeVideo.
                Dialog dialog = new Dialog(AddNoteActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_confirm);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                ((TextView) dialog.findViewById(R.id.confirm_header)).setText(getString(R.string.remove_video));
                ((TextView) dialog.findViewById(R.id.confirm_text)).setText(getString(R.string.remove_video_description));
                dialog.findViewById(R.id.confirm_allow).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        removeVideo(dialog);
                    }
                });

                dialog.findViewById(R.id.confirm_deny).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }

                dialog.show();
            }
        });

        webUrlContainer = findViewById(R.id.note_web_url_container);
        webUrlView = findViewById(R.id.note_web_url);

        final ImageView attachLinkButton = findViewById(R.id.attach_link);

        attachLinkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                colorScroll.setVisibility(View.GONE);
                // A new dialog is built on each tap, and linkInput and addLinkButton are repointed
                // to its views. linkTextWatcher, onAddLinkClicked and dismissLinkDialog therefore
                // always act on the latest dialog.
                linkDialog = new Dialog(AddNoteActivity.this);
                linkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                linkDialog.setContentView(R.layout.popup_attach_link);
                linkDialog.setCancelable(true);
                linkDialog.setOnCancelListener(new AddNoteCancelListener(AddNoteActivity.this));

                linkInput = linkDialog.findViewById(R.id.link);
                // The add button is enabled only while the field holds text.
                linkInput.addTextChangedListener(linkTextWatcher);
                linkInput.requestFocus();

                addLinkButton = linkDialog.findViewById(R.id.add_link);
                addLinkButton.setOnClickListener(new AddNoteAttachLinkListener(AddNoteActivity.this));

                TextView cancelLinkButton = linkDialog.findViewById(R.id.cancel_link);
                cancelLinkButton.setOnClickListener(new AddNoteLinkCancelListener(AddNoteActivity.this));

                if (linkDialog.getWindow() != null) {
                    linkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    linkDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    // The animation is set on the attributes object, and setAttributes below
                    // applies it together with bottom gravity, so the popup slides up from the
                    // bottom edge.
                    linkDialog.getWindow().getAttributes().windowAnimations = R.style.DetailAnimation;
                    Window window = linkDialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = Gravity.BOTTOM;
                    window.setAttributes(attributes);
                }

                linkDialog.show();
            }
        });

        attachLinkButton.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                return onAttachLinkLongClick();
            }
        });

        findViewById(R.id.note_web_url_remove).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // saveNote reads the link only while this container is visible, so hiding it is
                // what drops the link from the saved note.
                webUrlView.setText(null);
                webUrlContainer.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.choose_category).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                colorScroll.setVisibility(View.GONE);
                new CategorySheet().show(getSupportFragmentManager(), "TAG");
            }
        });

        // Long press hides the palette and shows a hint toast instead of opening the sheet.
        findViewById(R.id.choose_category).setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                colorScroll.setVisibility(View.GONE);
                return onChooseCategoryLongClick();
            }
        });

        saveButton = findViewById(R.id.note_save);

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Read, increment and write the save counter. When it reaches a multiple of 5,
                // clear() wipes the whole "count" file, and Android applies clear before the puts
                // in the same commit. For example, a stored 4 becomes 5, triggers the reset, and
                // the next save reads 0 and writes 1.
                clickCount = countPrefs.getInt("count", 0);
                clickCount++;
                prefsEditor = countPrefs.edit();
                prefsEditor.putInt("count", clickCount);
                prefsEditor.apply();
                if (clickCount % 5 == 0) {
                    prefsEditor = countPrefs.edit();
                    prefsEditor.putInt("count", 0);
                    prefsEditor.clear().apply();
                }
                // categoryId and reminderText are not passed here; saveNote reads them from the
                // fields itself. The category is saved as the label text currently shown.
                saveNote(titleInput.getText().toString(), createdAtView.getText().toString(), subtitleInput.getText().toString(), colorValue, descriptionInput.getText().toString(), imagePath, imageUri.toString(), videoPath, isPinned, categoryView.getText().toString());
                colorValue = null;

                colorValue = null;
            }
        });

        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (getIntent().getBooleanExtra("modifier", false)) {
            // Requires the caller to pass a Serializable Note under "note" whenever "modifier" is
            // true, otherwise the reads below throw.
            note = (Note) getIntent().getSerializableExtra("note");

            colorValue = note.color;

            // NoteEditorSheet receives the edited note through the shared extras bundle.
            extras.putSerializable("note_data", note);

            titleInput.setText(note.title);
            subtitleInput.setText(note.subtitle);
            descriptionInput.setText(note.description);
            createdAtView.setText(note.createdAt);
            colorValue = note.color;
            categoryId = note.categoryId;
            reminderText = note.reminder;
            // The pin state is kept in the note's locked field.
            isPinned = note.locked;

            // The image is restored only when both a non-blank path and a stored Uri exist. The
            // bitmap is decoded from the copy in the app's files directory.
            if (note.imagePath != null && !note.imagePath.trim().isEmpty() && note.imageUri != null) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(note.imagePath));
                findViewById(R.id.note_image_container).setVisibility(View.VISIBLE);
                imagePath = note.imagePath;
                imageUri = Uri.parse(note.imageUri);
            }

            if (note.videoPath != null && !note.videoPath.trim().isEmpty()) {

                // createVideoThumbnail returns null if the file cannot be read, which simply
                // leaves the view empty.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(note.videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);

                videoView.setImageBitmap(bitmap);
                findViewById(R.id.note_video_container).setVisibility(View.VISIBLE);
                videoPath = note.videoPath;
            }

            if (note.webLink != null && !note.webLink.trim().isEmpty()) {
                webUrlView.setText(note.webLink);
                webUrlContainer.setVisibility(View.VISIBLE);
            }

            // Only the text is restored; reminderMillis stays 0, so no new alarm is set unless the
            // user picks a time again.
            if (note.reminder != null && !note.reminder.trim().isEmpty()) {
                findViewById(R.id.reminder_set).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.reminder_set_text)).setText(note.reminder);
            }
            // Color.parseColor throws IllegalArgumentException on malformed text, so a stored
            // colour must be a valid colour string.
            if (note.color != null) {

                backgroundLayout.setBackgroundColor(Color.parseColor(note.color));
                GradientDrawable noteDescription = (GradientDrawable) descriptionInput.getBackground();
                noteDescription.setColor(Color.parseColor(note.color));
                GradientDrawable noteTitle = (GradientDrawable) titleInput.getBackground();
                noteTitle.setColor(Color.parseColor(note.color));
            }
        }

        findViewById(R.id.more_actions).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NoteEditorSheet noteEditorSheet = new NoteEditorSheet();
                noteEditorSheet.setArguments(extras);
                noteEditorSheet.show(getSupportFragmentManager(), "TAG");
            }
        });

        findViewById(R.id.add_reminder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                colorScroll.setVisibility(View.GONE);
                // The current reminderText is written into the bundle each time the sheet opens,
                // so the sheet gets the latest value.
                extras.putString("REMINDER_SET", reminderText);
                ReminderSheet reminderSheet = new ReminderSheet();
                reminderSheet.setArguments(extras);
                reminderSheet.show(getSupportFragmentManager(), "TAG");
            }
        });

        findViewById(R.id.note_theme_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The colour resource is read as text and parsed by applyNoteColor. The same
                // pattern repeats for each of the seven theme buttons.
                colorValue = getString(R.color.note_theme_one);
                applyNoteColor();
            }
        });
        findViewById(R.id.note_theme_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorValue = getString(R.color.note_theme_two);
                applyNoteColor();
            }
        });
        findViewById(R.id.note_theme_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorValue = getString(R.color.note_theme_three);
                applyNoteColor();
            }
        });
        findViewById(R.id.note_theme_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorValue = getString(R.color.note_theme_four);
                applyNoteColor();
            }
        });
        findViewById(R.id.note_theme_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorValue = getString(R.color.note_theme_five);
                applyNoteColor();
            }
        });
        findViewById(R.id.note_theme_six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorValue = getString(R.color.note_theme_six);
                applyNoteColor();
            }
        });
        findViewById(R.id.note_theme_seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorValue = getString(R.color.note_theme_seven);
                applyNoteColor();
            }
        });
    }

    /**
     * It checks linkInput's whole text rather than the changed range. Whitespace-only input
     * enables the button, and onAddLinkClicked's trim check then rejects it.
     */
    public final TextWatcher linkTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            addLinkButton.setEnabled(!TextUtils.isEmpty(linkInput.getText().toString()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public final TextWatcher titleTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    @SuppressLint("WrongConstant")
    public void onAddReminder(int action) {

        if (TextUtils.isEmpty(titleInput.getText().toString())) {
            Toast.makeText(this, getString(R.string.note_title_subtitle_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        final String title = titleInput.getText().toString();
        final String subtitle = subtitleInput.getText().toString();

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_reminder);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new AddNoteDialogCancelListener(this, dialog));
        // The confirm button's listener receives the dialog, so the dialog can be dismissed once a
        // time is taken, as setReminder does.
        dialog.findViewById(R.id.confirm_allow).setOnClickListener(new AddNoteTimePickerListener(this, title, subtitle, dialog));
        dialog.findViewById(R.id.confirm_deny).setOnClickListener(new AddNoteDialogDismissListener(this, dialog));

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DetailAnimation;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }

        dialog.show();

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCategoryChanged(int action, Category category) {
        if (action == 5 && category != null) {
            categoryId = category.id;
            ((TextView) findViewById(R.id.note_category)).setText(category.name);
        }
    }

    @Override
    public void onBackPressed() {

        // Going back saves the note, just as the save button does. The activity then closes
        // through the interstitial flow rather than through super.onBackPressed(), which would
        // close it with no result before the note is stored.

        clickCount = countPrefs.getInt("count", 0);

        clickCount++;

        prefsEditor = countPrefs.edit();
        prefsEditor.putInt("count", clickCount);
        prefsEditor.apply();
        if (clickCount % 5 == 0) {
            prefsEditor = countPrefs.edit();
            prefsEditor.putInt("count", 0);
            prefsEditor.clear().apply();
        }

        saveNote(titleInput.getText().toString(), createdAtView.getText().toString(), subtitleInput.getText().toString(), colorValue, descriptionInput.getText().toString(), imagePath, imageUri.toString(), videoPath, isPinned, categoryView.getText().toString());
        colorValue = null;

    }

    /**
     * Finishes the given activity; it is used by each of the interstitial callbacks below.
     */
    public static void closeActivity(AddNoteActivity addNoteActivity) {
        addNoteActivity.finish();
    }

    @SuppressLint("WrongConstant")
    public final void saveNote(final String title, final String createdAt, String subtitle, final String color, String description, final String imagePath, final String imageUri, final String videoPath, final boolean isPinned, final String category) {

        final Note note = new Note();
        note.title = title;
        note.createdAt = createdAt;
        note.subtitle = subtitle;
        note.color = color;
        note.description = description;
        note.imagePath = imagePath;
        note.imageUri = imageUri;
        note.videoPath = videoPath;
        note.categoryId = categoryId;
        note.reminder = reminderText;
        note.locked = isPinned;
        note.category = category;

        // When the link container is hidden, webLink is left at the Note default.
        if (webUrlContainer.getVisibility() == View.VISIBLE) {
            note.webLink = webUrlView.getText().toString();
        }
        // The local note shadows the field, so this.note is the note being edited. Copying its id
        // is what ties the save to that note.
        if (this.note != null) {
            note.id = this.note.id;
        }

        // An edited note's stored reminder that was removed or replaced has its alarm cancelled.
        if (this.note != null && !TextUtils.isEmpty(this.note.reminder) && !this.note.reminder.equals(reminderText)) {
            // The cancel matches the alarm only by the same request code and an equal Intent.
            // Intent equality ignores extras, so a fresh Intent to ReminderReceiver matches the
            // one built in setReminder, and the old text's hashCode gives the same request code.
            Objects.requireNonNull(alarmManager).cancel(PendingIntent.getBroadcast(this, this.note.reminder.hashCode(), new Intent(this, ReminderReceiver.class), 0));
        }
        // Non-zero only after setReminder ran in this session. RTC_WAKEUP fires at wall-clock time
        // even if the device is asleep.
        if (reminderMillis != 0) {
            Objects.requireNonNull(alarmManager).set(AlarmManager.RTC_WAKEUP, reminderMillis, alarmIntent);
        }

        @SuppressLint("StaticFieldLeak") final AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Runs on the AsyncTask worker thread, keeping the database write off the main
                // thread.
                APP_DATABASE.getInstance(getApplicationContext()).getDao().insertNote(note);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread. The empty result Intent tells the caller
                // a save happened, without the "is_note_removed" flag.
                setResult(RESULT_OK, new Intent());

                proceedInterstitialFlow();

            }
        };

        task.execute();

    }

    /**
     * The singleton router gets this activity, the close listener and a fresh AdPreferences before
     * routing. With no network it passes at once, and with ads disabled it reports failure. Both
     * of those outcomes, and routeByConfig's own callbacks, end in closeActivity.
     */
    private void proceedInterstitialFlow() {
        AdMiddleRouter router = AdMiddleRouter.getInstance();
        AdMiddleRouter.AdFlowListener listener = interstitialListener;
        router.context = this;
        router.listener = listener;
        router.config = new AdPreferences(this);

        {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.isAdEnabled()) {
                    router.routeByConfig();
                } else {
                    listener.onFail();
                }
            } else {
                listener.onPass();
            }
        }
    }

    /**
     * All three outcomes finish the activity, so the screen closes whether an ad is shown, skipped
     * or dismissed.
     */
    public AdMiddleRouter.AdFlowListener interstitialListener = new AdMiddleRouter.AdFlowListener() {
        @Override
        public void onPass() {
            closeActivity(AddNoteActivity.this);
        }

        @Override
        public void onFail() {
            closeActivity(AddNoteActivity.this);
        }

        @Override
        public void onDismiss() {
            closeActivity(AddNoteActivity.this);
        }
    };

    @SuppressLint("WrongConstant")
    public void onSaveNoteClicked(View view) {

        clickCount = countPrefs.getInt("count", 0);

        clickCount++;

        prefsEditor = countPrefs.edit();
        prefsEditor.putInt("count", clickCount);
        prefsEditor.apply();
        if (clickCount % 5 == 0){
            prefsEditor = countPrefs.edit();
            prefsEditor.putInt("count", 0);
            prefsEditor.clear().apply();
        }

        saveNote(titleInput.getText().toString(), createdAtView.getText().toString(), subtitleInput.getText().toString(), colorValue, descriptionInput.getText().toString(), imagePath, imageUri.toString(), videoPath, isPinned, categoryView.getText().toString());
        colorValue = null;
    }

    /**
     * Requires the link dialog to have been created by the attach-link button, otherwise
     * linkDialog is null.
     */
    public void onCancelLinkClicked(View view) {
        linkDialog.dismiss();
    }

    @SuppressLint("WrongConstant")
    public void onAddLinkClicked(View view) {

        Toast toast;

        if (linkInput.getText().toString().trim().isEmpty()) {
            toast = Toast.makeText(this, getString(R.string.link_url_empty), Toast.LENGTH_SHORT);
        } else if (!Patterns.WEB_URL.matcher(linkInput.getText().toString()).matches()) {
            toast = Toast.makeText(this, R.string.invalid_url, Toast.LENGTH_SHORT);
        } else {
            webUrlView.setText(linkInput.getText().toString());
            webUrlContainer.setVisibility(View.VISIBLE);
            linkDialog.dismiss();
            return;
        }

        toast.show();
    }

    @SuppressLint("WrongConstant")
    public boolean onAttachLinkLongClick() {
        Toast.makeText(AddNoteActivity.this, getString(R.string.attach_link), Toast.LENGTH_SHORT).show();
        return true;
    }

    @SuppressLint("WrongConstant")
    public boolean onChooseCategoryLongClick() {
        Toast.makeText(AddNoteActivity.this, getString(R.string.choose_category), Toast.LENGTH_SHORT).show();
        return true;
    }

    @SuppressLint("WrongConstant")
    public boolean onAttachImageLongClick() {
        Toast.makeText(AddNoteActivity.this, getString(R.string.attach_image), Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Same precondition as onCancelLinkClicked: the link dialog must exist.
     */
    public void dismissLinkDialog() {
        linkDialog.dismiss();
    }

    @SuppressLint("WrongConstant")
    public void setReminder(String title, String subtitle, TimePicker timePicker, Dialog dialog) {
        Intent alarmReceiver = new Intent(this, ReminderReceiver.class);

        alarmReceiver.putExtra("notificationId", 1);
        alarmReceiver.putExtra("title",title);
        alarmReceiver.putExtra("subtitle", subtitle);

        // The picker reports the hour in 24-hour form, from 0 to 23.
        int hour = timePicker.getCurrentHour();
        int minute = timePicker.getCurrentMinute();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // A time already past today is for the same time tomorrow.
        if (!calendar.after(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        // The date is formatted after the roll-over, so a time moved to tomorrow shows tomorrow's
        // date.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime());

        reminderMillis = calendar.getTimeInMillis();

        String amPmVal = "";
        String hourVal = null;

        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            amPmVal = "AM";
        } else if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
            amPmVal = "PM";
        }
        // Calendar.HOUR runs from 0 to 11, so 0 (midnight or noon) is shown as 12. For example, a
        // pick of 14:05 made at 15:00 rolls to the next day and gives hour "2", "PM" and the text
        // "... 2:5 PM", because the minute is not zero-padded.
        if (calendar.get(Calendar.HOUR) == 0)
            hourVal = "12";
        else
            hourVal = Integer.toString(calendar.get(Calendar.HOUR));

        reminderText = date + " " + hourVal + ":" + minute + " " + amPmVal;

        // The request code is the reminder's text (its date and time), so notes with different
        // reminder times keep their own alarms and saveNote can cancel a note's earlier alarm from
        // its stored text; FLAG_CANCEL_CURRENT replaces only a PendingIntent for the same text.
        alarmIntent = PendingIntent.getBroadcast(this, reminderText.hashCode(), alarmReceiver, PendingIntent.FLAG_CANCEL_CURRENT);

        findViewById(R.id.reminder_set).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.reminder_set_text)).setText(reminderText);

        // The dialog is dismissed only after the fields and the reminder row are updated.
        dialog.dismiss();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                if (data != null && Objects.requireNonNull(data.getStringExtra("request")).equals("remove_image")) {
                    imageView.setImageBitmap(null);
                    findViewById(R.id.note_image_container).setVisibility(View.GONE);
                    // Clearing the path makes the next save store no image path.
                    imagePath = "";
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getStringExtra("request").equals("remove_video")) {
                    videoView.setImageBitmap(null);
                    findViewById(R.id.note_video_container).setVisibility(View.GONE);
                    videoPath = "";
                }
            }
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onRemoveReminder(int action) {

        // The action code is not checked; any removal clears the reminder.
        reminderText = "";
        // saveNote sets no alarm for a zero time and cancels a stored reminder's alarm, so a
        // removed reminder does not fire.
        reminderMillis = 0;

        // Hides the reminder row and clears its text so the screen matches the empty reminder.
        findViewById(R.id.reminder_set).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.reminder_set_text)).setText("");

    }

    @SuppressLint("WrongConstant")
    public void removeVideo(Dialog dialog) {
        videoView.setImageBitmap(null);
        findViewById(R.id.note_video_container).setVisibility(View.GONE);
        videoPath = "";
        dialog.dismiss();
    }

    @SuppressLint("WrongConstant")
    public void removeImage(Dialog dialog) {
        imageView.setImageBitmap(null);
        findViewById(R.id.note_image_container).setVisibility(View.GONE);
        imagePath = "";
        dialog.dismiss();
    }

    @SuppressLint("WrongConstant")
    public final String copyUriToFile(Uri sourceUri) {

        File destinationFile;
        Cursor cursor = getContentResolver().query(sourceUri, null, null, null, null);
        int nameIndex = Objects.requireNonNull(cursor).getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

        cursor.moveToFirst();

        // getName strips any directory part of the display name.
        String fileName = new File(cursor.getString(nameIndex)).getName();
        Long.toString(cursor.getLong(sizeIndex));
        cursor.close();
        destinationFile = new File(getFilesDir(), fileName);

        try {
            // The canonical check rejects a name whose file would not sit directly in the files
            // directory. For example, ".." resolves to the files directory's parent, so an
            // IOException is thrown and reported in the toast.
            File parentDir = destinationFile.getCanonicalFile().getParentFile();
            if (parentDir == null || !parentDir.equals(getFilesDir().getCanonicalFile())) {
                throw new IOException("Invalid file name: " + fileName);
            }
            InputStream inputStream = getContentResolver().openInputStream(sourceUri);
            FileOutputStream outputStream = new FileOutputStream(destinationFile);
            // at least one byte, so read() can report the end of the stream
            byte[] buffers = new byte[Math.max(1, Math.min(Objects.requireNonNull(inputStream).available(), 1024 * 1024))];
            int read;

            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        } catch (Exception exception) {
            Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // The path is returned whether or not the copy succeeded.
        return destinationFile.getPath();
    }

    /**
     * Paints the screen background and both input drawables with colorValue. Color.parseColor
     * throws if colorValue is null or malformed, so a theme button must set it first.
     */
    public final void applyNoteColor() {
        Log.e("setNOtegetColor", "set_note: " + Color.parseColor(colorValue));

        backgroundLayout.setBackgroundColor(Color.parseColor(colorValue));

        GradientDrawable description = (GradientDrawable) descriptionInput.getBackground();
        description.setColor(Color.parseColor(colorValue));
        GradientDrawable title = (GradientDrawable) titleInput.getBackground();
        title.setColor(Color.parseColor(colorValue));
    }

    @Override
    public void appendText(int action, String suggestion) {
        if (action == 8)
            descriptionInput.append(" " + suggestion);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onImageReceived(int action, Bitmap bitmap, Uri imageUri) {
        if (action == 4 || action == 5) {
            imageView.setImageBitmap(bitmap);
            findViewById(R.id.note_image_container).setVisibility(View.VISIBLE);
            imagePath = copyUriToFile(imageUri);
            this.imageUri = imageUri;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onVideoPicked(int action, Uri videoUri) {

        if (action == 6) {

            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(copyUriToFile(videoUri), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);

            videoView.setImageBitmap(bitmap);
            findViewById(R.id.note_video_container).setVisibility(View.VISIBLE);
            videoPath = copyUriToFile(videoUri);
        }
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onNoteRemoved(int action) {
        if (action == 3) {
            Intent intent = new Intent();
            intent.putExtra("is_note_removed", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (action == 4) {
            finish();
        }
    }

    @Override
    public void setPinnedFromOption(int action) {
        if (action == 5) {
            isPinned = true;
        } else if (action == 6) {
            isPinned = false;
        }
    }
}
