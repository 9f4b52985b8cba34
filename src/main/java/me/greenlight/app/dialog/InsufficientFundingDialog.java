/*
 * Shows a dialog fragment built from the insufficient-funding layout. showDialog starts a fragment
 * transaction, removes any fragment already tagged "dialog", adds the transaction to the back
 * stack, and then shows a dialog made by newInstance. newInstance stores the int under the "num"
 * argument key, and onCreate reads it back into mNum before setting the Material dialog theme.
 */
package me.greenlight.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.greenlight.R;

public class InsufficientFundingDialog extends DialogFragment {

    /**
     * Filled in onCreate from the "num" argument.
     */
    int mNum;

    /**
     * Create a new instance of InsufficientFundingDialog, providing "num" as an argument.
     */
    static InsufficientFundingDialog newInstance(int num) {
        InsufficientFundingDialog f = new InsufficientFundingDialog();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the dialog was made through newInstance, which sets
        // the bundle. The framework keeps fragment arguments when it re-creates the fragment, so
        // the value survives re-creation.
        mNum = getArguments().getInt("num");
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_insufficient_funding, container, false);

        return v;
    }

    public static void showDialog(FragmentManager manager, int number) {
        FragmentTransaction ft = manager.beginTransaction();
        // Removing the fragment already tagged "dialog" in this same transaction stops the new
        // dialog from stacking on top of an old one.
        Fragment prev = manager.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack means pressing Back reverses the whole
        // transaction.
        ft.addToBackStack(null);

        // Create and show the dialog.
        DialogFragment newFragment = InsufficientFundingDialog.newInstance(number);
        // show(ft, tag) adds the dialog under the "dialog" tag and commits the transaction, so the
        // caller must not commit ft again.
        newFragment.show(ft, "dialog");
    }
}
