/*
 * Holds typed references to a ScrollView-rooted layout with eight children. Three are image views,
 * found under R.id.imageView_startUsingSos, R.id.textView_bulletOne and R.id.textView_bulletTwo.
 * Five are text views for the description, learn-about, next-steps, setup-permission and title
 * texts. Both inflate overloads pass the inflated root to bind, which walks the eight ids in
 * declaration order and either builds the binding or throws for the first id that has no matching
 * view.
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

public final class SafetyFragmentSetupSosAlertBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageViewStartUsingSos;

    /**
     * Looked up under R.id.textView_bulletOne and typed AppCompatImageView, like textViewBulletTwo
     * below.
     */
    @NonNull
    public final AppCompatImageView textViewBulletOne;

    @NonNull
    public final AppCompatImageView textViewBulletTwo;

    @NonNull
    public final AppCompatTextView textViewDescription;

    @NonNull
    public final AppCompatTextView textViewLearnAboutSos;

    @NonNull
    public final AppCompatTextView textViewNextSteps;

    /**
     * Text view under R.id.textView_setupPermission, the seventh id bind checks.
     */
    @NonNull
    public final AppCompatTextView textViewSetupPermission;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Parameter order matches field order, and bind passes the views in this same order, so
     * reordering one side means reordering the other.
     */
    private SafetyFragmentSetupSosAlertBinding(@NonNull ScrollView rootView,
                                               @NonNull AppCompatImageView imageViewStartUsingSos,
                                               @NonNull AppCompatImageView textViewBulletOne,
                                               @NonNull AppCompatImageView textViewBulletTwo,
                                               @NonNull AppCompatTextView textViewDescription,
                                               @NonNull AppCompatTextView textViewLearnAboutSos,
                                               @NonNull AppCompatTextView textViewNextSteps,
                                               @NonNull AppCompatTextView textViewSetupPermission,
                                               @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewStartUsingSos = imageViewStartUsingSos;
        this.textViewBulletOne = textViewBulletOne;
        this.textViewBulletTwo = textViewBulletTwo;
        this.textViewDescription = textViewDescription;
        this.textViewLearnAboutSos = textViewLearnAboutSos;
        this.textViewNextSteps = textViewNextSteps;
        this.textViewSetupPermission = textViewSetupPermission;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the ScrollView that bind received, the root of the inflated tree.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentSetupSosAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentSetupSosAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent shape the root's layout params while addView
        // does the attaching. attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_setup_sos_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentSetupSosAlertBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Order matters for error reporting. If both bullets were absent, id would hold
        // R.id.textView_bulletOne when the block breaks, and R.id.textView_bulletTwo would never
        // be looked up.
        missingId: {
            id = R.id.imageView_startUsingSos;
            AppCompatImageView imageViewStartUsingSos = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStartUsingSos == null) {
                break missingId;
            }

            // findChildViewById returns null when no child under the root has this id, which
            // triggers the break below.
            id = R.id.textView_bulletOne;
            AppCompatImageView textViewBulletOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewBulletOne == null) {
                break missingId;
            }

            id = R.id.textView_bulletTwo;
            AppCompatImageView textViewBulletTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewBulletTwo == null) {
                break missingId;
            }

            id = R.id.textView_description;
            AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textView_learnAboutSos;
            AppCompatTextView textViewLearnAboutSos = ViewBindings.findChildViewById(rootView, id);
            if (textViewLearnAboutSos == null) {
                break missingId;
            }

            id = R.id.textView_nextSteps;
            AppCompatTextView textViewNextSteps = ViewBindings.findChildViewById(rootView, id);
            if (textViewNextSteps == null) {
                break missingId;
            }

            id = R.id.textView_setupPermission;
            AppCompatTextView textViewSetupPermission = ViewBindings.findChildViewById(rootView, id);
            if (textViewSetupPermission == null) {
                break missingId;
            }

            id = R.id.textView_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Casting to ScrollView throws ClassCastException if bind was given a view of another
            // type.
            return new SafetyFragmentSetupSosAlertBinding((ScrollView) rootView, imageViewStartUsingSos,
                    textViewBulletOne, textViewBulletTwo, textViewDescription, textViewLearnAboutSos,
                    textViewNextSteps, textViewSetupPermission, textViewTitle);
        }
        // The id is converted to its resource name so the message names the view rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
