/*
 * Exposes the image view and two text views of the safety_fragment_crash_detection_onboarding
 * layout, plus its ScrollView root, as non-null fields. The inflate overloads build the tree and
 * pass it to bind. bind checks the three IDs in turn and throws on the first that has no matching
 * view beneath the root.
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
 * {@link SafetyFragmentCrashDetectionOnboardingBinding} class auto generates by
 * {@link ViewBinding} system.
 */
public final class SafetyFragmentCrashDetectionOnboardingBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageViewCdOnboarding;

    @NonNull
    public final AppCompatTextView textViewCdTitle;

    /**
     * Filled from the view with ID textView_dr_description, the same ID name the driving reports
     * onboarding binding uses.
     */
    @NonNull
    public final AppCompatTextView textViewDrDescription;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private SafetyFragmentCrashDetectionOnboardingBinding(@NonNull ScrollView rootView,
                                                          @NonNull AppCompatImageView imageViewCdOnboarding,
                                                          @NonNull AppCompatTextView textViewCdTitle,
                                                          @NonNull AppCompatTextView textViewDrDescription) {
        this.rootView = rootView;
        this.imageViewCdOnboarding = imageViewCdOnboarding;
        this.textViewCdTitle = textViewCdTitle;
        this.textViewDrDescription = textViewDrDescription;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentCrashDetectionOnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentCrashDetectionOnboardingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes parent but never attaches; the root joins parent only through the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.safety_fragment_crash_detection_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentCrashDetectionOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break from any null check skips the return and falls through to the
        // error code, with id naming the view that was not found.
        missingId:
        {
            id = R.id.imageView_cd_onboarding;
            AppCompatImageView imageViewCdOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCdOnboarding == null) {
                break missingId;
            }

            id = R.id.textView_cd_title;
            AppCompatTextView textViewCdTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCdTitle == null) {
                break missingId;
            }

            id = R.id.textView_dr_description;
            AppCompatTextView textViewDrDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDrDescription == null) {
                break missingId;
            }

            // rootView itself is not looked up; it is cast to ScrollView, which throws
            // ClassCastException for any other root type.
            return new SafetyFragmentCrashDetectionOnboardingBinding((ScrollView) rootView,
                    imageViewCdOnboarding, textViewCdTitle, textViewDrDescription);
        }
        // Example: if imageView_cd_onboarding and textView_cd_title exist but
        // textView_dr_description does not, id holds the last of these and the message ends in
        // id/textView_dr_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
