/*
 * Binds a ConstraintLayout-rooted layout that holds a loading ProgressBar and a text view, and
 * gives typed access to each. Both inflate overloads funnel into bind. bind looks each child up by
 * id in a fixed order, then either builds the binding or throws an exception naming the first id
 * it could not find.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyFragmentSendEmergencyEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.progressBar_loading; bind never returns a binding with this null.
     */
    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final AppCompatTextView textViewPleaseWait;

    private SafetyFragmentSendEmergencyEventBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBarLoading,
                                         @NonNull AppCompatTextView textViewPleaseWait) {
        this.rootView = rootView;
        this.progressBarLoading = progressBarLoading;
        this.textViewPleaseWait = textViewPleaseWait;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentSendEmergencyEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentSendEmergencyEventBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater give the root the parent's layout
        // params, and addView does the attaching. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_send_emergency_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentSendEmergencyEventBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Any lookup that returns null breaks out of this block, skipping the constructor and
        // reaching the throw with id still set to that view.
        missingId: {
            id = R.id.progressBar_loading;
            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            id = R.id.textView_pleaseWait;
            AppCompatTextView textViewPleaseWait = ViewBindings.findChildViewById(rootView, id);
            if (textViewPleaseWait == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new SafetyFragmentSendEmergencyEventBinding((ConstraintLayout) rootView, progressBarLoading,
                    textViewPleaseWait);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
