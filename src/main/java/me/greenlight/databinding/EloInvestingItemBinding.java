/*
 * Holds typed references to the views of the elo_investing_item layout. Both inflate overloads end
 * in bind, and bind can also take a root that was inflated elsewhere. bind casts the root to
 * ConstraintLayout, looks up five required children by id and throws at the first one that is
 * absent, so a returned binding has every field set. The rootView and constraintLayoutItem fields
 * refer to the same object.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.profilepicture.PictureIconCornerImageView;

import me.greenlight.R;

public final class EloInvestingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled by casting the root itself rather than by a child lookup, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutItem;

    @NonNull
    public final PictureIconCornerImageView imageViewEloInvestingAvatar;

    @NonNull
    public final ImageView imageViewEloInvestingRightIcon;

    @NonNull
    public final TextView textViewEloInvestingSubtitle;

    @NonNull
    public final TextView textViewEloInvestingTitle;

    @NonNull
    public final View viewEloInvestingBottomDivider;

    private EloInvestingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutItem,
            @NonNull PictureIconCornerImageView imageViewEloInvestingAvatar,
            @NonNull ImageView imageViewEloInvestingRightIcon,
            @NonNull TextView textViewEloInvestingSubtitle,
            @NonNull TextView textViewEloInvestingTitle,
            @NonNull View viewEloInvestingBottomDivider) {
        this.rootView = rootView;
        this.constraintLayoutItem = constraintLayoutItem;
        this.imageViewEloInvestingAvatar = imageViewEloInvestingAvatar;
        this.imageViewEloInvestingRightIcon = imageViewEloInvestingRightIcon;
        this.textViewEloInvestingSubtitle = textViewEloInvestingSubtitle;
        this.textViewEloInvestingTitle = textViewEloInvestingTitle;
        this.viewEloInvestingBottomDivider = viewEloInvestingBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EloInvestingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EloInvestingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's root rather than
        // parent, while parent, if given, still supplies the root's layout params. Attaching
        // happens below.
        View root = inflater.inflate(R.layout.elo_investing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EloInvestingItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before the missing-view check is reached.
        ConstraintLayout constraintLayoutItem = (ConstraintLayout) rootView;

        int id;
        // id is set before each search, and a null result breaks out of this block, so the code
        // after it names the first id not found. If the avatar exists but the right icon does not,
        // id holds R.id.imageView_eloInvesting_rightIcon at the break.
        missingId: {
            id = R.id.imageView_eloInvesting_avatar;
            PictureIconCornerImageView imageViewEloInvestingAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEloInvestingAvatar == null) {
                break missingId;
            }

            id = R.id.imageView_eloInvesting_rightIcon;
            ImageView imageViewEloInvestingRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEloInvestingRightIcon == null) {
                break missingId;
            }

            id = R.id.textView_eloInvesting_subtitle;
            TextView textViewEloInvestingSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewEloInvestingSubtitle == null) {
                break missingId;
            }

            id = R.id.textView_eloInvesting_title;
            TextView textViewEloInvestingTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewEloInvestingTitle == null) {
                break missingId;
            }

            id = R.id.view_eloInvesting_bottomDivider;
            View viewEloInvestingBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewEloInvestingBottomDivider == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. The root is passed twice, once as
            // rootView and once as constraintLayoutItem.
            return new EloInvestingItemBinding((ConstraintLayout) rootView, constraintLayoutItem,
                    imageViewEloInvestingAvatar, imageViewEloInvestingRightIcon,
                    textViewEloInvestingSubtitle, textViewEloInvestingTitle,
                    viewEloInvestingBottomDivider);
        }
        // getResourceName turns the recorded numeric id into its full package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
