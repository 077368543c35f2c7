/*
 * Bottom sheet with three actions whose outcomes go to the target fragment through
 * onActivityResult: select notes sends 1, A to Z sends 2, Z to A sends 3 and default order sends
 * 4. Sorting goes through a separate Dialog. Its listener classes hold this sheet and call back
 * into the onSort methods, which send the code and close that dialog. Adding a category runs the
 * AdMiddleRouter flow; each of its outcomes starts EditCategoryActivity and finishes the hosting
 * MainActivity.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.interstitial.AdMiddleRouter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

import java.util.Objects;

public class HomeMoreOptionsSheet extends BottomSheetDialogFragment {

    /**
     * Shared exit path for every result code. A target fragment must have been set with
     * setTargetFragment, or requireNonNull throws before dismiss() runs.
     */
    public final void setResultAndFinish(int resultCode) {
        Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(),resultCode,new Intent());
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_more_options_bottom_sheet_modal, container,false);
        LinearLayout selectNotes = v.findViewById(R.id.select_notes);
        selectNotes.setOnClickListener((View) -> onSelectNotes());

        LinearLayout sort = v.findViewById(R.id.sort_notes);
        sort.setOnClickListener((View) -> showSortDialog());

        LinearLayout addCategory = v.findViewById(R.id.add_category);
        addCategory.setOnClickListener((View)-> onAddCategory());
        return v;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, or the bottom sheet theme would
        // not apply.
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    public void onSelectNotes() {
        setResultAndFinish(1);
    }

    /**
     * Reached from SortDefaultListener. The code is sent first, then the separate sort dialog is
     * closed, since dismiss() in setResultAndFinish only closes this sheet.
     */
    public void onSortDefault(Dialog dialog) {
        setResultAndFinish(4);
        dialog.dismiss();
    }

    public void onSortAToZ(Dialog dialog) {
        setResultAndFinish(2);
        dialog.dismiss();
    }

    public void onSortZToA(Dialog dialog) {
        setResultAndFinish(3);
        dialog.dismiss();
    }

    public void onAddCategory() {
        // The editor opens only after the router calls categoryListener back, not directly from
        // this click.
        AdMiddleRouter.getInstance().start(getActivity(), categoryListener);
    }

    /**
     * Builds a fresh cancellable Dialog on each call. Each row gets a listener object that carries
     * both this sheet and the dialog, so a tap can send a result and close the dialog.
     */
    public void showSortDialog() {
        Dialog sortDialog = new Dialog(getContext());

        sortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sortDialog.setContentView(R.layout.popup_sort_by);
        sortDialog.setCancelable(true);

        sortDialog.setOnCancelListener(new DismissOnCancelListener(this,sortDialog));

        LinearLayout sortDefault = sortDialog.findViewById(R.id.sort_by_default);
        sortDefault.setOnClickListener(new SortDefaultListener(this,sortDialog));

        LinearLayout sortAtoZ = sortDialog.findViewById(R.id.sort_a_to_z);
        sortAtoZ.setOnClickListener(new SortAToZListener(this,sortDialog));

        LinearLayout sortZtoA = sortDialog.findViewById(R.id.sort_z_to_a);
        sortZtoA.setOnClickListener(new SortZToAListener(this,sortDialog));

        LinearLayout cancelSort = sortDialog.findViewById(R.id.confirm_deny);
        cancelSort.setOnClickListener(new DismissClickListener(this,sortDialog));

        // getWindow() can be null. The transparent background, full-width layout and fade
        // animation are applied only when a window exists.
        if( sortDialog.getWindow() != null) {
            sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sortDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            sortDialog.getWindow().getAttributes().windowAnimations = R.style.DetailAnimationFade;
        }
        sortDialog.show();
        // The sheet dismisses itself once the dialog is visible. From then on, the dialog's
        // listeners call back into this dismissed sheet to send the sort code.
        dismiss();
    }

    /**
     * onPass, onFail and onDismiss all lead to the same place, so the category editor opens
     * whether the ad flow succeeds, fails or is closed.
     */
    public AdMiddleRouter.AdFlowListener categoryListener = new AdMiddleRouter.AdFlowListener() {
        @Override
        public void onPass() {
            openCategoryEditor(HomeMoreOptionsSheet.this); }
        @Override
        public void onFail() {
            openCategoryEditor(HomeMoreOptionsSheet.this); }
        @Override
        public void onDismiss() {
            openCategoryEditor(HomeMoreOptionsSheet.this); }
    };

    public static void openCategoryEditor(HomeMoreOptionsSheet owner) {
        // The hosting context must be a MainActivity, or the cast throws ClassCastException. That
        // activity is finished right after the editor is started.
        owner.startActivity(new Intent(owner.getContext(), EditCategoryActivity.class));
        ( (MainActivity) owner.requireContext()).finish();
    }
}
