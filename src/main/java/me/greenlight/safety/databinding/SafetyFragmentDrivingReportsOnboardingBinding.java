/*
 * Collects the ScrollView root and three children of the
 * safety_fragment_driving_reports_onboarding layout into one object. Either inflate overload
 * inflates the layout and calls bind. bind returns a binding only when the image and both text
 * views are found by ID; otherwise it throws, naming the first absent one.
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
 * {@link SafetyFragmentDrivingReportsOnboardingBinding} class auto generates by
 * {@link ViewBinding} system.
 */
public final class SafetyFragmentDrivingReportsOnboardingBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageViewDrOnboarding;

    @NonNull
    public final AppCompatTextView textViewDrDescription;

    @NonNull
    public final AppCompatTextView textViewDrTitle;

    /**
     * Stores the views exactly as bind found them; nothing is looked up or checked here.
     */
    private SafetyFragmentDrivingReportsOnboardingBinding(@NonNull ScrollView rootView,
                                                          @NonNull AppCompatImageView imageViewDrOnboarding,
                                                          @NonNull AppCompatTextView textViewDrDescription,
                                                          @NonNull AppCompatTextView textViewDrTitle) {
        this.rootView = rootView;
        this.imageViewDrOnboarding = imageViewDrOnboarding;
        this.textViewDrDescription = textViewDrDescription;
        this.textViewDrTitle = textViewDrTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentDrivingReportsOnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, nothing supplies layout parameters for the root and it is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentDrivingReportsOnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the addView below does that step, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_driving_reports_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentDrivingReportsOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: success returns from inside, so the code after it runs only after a break
        // from a failed lookup.
        missingId:
        {
            id = R.id.imageView_dr_onboarding;
            AppCompatImageView imageViewDrOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDrOnboarding == null) {
                break missingId;
            }

            id = R.id.textView_dr_description;
            AppCompatTextView textViewDrDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDrDescription == null) {
                break missingId;
            }

            id = R.id.textView_dr_title;
            AppCompatTextView textViewDrTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewDrTitle == null) {
                break missingId;
            }

            // rootView must be a ScrollView; the cast is checked here, after the children, and
            // throws ClassCastException otherwise.
            return new SafetyFragmentDrivingReportsOnboardingBinding((ScrollView) rootView,
                    imageViewDrOnboarding, textViewDrDescription, textViewDrTitle);
        }
        // Example: if imageView_dr_onboarding is missing, the first check breaks, the two later
        // lookups never run, and the message ends in id/imageView_dr_onboarding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
