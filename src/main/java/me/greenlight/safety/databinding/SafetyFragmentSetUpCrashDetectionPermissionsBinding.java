/*
 * Gives typed access to a ScrollView-rooted layout with a title, a description and an image, each
 * looked up by id. The two inflate overloads both end in bind. bind checks the description, then
 * the image, then the title, and returns a binding only when all three are present. The first
 * absent one stops the search and its resource name goes into a NullPointerException, so later ids
 * are not checked.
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

public final class SafetyFragmentSetUpCrashDetectionPermissionsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView crashDetectionSetupDescription;

    @NonNull
    public final AppCompatImageView crashDetectionSetupImage;

    @NonNull
    public final AppCompatTextView crashDetectionSetupTitle;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private SafetyFragmentSetUpCrashDetectionPermissionsBinding(@NonNull ScrollView rootView,
                                                                @NonNull AppCompatTextView crashDetectionSetupDescription,
                                                                @NonNull AppCompatImageView crashDetectionSetupImage,
                                                                @NonNull AppCompatTextView crashDetectionSetupTitle) {
        this.rootView = rootView;
        this.crashDetectionSetupDescription = crashDetectionSetupDescription;
        this.crashDetectionSetupImage = crashDetectionSetupImage;
        this.crashDetectionSetupTitle = crashDetectionSetupTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentSetUpCrashDetectionPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentSetUpCrashDetectionPermissionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root, while attaching is left to
        // addView below. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_set_up_crash_detection_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentSetUpCrashDetectionPermissionsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null lookup breaks to the code after this block. For example, if only the image is
        // absent, id stays at R.id.crash_detection_setup_image and the title is never looked up.
        missingId: {
            id = R.id.crash_detection_setup_description;
            AppCompatTextView crashDetectionSetupDescription = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionSetupDescription == null) {
                break missingId;
            }

            id = R.id.crash_detection_setup_image;
            AppCompatImageView crashDetectionSetupImage = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionSetupImage == null) {
                break missingId;
            }

            id = R.id.crash_detection_setup_title;
            AppCompatTextView crashDetectionSetupTitle = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionSetupTitle == null) {
                break missingId;
            }

            return new SafetyFragmentSetUpCrashDetectionPermissionsBinding((ScrollView) rootView,
                    crashDetectionSetupDescription, crashDetectionSetupImage, crashDetectionSetupTitle);
        }
        // getResourceName turns the int id into a package:type/entry name, so the message ends in
        // something like :id/crash_detection_setup_title rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
