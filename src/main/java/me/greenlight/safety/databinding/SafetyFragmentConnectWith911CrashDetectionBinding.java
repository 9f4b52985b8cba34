/*
 * Binds the safety_fragment_connect_with_911_crash_detection layout to three typed fields, a
 * description text view, an image view and a title text view, kept alongside the ScrollView root.
 * The no-parent inflate delegates to the three-argument inflate, which inflates and then hands off
 * to bind. bind can also be used directly on a view tree inflated elsewhere. Instances exist only
 * when all three children were found.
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
 * {@link SafetyFragmentConnectWith911CrashDetectionBinding} class auto generates by
 * {@link ViewBinding} system.
 */
public final class SafetyFragmentConnectWith911CrashDetectionBinding implements ViewBinding {

    /**
     * Returned by getRoot with its ScrollView type kept, so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView crashDetectionConnectWith911Description;

    @NonNull
    public final AppCompatImageView crashDetectionConnectWith911Image;

    @NonNull
    public final AppCompatTextView crashDetectionConnectWith911Title;

    private SafetyFragmentConnectWith911CrashDetectionBinding(@NonNull ScrollView rootView,
                                                              @NonNull AppCompatTextView crashDetectionConnectWith911Description,
                                                              @NonNull AppCompatImageView crashDetectionConnectWith911Image,
                                                              @NonNull AppCompatTextView crashDetectionConnectWith911Title) {
        this.rootView = rootView;
        this.crashDetectionConnectWith911Description = crashDetectionConnectWith911Description;
        this.crashDetectionConnectWith911Image = crashDetectionConnectWith911Image;
        this.crashDetectionConnectWith911Title = crashDetectionConnectWith911Title;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyFragmentConnectWith911CrashDetectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false: the root gets
        // no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyFragmentConnectWith911CrashDetectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true, the addView below
        // adds the root as the parent's last child, and a null parent in that case throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.safety_fragment_connect_with_911_crash_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyFragmentConnectWith911CrashDetectionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block, where id names the missing view.
        // Success returns from inside, so that code runs only on failure.
        missingId:
        {
            id = R.id.crash_detection_connect_with_911_description;
            AppCompatTextView crashDetectionConnectWith911Description = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionConnectWith911Description == null) {
                break missingId;
            }

            id = R.id.crash_detection_connect_with_911_image;
            AppCompatImageView crashDetectionConnectWith911Image = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionConnectWith911Image == null) {
                break missingId;
            }

            id = R.id.crash_detection_connect_with_911_title;
            AppCompatTextView crashDetectionConnectWith911Title = ViewBindings.findChildViewById(rootView, id);
            if (crashDetectionConnectWith911Title == null) {
                break missingId;
            }

            // Argument order must match the private constructor: description, image, title.
            // rootView must be a ScrollView or this cast throws ClassCastException.
            return new SafetyFragmentConnectWith911CrashDetectionBinding((ScrollView) rootView,
                    crashDetectionConnectWith911Description, crashDetectionConnectWith911Image,
                    crashDetectionConnectWith911Title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the full resource name. For example, when only the title is
        // missing, the two earlier lookups pass and the name ends in
        // id/crash_detection_connect_with_911_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
