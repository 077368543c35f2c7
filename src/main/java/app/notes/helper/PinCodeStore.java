/*
 * Reads the note PIN from app-private shared preferences, giving 0 when no PIN value has been
 * stored.
 */
package app.notes.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PinCodeStore {

    public SharedPreferences preferences;

    public PinCodeStore(Context context) {

        preferences = context.getSharedPreferences("Notes Shared Preferences", Context.MODE_PRIVATE);

    }

    public int getPinCode() {

        return preferences.getInt("NotePinCode", 0);

    }


}
