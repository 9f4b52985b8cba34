/*
 * Provides typed references into a ScrollView-rooted layout made of an image under
 * R.id.imageView_setUpPermissions and two text views, a subtitle and a title. Both inflate
 * overloads hand the inflated root to bind, which searches for the image, the subtitle and the
 * title in that order. It builds the immutable binding only when all three exist; otherwise it
 * throws for the first one missing.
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

public final class SafetyFragmentSetUpSosPermissionsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageViewSetUpPermissions;

    /**
     * Text view found under R.id.textView_subtitle; set once and non-null after bind.
     */
    @NonNull
    public final AppCompatTextView textViewSubtitle;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private SafetyFragmentSetUpSosPermissionsBinding(@NonNull ScrollView rootView,
                                                     @NonNull AppCompatImageView imageViewSetUpPermissions, @NonNull AppCompatTextView textViewSubtitle,
                                                     @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewSetUpPermissions = imageViewSetUpPermissions;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentSetUpSosPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentSetUpSosPermissionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself: parent only lends layout params, and
        // addView attaches the root when asked. That call throws NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.safety_fragment_set_up_sos_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentSetUpSosPermissionsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // For example, if the subtitle is missing, the block breaks with id equal to
        // R.id.textView_subtitle. The title lookup is then skipped, and the subtitle's name ends
        // up in the exception message.
        missingId: {
            id = R.id.imageView_setUpPermissions;
            AppCompatImageView imageViewSetUpPermissions = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSetUpPermissions == null) {
                break missingId;
            }

            id = R.id.textView_subtitle;
            AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.textView_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new SafetyFragmentSetUpSosPermissionsBinding((ScrollView) rootView, imageViewSetUpPermissions,
                    textViewSubtitle, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
