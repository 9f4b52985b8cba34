/*
 * Holds typed references to the views of the safety_fragment_activate_cd layout: a ScrollView root
 * with two image views and three text views. Both inflate overloads lead to bind, which finds each
 * required child by ID and only then calls the private constructor, so a returned instance never
 * has a null field. A missing child makes bind throw instead.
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
 * {@link SafetyFragmentActivateCdBinding} class auto generates by
 * {@link ViewBinding} system.
 */
public final class SafetyFragmentActivateCdBinding implements ViewBinding {

    /**
     * Same object bind received, cast to ScrollView; getRoot returns it unchanged.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageSetUpFls;

    @NonNull
    public final AppCompatImageView imageViewLockIcon;

    @NonNull
    public final AppCompatTextView textViewDescription;

    @NonNull
    public final AppCompatTextView textViewPrivacyPolicy;

    @NonNull
    public final AppCompatTextView textViewTitle;

    private SafetyFragmentActivateCdBinding(@NonNull ScrollView rootView,
                                            @NonNull AppCompatImageView imageSetUpFls,
                                            @NonNull AppCompatImageView imageViewLockIcon,
                                            @NonNull AppCompatTextView textViewDescription,
                                            @NonNull AppCompatTextView textViewPrivacyPolicy,
                                            @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.imageSetUpFls = imageSetUpFls;
        this.imageViewLockIcon = imageViewLockIcon;
        this.textViewDescription = textViewDescription;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentActivateCdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the inflated root stays detached, and its layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentActivateCdBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; parent only shapes the root's layout parameters,
        // and the addView below attaches when asked. With attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_activate_cd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentActivateCdBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path. Because id is
        // assigned just before each lookup, it names the first missing view in the order below.
        missingId:
        {
            id = R.id.image_setUpFls;
            AppCompatImageView imageSetUpFls = ViewBindings.findChildViewById(rootView, id);
            if (imageSetUpFls == null) {
                break missingId;
            }

            id = R.id.imageView_lockIcon;
            AppCompatImageView imageViewLockIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLockIcon == null) {
                break missingId;
            }

            id = R.id.textView_description;
            AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textView_privacyPolicy;
            AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.textView_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; rootView must then be a ScrollView or
            // this cast throws ClassCastException.
            return new SafetyFragmentActivateCdBinding((ScrollView) rootView, imageSetUpFls,
                    imageViewLockIcon, textViewDescription, textViewPrivacyPolicy, textViewTitle);
        }
        // Example: with textView_privacyPolicy absent, the first three lookups pass and id is left
        // at that view's ID. The message then ends with a name of the form
        // package:id/textView_privacyPolicy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
