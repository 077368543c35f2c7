/*
 * Shows one archived note read-only in a bottom sheet. The note comes from the fragment arguments
 * in onCreateView, which fills the text fields, the colour strip and the date, and shows the
 * image, video thumbnail and web link only when their value is non-blank. The image tap and share
 * listeners are set only inside the image branch. So openImage and shareNote run only after
 * onCreateView has stored archivedNote and found an image path.
 */
package app.notes.sheets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewAttachedImageActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

import app.notes.entity.ArchivedNote;

public class ArchivedNoteSheet extends BottomSheetDialogFragment {

    public LinearLayout colorStrip;
    public ArchivedNote archivedNote;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.archived_note_view_bottom_sheet_modal, container, false);
        // Arguments must hold a serialized ArchivedNote under this key. Null arguments throw at
        // once, and a missing key leaves archivedNote null, so the setText calls below throw a
        // NullPointerException.
        this.archivedNote = (ArchivedNote) getArguments().getSerializable("archive_note_data");

        TextView title = view.findViewById(R.id.note_title);
        TextView subTitleText = view.findViewById(R.id.note_subtitle);
        TextView description = view.findViewById(R.id.note_description);
        RoundedImageView noteImage = view.findViewById(R.id.note_image);
        RoundedImageView noteVideo = view.findViewById(R.id.note_video);
        colorStrip = view.findViewById(R.id.mLlBackColor);
        TextView dateTimeText = view.findViewById(R.id.note_created_at);
        TextView webLinkText = view.findViewById(R.id.note_web_url);

        title.setText(archivedNote.title);
        subTitleText.setText(archivedNote.subtitle);
        description.setText(archivedNote.description);

        // A path of only spaces counts as absent, so the whole image container is hidden rather
        // than showing an empty image.
        if (archivedNote.imagePath != null && !archivedNote.imagePath.trim().isEmpty()) {
            noteImage.setImageBitmap(BitmapFactory.decodeFile(archivedNote.imagePath));
            noteImage.setOnClickListener(v -> openImage());
            // The share button lives in the image container, so it can be tapped only when an
            // image path exists; sharing itself still depends on imageUri.
            view.findViewById(R.id.note_image_share).setOnClickListener(v -> shareNote());
            view.findViewById(R.id.note_image_container).setVisibility(View.VISIBLE);
            noteImage.setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.note_image_container).setVisibility(View.GONE);
        }

        if (archivedNote.videoPath != null && !archivedNote.videoPath.trim().isEmpty()) {

            // The thumbnail is built synchronously from the file at videoPath; if no frame can be
            // read, the view gets a null bitmap and stays empty.
            noteVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(archivedNote.videoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND));

            noteVideo.setOnClickListener(v -> {

            });

            noteVideo.setVisibility(View.VISIBLE);
            view.findViewById(R.id.note_video_container).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.note_video_container).setVisibility(View.GONE);
        }

        // color must be a colour string that Color.parseColor accepts, such as "#FF8800"; null
        // or a malformed value throws and the sheet fails to open.
        colorStrip.setBackgroundColor(Color.parseColor(archivedNote.color));
        // The description's background must be a GradientDrawable, otherwise this cast throws. It
        // gets the same note colour as the strip, so both match.
        GradientDrawable gradientDrawable = (GradientDrawable) description.getBackground();
        gradientDrawable.setColor(Color.parseColor(archivedNote.color));

        dateTimeText.setText(archivedNote.createdAt);

        // A blank link hides the TextView entirely instead of showing empty space.
        if (archivedNote.webLink != null && !archivedNote.webLink.trim().isEmpty()) {
            webLinkText.setText(archivedNote.webLink);
        } else {
            webLinkText.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate, before the dialog exists, so the sheet's background
        // style takes effect.
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    public void openImage() {
        final Intent intent = new Intent(getContext(), ViewAttachedImageActivity.class);
        // The viewer gets the file path, not the URI, plus the fixed mode "view".
        intent.putExtra("image_path", archivedNote.imagePath);
        intent.putExtra("image_type", "view");
        startActivity(intent);
    }

    @SuppressLint("WrongConstant")
    public void shareNote() {

        // With no imageUri nothing happens, even when an image path exists.
        if (archivedNote.imageUri != null && !TextUtils.isEmpty(archivedNote.imageUri)) {

            Uri image;
            FragmentActivity activity;
            activity = getActivity();

            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
            image = Uri.parse(archivedNote.imageUri);
            if (image != null) {
                builder.addStream(image);
            }
            builder.setType("text/html");

            // The builder's intent is turned into a plain ACTION_SEND carrying the image as a
            // stream.
            Intent share = builder.getIntent().setAction(Intent.ACTION_SEND);

            share.setDataAndType(Uri.parse(archivedNote.imageUri), "image/*");
            // Lets the app picked in the chooser read the content URI without holding its own
            // permission.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, getString(R.string.share_image)));

            AppOpenManager.adShowing = true;
        }
    }


}
