/*
 * Checks a numeric PIN on every keystroke. onCreate builds the PinCodeStore. onCreateView stores
 * an optional note and attaches pinWatcher to the field. Each text change compares the whole entry
 * with the stored PIN; a mismatch does nothing, so the user simply keeps typing until the digits
 * match.
 */
package app.notes.sheets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mcbo.notepad.color.note.R;

import java.util.Objects;

import app.notes.entity.Note;
import app.notes.helper.PinCodeStore;

/**
 * Bottom sheet asking for a numeric PIN; the correct PIN returns RESULT_OK and the optional note to
 * the target fragment.
 */
public class PasswordSheet extends BottomSheetDialogFragment {

    public EditText pinField;
    public PinCodeStore pinStore;
    public Note note;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.password_bottom_sheet_modal, container, false);

        // Arguments are optional; without them note stays null and the result intent carries no
        // extra.
        if (getArguments() != null) {
            this.note = (Note) requireArguments().getSerializable("data");
        }

        pinField = view.findViewById(R.id.pin_code);
        // Combining number class with password variation gives a numeric keypad and masks the
        // digits.
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinField.addTextChangedListener(pinWatcher);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The store is created before super.onCreate so it is ready before the view and watcher are used.
        pinStore = new PinCodeStore(requireContext());
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    /**
     * Built at construction as a field initializer, so it already exists when onCreateView
     * attaches it.
     */
    public final TextWatcher pinWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text, for example after deleting every digit, is skipped so parseInt never
            // sees "".
            if (!TextUtils.isEmpty(pinField.getText().toString())) {
                String pin = pinField.getText().toString();

                // The comparison is numeric, so leading zeros drop: "0123" parses to 123 and
                // matches a stored 123. An entry above 2147483647 makes parseInt throw
                // NumberFormatException.
                if (pinStore.getPinCode() == Integer.parseInt(pin)) {

                    Intent intent = new Intent();
                    if (note != null) {
                        intent.putExtra("data", note);
                    }
                    // The note goes back under the same "data" key it came in with.
                    Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    // Dismisses only after a match; the target fragment must be set or
                    // requireNonNull throws first.
                    dismiss();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
