/*
 * Bottom sheet that asks for a numeric PIN and unlocks a note as soon as the typed digits match
 * the stored code. onAttach requires the host to implement PinUnlockListener, onCreate creates the
 * PIN store, and onCreateView reads the note from the "data" argument and attaches a text watcher.
 * On each text change the watcher parses the input and compares it with the stored PIN; on a match
 * it hands the note to the listener and dismisses the sheet.
 */
package app.notes.sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.notes.entity.Note;
import app.notes.helper.PinCodeStore;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;

public class PinCodeSheet extends BottomSheetDialogFragment {
    public EditText pinCodeInput;
    public Note noteData;
    public PinUnlockListener unlockListener;
    public PinCodeStore pinStore;

    public interface PinUnlockListener {
        void onUnlock(Note note);
    }

    public final TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty input is skipped so parseInt never sees an empty string, for example after the
            // user deletes the last digit.
            if (!TextUtils.isEmpty(pinCodeInput.getText().toString())) {
                // Checked on every keystroke, so with a stored 1234 the inputs 1, 12 and 123 do
                // nothing and 1234 unlocks at once with no submit button.
                if (pinStore.getPinCode() == Integer.parseInt(pinCodeInput.getText().toString())) {
                    unlockListener.onUnlock(noteData);
                    dismiss();
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {}
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.password_bottom_sheet_modal, viewGroup, false);

        if (getArguments() != null) {
            noteData = (Note) requireArguments().getSerializable("data");
        }
        pinCodeInput = view.findViewById(R.id.pin_code);
        // Number class with the password variation shows a digit keypad and masks the typed
        // digits.
        pinCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinCodeInput.addTextChangedListener(pinTextWatcher);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            unlockListener = (PinUnlockListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onUnlockListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { pinStore = new PinCodeStore(requireContext()); super.onCreate(savedInstanceState); }
}
