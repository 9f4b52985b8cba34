/*
 * Binds the image view and two text views of the safety_fragment_how_it_works_fls layout, which
 * sit under a ScrollView root, to typed fields. Inflation through either inflate overload ends in
 * bind. bind finds the three children by ID and builds the binding, or throws when one of them is
 * missing.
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

/**
 * {@link SafetyFragmentHowItWorksFlsBinding} class auto generates by
 * {@link ViewBinding} system.
 */
public final class SafetyFragmentHowItWorksFlsBinding implements ViewBinding {

    /**
     * getRoot returns this field; it is the very view passed to bind.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageHowFlsWorks;

    @NonNull
    public final AppCompatTextView textViewDescription;

    @NonNull
    public final AppCompatTextView textViewTitle;

    private SafetyFragmentHowItWorksFlsBinding(@NonNull ScrollView rootView,
                                               @NonNull AppCompatImageView imageHowFlsWorks,
                                               @NonNull AppCompatTextView textViewDescription,
                                               @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.imageHowFlsWorks = imageHowFlsWorks;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentHowItWorksFlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentHowItWorksFlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when attachToParent is true, the addView below
        // does it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.safety_fragment_how_it_works_fls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentHowItWorksFlsBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that, after a break from the labeled block, the error
        // names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.image_howFlsWorks;
            AppCompatImageView imageHowFlsWorks = ViewBindings.findChildViewById(rootView, id);
            if (imageHowFlsWorks == null) {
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

            // Needs rootView to be a ScrollView; the cast throws ClassCastException for another
            // type.
            return new SafetyFragmentHowItWorksFlsBinding((ScrollView) rootView, imageHowFlsWorks,
                    textViewDescription, textViewTitle);
        }
        // Example: if textView_description is missing, id holds that ID at the break,
        // textView_title is never looked up, and the message ends in id/textView_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
