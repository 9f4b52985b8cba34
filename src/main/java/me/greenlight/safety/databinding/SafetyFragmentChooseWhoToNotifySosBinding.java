/*
 * Gives typed access to the three children of the safety_fragment_choose_who_to_notify_sos layout:
 * an image view and two text views under a ScrollView root. inflate produces the view tree and
 * passes it to bind. bind resolves the children by ID and either builds a fully populated instance
 * or throws, naming the first absent ID.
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
 * {@link SafetyFragmentChooseWhoToNotifySosBinding} class auto generates by
 * {@link ViewBinding} system.
 */
public final class SafetyFragmentChooseWhoToNotifySosBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageHowToUse;

    @NonNull
    public final AppCompatTextView textViewDescription;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Only bind calls this, after every lookup has returned a non-null view, which is what keeps
     * the public fields non-null.
     */
    private SafetyFragmentChooseWhoToNotifySosBinding(@NonNull ScrollView rootView,
                                                      @NonNull AppCompatImageView imageHowToUse,
                                                      @NonNull AppCompatTextView textViewDescription,
                                                      @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.imageHowToUse = imageHowToUse;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentChooseWhoToNotifySosBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentChooseWhoToNotifySosBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater does not attach. Attachment is done
        // separately below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.safety_fragment_choose_who_to_notify_sos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentChooseWhoToNotifySosBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is read after the labeled block only when a
        // lookup fails, to name that view in the error.
        int id;
        missingId:
        {
            id = R.id.image_howToUse;
            AppCompatImageView imageHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (imageHowToUse == null) {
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

            // Requires rootView to be a ScrollView; any other type fails here with
            // ClassCastException after the lookups have run.
            return new SafetyFragmentChooseWhoToNotifySosBinding((ScrollView) rootView, imageHowToUse,
                    textViewDescription, textViewTitle);
        }
        // For example, if image_howToUse is missing, the block is left at the first check. id
        // still holds that ID, so the exception names it even if the two text views are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
