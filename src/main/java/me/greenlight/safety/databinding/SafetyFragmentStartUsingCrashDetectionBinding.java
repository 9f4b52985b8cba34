/*
 * Gives typed access to a ScrollView-rooted layout with eight children. Four text views and one
 * image belong to the crash detection start-using content, plus two bullet description text views
 * and two numbered bullet images. Both inflate overloads produce a view tree and pass it to bind.
 * bind checks the eight ids in declaration order and builds the binding only after all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class SafetyFragmentStartUsingCrashDetectionBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it stays private and is reached through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView crashDetectionStartUsingDescription;

    @NonNull
    public final AppCompatImageView crashDetectionStartUsingImage;

    @NonNull
    public final AppCompatTextView crashDetectionStartUsingNextSteps;

    @NonNull
    public final AppCompatTextView crashDetectionStartUsingTitle;

    /**
     * Text view under R.id.ic_bullet_one_description; the fifth lookup in bind.
     */
    @NonNull
    public final AppCompatTextView icBulletOneDescription;

    @NonNull
    public final AppCompatTextView icBulletTwoDescription;

    /**
     * Image view under R.id.ic_numbered_bullet_one; checked seventh, after every text view and the
     * main image.
     */
    @NonNull
    public final AppCompatImageView icNumberedBulletOne;

    @NonNull
    public final AppCompatImageView icNumberedBulletTwo;

    /**
     * Private, with bind as its only caller, so every field is non-null once an instance exists.
     */
    private SafetyFragmentStartUsingCrashDetectionBinding(@NonNull ScrollView rootView,
                                                          @NonNull AppCompatTextView crashDetectionStartUsingDescription,
                                                          @NonNull AppCompatImageView crashDetectionStartUsingImage,
                                                          @NonNull AppCompatTextView crashDetectionStartUsingNextSteps,
                                                          @NonNull AppCompatTextView crashDetectionStartUsingTitle,
                                                          @NonNull AppCompatTextView icBulletOneDescription,
                                                          @NonNull AppCompatTextView icBulletTwoDescription,
                                                          @NonNull AppCompatImageView icNumberedBulletOne,
                                                          @NonNull AppCompatImageView icNumberedBulletTwo) {
        this.rootView = rootView;
        this.crashDetectionStartUsingDescription = crashDetectionStartUsingDescription;
        this.crashDetectionStartUsingImage = crashDetectionStartUsingImage;
        this.crashDetectionStartUsingNextSteps = crashDetectionStartUsingNextSteps;
        this.crashDetectionStartUsingTitle = crashDetectionStartUsingTitle;
        this.icBulletOneDescription = icBulletOneDescription;
        this.icBulletTwoDescription = icBulletTwoDescription;
        this.icNumberedBulletOne = icNumberedBulletOne;
        this.icNumberedBulletTwo = icNumberedBulletTwo;
    }

    /**
     * Returns the root as a ScrollView, narrowing the View type declared by ViewBinding.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentStartUsingCrashDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentStartUsingCrashDetectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching means the parent supplies layout params for the
        // root. addView then attaches it only on request, and a null parent there throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_start_using_crash_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentStartUsingCrashDetectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // All eight lookups share one exit: a null result breaks here with id set to the view just
        // searched, and every later lookup is skipped.
        missingId: {
            id = R.id.crash_detection_start_using_description;
            AppCompatTextView crashDetectionStartUsingDescription = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionStartUsingDescription == null) {
                break missingId;
            }

            id = R.id.crash_detection_start_using_image;
            AppCompatImageView crashDetectionStartUsingImage = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionStartUsingImage == null) {
                break missingId;
            }

            id = R.id.crash_detection_start_using_next_steps;
            AppCompatTextView crashDetectionStartUsingNextSteps = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionStartUsingNextSteps == null) {
                break missingId;
            }

            id = R.id.crash_detection_start_using_title;
            AppCompatTextView crashDetectionStartUsingTitle = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionStartUsingTitle == null) {
                break missingId;
            }

            id = R.id.ic_bullet_one_description;
            AppCompatTextView icBulletOneDescription = ViewBindings.findChildViewById(rootView, id);
            if (icBulletOneDescription == null) {
                break missingId;
            }

            id = R.id.ic_bullet_two_description;
            AppCompatTextView icBulletTwoDescription = ViewBindings.findChildViewById(rootView, id);
            if (icBulletTwoDescription == null) {
                break missingId;
            }

            // For example, if both numbered bullets are missing, the break happens here and the
            // message names R.id.ic_numbered_bullet_one, not the second bullet.
            id = R.id.ic_numbered_bullet_one;
            AppCompatImageView icNumberedBulletOne = ViewBindings.findChildViewById(rootView, id);
            if (icNumberedBulletOne == null) {
                break missingId;
            }

            id = R.id.ic_numbered_bullet_two;
            AppCompatImageView icNumberedBulletTwo = ViewBindings.findChildViewById(rootView, id);
            if (icNumberedBulletTwo == null) {
                break missingId;
            }

            // Requires the root to be a ScrollView; any other view type makes this cast throw
            // ClassCastException.
            return new SafetyFragmentStartUsingCrashDetectionBinding((ScrollView) rootView,
                    crashDetectionStartUsingDescription, crashDetectionStartUsingImage,
                    crashDetectionStartUsingNextSteps, crashDetectionStartUsingTitle, icBulletOneDescription,
                    icBulletTwoDescription, icNumberedBulletOne, icNumberedBulletTwo);
        }
        // getResourceName gives the package:type/entry form, so the message ends with :id/ and the
        // entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
