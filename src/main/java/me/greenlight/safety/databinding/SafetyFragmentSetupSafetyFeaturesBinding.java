/*
 * Exposes the views of a ScrollView-rooted layout: two images, one under R.id.image_setUpFeatures
 * and one under R.id.imageView_lockIcon, and three text views for a description, a head and a
 * privacy policy line. Both inflate overloads end in bind, which looks the five children up in
 * that order. Every lookup must succeed before the constructor runs; the first failure is reported
 * by resource name in a NullPointerException.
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

public final class SafetyFragmentSetupSafetyFeaturesBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageSetUpFeatures;

    /**
     * Image view found under R.id.imageView_lockIcon, the second child bind looks up.
     */
    @NonNull
    public final AppCompatImageView imageViewLockIcon;

    @NonNull
    public final AppCompatTextView textViewDescription;

    @NonNull
    public final AppCompatTextView textViewHead;

    /**
     * Text view under R.id.textView_privacyPolicy. It is checked last, so it is named in the
     * exception only when the other four were all found.
     */
    @NonNull
    public final AppCompatTextView textViewPrivacyPolicy;

    private SafetyFragmentSetupSafetyFeaturesBinding(@NonNull ScrollView rootView,
                                                     @NonNull AppCompatImageView imageSetUpFeatures, @NonNull AppCompatImageView imageViewLockIcon,
                                                     @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewHead,
                                                     @NonNull AppCompatTextView textViewPrivacyPolicy) {
        this.rootView = rootView;
        this.imageSetUpFeatures = imageSetUpFeatures;
        this.imageViewLockIcon = imageViewLockIcon;
        this.textViewDescription = textViewDescription;
        this.textViewHead = textViewHead;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentSetupSafetyFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentSetupSafetyFeaturesBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here only shapes the root's layout params. Attachment is done below by
        // addView, and requesting it with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_setup_safety_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentSetupSafetyFeaturesBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each null result breaks straight to the code after this block, so only one missing id is
        // reported even if several are absent.
        missingId: {
            id = R.id.image_setUpFeatures;
            AppCompatImageView imageSetUpFeatures = ViewBindings.findChildViewById(rootView, id);
            if (imageSetUpFeatures == null) {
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

            id = R.id.textView_head;
            AppCompatTextView textViewHead = ViewBindings.findChildViewById(rootView, id);
            if (textViewHead == null) {
                break missingId;
            }

            id = R.id.textView_privacyPolicy;
            AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            // The root must be a ScrollView or this cast throws ClassCastException.
            return new SafetyFragmentSetupSafetyFeaturesBinding((ScrollView) rootView, imageSetUpFeatures,
                    imageViewLockIcon, textViewDescription, textViewHead, textViewPrivacyPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
