/*
 * Offers three pickers from a bottom sheet and starts the chosen one with its action number as the
 * request code. On a successful pick it passes the result to the host activity. An image is
 * decoded to a Bitmap and sent with its Uri, while a video is sent as the Uri alone. onAttach
 * binds both listeners to the host before the view exists, and the sheet closes itself after a
 * handled pick.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;

import java.io.InputStream;

/**
 * Bottom sheet that picks an image (gallery = action 4, files = action 5) or a video (action 6)
 * through the system pickers and hands the picked content Uri to the host editor, which must
 * implement both listeners.
 */
public class ImageAttachSheet extends BottomSheetDialogFragment {

    /**
     * Both fields hold the same host context, cast once to each interface.
     */
    public OnImageReceivedListener imageListener;
    public OnVideoPickedListener videoListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            imageListener = (OnImageReceivedListener) context;
            videoListener = (OnVideoPickedListener) context;
        } catch (ClassCastException e) {
            // Rethrown with the host's name, so a host missing either interface fails when the
            // sheet attaches rather than at the first pick.
            throw new ClassCastException(context.toString() + " must implement OnImageReceivedListener and OnVideoPickedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_attach_bottom_sheet_modal, container, false);
        // The request code is the action the editor receives.
        view.findViewById(R.id.attach_image_gallery).setOnClickListener(v ->
                pick(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 4));
        view.findViewById(R.id.attach_image_file).setOnClickListener(v ->
                pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), 5));
        view.findViewById(R.id.attach_video).setOnClickListener(v ->
                pick(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE), 6));
        return view;
    }

    public void pick(Intent intent, int action) {
        try {
            // Started from the fragment, so the result comes back to this sheet's onActivityResult
            // with the same code.
            startActivityForResult(intent, action);
        } catch (Exception e) {
            // No app on the device handles the picker.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick returns early and leaves the sheet open for another try.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A content:// Uri, which the editor copies into its own files.
        Uri uri = data.getData();
        if (requestCode == 4 || requestCode == 5) {
            try {
                InputStream stream = requireContext().getContentResolver().openInputStream(uri);
                // decodeStream returns null for data it cannot decode; the listener then gets a
                // null bitmap together with the Uri.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (stream != null) stream.close();
                imageListener.onImageReceived(requestCode, bitmap, uri);
            } catch (Exception e) {
                // On failure no listener is called, but the sheet still dismisses below.
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 6) {
            // The video is not opened here; only its Uri is passed on.
            videoListener.onVideoPicked(6, uri);
        }
        dismiss();
    }

    public interface OnImageReceivedListener {
        /**
         * action is the request code, 4 or 5.
         */
        void onImageReceived(int action, Bitmap bitmap, Uri imageUri);
    }

    public interface OnVideoPickedListener {
        void onVideoPicked(int action, Uri videoUri);
    }
}
