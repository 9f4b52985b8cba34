/*
 * Wraps a ScrollView-rooted layout with one image and two text views, found under
 * R.id.image_setUpFls, R.id.textView_description and R.id.textView_title. Both inflate overloads
 * go through bind. bind finds the three children in that order and throws a NullPointerException
 * naming the first missing one instead of returning a partial binding.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyFragmentSetUpPermissionsFlsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Image view found under R.id.image_setUpFls; non-null on any returned binding.
     */
    @NonNull
    public final AppCompatImageView imageSetUpFls;

    @NonNull
    public final AppCompatTextView textViewDescription;

    @NonNull
    public final AppCompatTextView textViewTitle;

    private SafetyFragmentSetUpPermissionsFlsBinding(@NonNull ScrollView rootView,
                                                     @NonNull AppCompatImageView imageSetUpFls, @NonNull AppCompatTextView textViewDescription,
                                                     @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.imageSetUpFls = imageSetUpFls;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the ScrollView passed to bind, the top of the inflated tree.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentSetUpPermissionsFlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentSetUpPermissionsFlsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from that
        // parent. The root is added separately only when attachToParent is true, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.safety_fragment_set_up_permissions_fls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentSetUpPermissionsFlsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run image, description, title; the first one that is null jumps past the return,
        // with id naming it.
        missingId: {
            id = R.id.image_setUpFls;
            AppCompatImageView imageSetUpFls = ViewBindings.findChildViewById(rootView, id);
            if (imageSetUpFls == null) {
                break missingId;
            }

            id = R.id.textView_description;
            AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textView_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
            return new SafetyFragmentSetUpPermissionsFlsBinding((ScrollView) rootView, imageSetUpFls,
                    textViewDescription, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the resource name of the
        // missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
