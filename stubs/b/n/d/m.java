// Stand-in for androidx.fragment.app.Fragment under its obfuscated name: maps each obfuscated
// member the code calls or overrides onto the real Fragment member, both ways.
package b.n.d;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class m extends Fragment {

    /** Target request code (getTargetRequestCode()). */
    public int j_2;

    /** Arguments (getArguments()). */
    public Bundle g;

    @Override
    public void onAttach(Context context) { V(context); }

    public void V(Context context) { super.onAttach(context); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        g = getArguments();
        j_2 = getTargetRequestCode();
        Y(savedInstanceState);
    }

    public void Y(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return b0(inflater, container, savedInstanceState);
    }

    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { s0(view, savedInstanceState); }

    public void s0(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); }

    @Override
    public void onDestroyView() { c0(); }

    public void c0() { super.onDestroyView(); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { T(requestCode, resultCode, data); }

    public void T(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); }

    public m M() { return (m) getTargetFragment(); }

    public void M0(Fragment target, int requestCode) {
        j_2 = requestCode;
        setTargetFragment(target, requestCode);
    }

    public void G0(Bundle args) {
        g = args;
        setArguments(args);
    }

    public Bundle A0() { return requireArguments(); }

    public String L(int resId) { return getString(resId); }

    public Context n() { return getContext(); }

    public Context B0() { return requireContext(); }

    public p i() { return (p) getActivity(); }

    public FragmentActivity z0() { return requireActivity(); }

    public c0 l() { return new c0(getChildFragmentManager()); }

    public c0 C() { return new c0(getParentFragmentManager()); }

    public void N0(Intent intent) { startActivity(intent); }

    public void O0(Intent intent, int requestCode) { startActivityForResult(intent, requestCode); }
}
