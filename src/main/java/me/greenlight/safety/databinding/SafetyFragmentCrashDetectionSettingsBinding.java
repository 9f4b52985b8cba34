/*
 * Wraps the safety_fragment_crash_detection_settings layout: a NestedScrollView root with a
 * container, title and description text views, a SwitchMaterial, a screen-name text view and a
 * toolbar. The inflate overloads create the tree and call bind, which looks up all six children by
 * ID in a fixed order and only then calls the private constructor. A missing child makes bind
 * throw, so every field of a returned binding refers to a view found under the root.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

/**
 * {@link SafetyFragmentCrashDetectionSettingsBinding} class auto generates by
 * {@link ViewBinding} system.
 */
public final class SafetyFragmentCrashDetectionSettingsBinding implements ViewBinding {

    /**
     * Kept as NestedScrollView rather than plain View so getRoot can return that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout crashDetectionFeatureEnableContainer;

    @NonNull
    public final TextView crashDetectionFeatureEnableDescription;

    /**
     * Found like the other children, by ID under the root; if a view with this ID has another
     * type, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchMaterial crashDetectionFeatureEnableSwitch;

    @NonNull
    public final TextView crashDetectionFeatureEnableTitle;

    @NonNull
    public final AppCompatTextView crashDetectionScreenName;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that instances come only from bind, which passes six views it has already found.
     */
    private SafetyFragmentCrashDetectionSettingsBinding(@NonNull NestedScrollView rootView,
                                                        @NonNull ConstraintLayout crashDetectionFeatureEnableContainer,
                                                        @NonNull TextView crashDetectionFeatureEnableDescription,
                                                        @NonNull SwitchMaterial crashDetectionFeatureEnableSwitch,
                                                        @NonNull TextView crashDetectionFeatureEnableTitle,
                                                        @NonNull AppCompatTextView crashDetectionScreenName,
                                                        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.crashDetectionFeatureEnableContainer = crashDetectionFeatureEnableContainer;
        this.crashDetectionFeatureEnableDescription = crashDetectionFeatureEnableDescription;
        this.crashDetectionFeatureEnableSwitch = crashDetectionFeatureEnableSwitch;
        this.crashDetectionFeatureEnableTitle = crashDetectionFeatureEnableTitle;
        this.crashDetectionScreenName = crashDetectionScreenName;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentCrashDetectionSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentCrashDetectionSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only informs the root's layout
        // parameters, and the addView below attaches on request. A true attachToParent with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.safety_fragment_crash_detection_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentCrashDetectionSettingsBinding bind(@NonNull View rootView) {
        // Always set just before each lookup, so when a check breaks out of the labeled block it
        // holds the ID of the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.crash_detection_feature_enable_container;
            ConstraintLayout crashDetectionFeatureEnableContainer = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionFeatureEnableContainer == null) {
                break missingId;
            }

            id = R.id.crash_detection_feature_enable_description;
            TextView crashDetectionFeatureEnableDescription = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionFeatureEnableDescription == null) {
                break missingId;
            }

            id = R.id.crash_detection_feature_enable_switch;
            SwitchMaterial crashDetectionFeatureEnableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionFeatureEnableSwitch == null) {
                break missingId;
            }

            id = R.id.crash_detection_feature_enable_title;
            TextView crashDetectionFeatureEnableTitle = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionFeatureEnableTitle == null) {
                break missingId;
            }

            id = R.id.crash_detection_screen_name;
            AppCompatTextView crashDetectionScreenName = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionScreenName == null) {
                break missingId;
            }

            // The first view under rootView with the ID toolbar is taken; it must be the
            // com.drameza.ui.view.toolbar.Toolbar type or this assignment throws
            // ClassCastException.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; a root that is not a NestedScrollView makes
            // this cast throw ClassCastException.
            return new SafetyFragmentCrashDetectionSettingsBinding((NestedScrollView) rootView,
                    crashDetectionFeatureEnableContainer, crashDetectionFeatureEnableDescription,
                    crashDetectionFeatureEnableSwitch, crashDetectionFeatureEnableTitle,
                    crashDetectionScreenName, toolbar);
        }
        // Example: with every view present except the toolbar, the first five checks pass, id
        // keeps the toolbar's ID, and the message ends in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
