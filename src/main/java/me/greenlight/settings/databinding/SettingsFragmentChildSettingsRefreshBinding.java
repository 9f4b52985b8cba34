/*
 * Gives typed, ready-made references to the views of the settings_fragment_child_settings_refresh
 * layout so callers avoid repeated findViewById calls and casts. Control runs from either inflate
 * overload, which builds the view tree from that layout, into bind, which looks up each required
 * child by id, wraps the included child-title layout in its own binding object, and hands
 * everything to the private constructor. The resulting object is immutable: every field is final
 * and set only in that constructor. If any required id is absent, bind throws a
 * NullPointerException naming that id rather than returning a partly filled object.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; that guarantees every public field has passed the null check in bind.
 */
public final class SettingsFragmentChildSettingsRefreshBinding implements ViewBinding {
    /**
     * The CoordinatorLayout at the top of the inflated layout, exposed through getRoot; it is the
     * object passed to bind, cast rather than looked up.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A ConstraintLayout helper that positions itself against the views it references; it draws
     * nothing but is still a required child, so bind fails if its id is absent.
     */
    @NonNull
    public final Barrier barrierOptionsPhotoDivider;

    /**
     * A ConstraintLayout Group, whose visibility setting is applied to each view it references, so
     * one call here can show or hide a whole set of views together.
     */
    @NonNull
    public final Group groupInviteFriends;

    @NonNull
    public final ImageView imageViewCameraIcon;

    @NonNull
    public final ImageView imageViewChildPhoto;

    @NonNull
    public final AppCompatImageView imageViewInviteFriendsBadgeIcon;

    @NonNull
    public final LinearLayoutCompat linearLayoutInviteFriends;

    @NonNull
    public final ListSelectionView listSelectionViewAppSecurity;

    @NonNull
    public final ListSelectionView listSelectionViewDirectDeposit;

    @NonNull
    public final ListSelectionView listSelectionViewGift;

    @NonNull
    public final ListSelectionView listSelectionViewHelp;

    @NonNull
    public final ListSelectionView listSelectionViewInvestProfile;

    @NonNull
    public final ListSelectionView listSelectionViewNotifications;

    @NonNull
    public final ListSelectionView listSelectionViewProfile;

    @NonNull
    public final ListSelectionView listSelectionViewSignOut;

    @NonNull
    public final ListSelectionView listSelectionViewTaxDocuments;

    @NonNull
    public final TextView textViewAddPhoto;

    @NonNull
    public final TextView textViewAppSettings;

    @NonNull
    public final TextView textViewChildEmailUsername;

    @NonNull
    public final TextView textViewInvestAccountSettings;

    @NonNull
    public final AppCompatTextView textViewInviteFriendsBadge;

    @NonNull
    public final AppCompatTextView textViewInviteFriendsTitle;

    @NonNull
    public final TextView textViewPhoto;

    @NonNull
    public final TextView textViewVersion;

    /**
     * Not a view but a nested binding for the included title layout; reach its inner views through
     * this object, and use its getRoot for the included view itself.
     */
    @NonNull
    public final GlUiKidTitleViewBinding viewChildTitle;

    /**
     * Plain View used only as a visual separator; typed as View because bind needs nothing more
     * specific from it.
     */
    @NonNull
    public final View viewDividerInviteFriends;

    @NonNull
    public final View viewDividerProfile;

    /**
     * Stores the arguments unchanged; it is only called from bind after all lookups have
     * succeeded, so none of these parameters can be null.
     */
    private SettingsFragmentChildSettingsRefreshBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Barrier barrierOptionsPhotoDivider, @NonNull Group groupInviteFriends,
            @NonNull ImageView imageViewCameraIcon, @NonNull ImageView imageViewChildPhoto,
            @NonNull AppCompatImageView imageViewInviteFriendsBadgeIcon,
            @NonNull LinearLayoutCompat linearLayoutInviteFriends,
            @NonNull ListSelectionView listSelectionViewAppSecurity,
            @NonNull ListSelectionView listSelectionViewDirectDeposit,
            @NonNull ListSelectionView listSelectionViewGift,
            @NonNull ListSelectionView listSelectionViewHelp,
            @NonNull ListSelectionView listSelectionViewInvestProfile,
            @NonNull ListSelectionView listSelectionViewNotifications,
            @NonNull ListSelectionView listSelectionViewProfile,
            @NonNull ListSelectionView listSelectionViewSignOut,
            @NonNull ListSelectionView listSelectionViewTaxDocuments, @NonNull TextView textViewAddPhoto,
            @NonNull TextView textViewAppSettings, @NonNull TextView textViewChildEmailUsername,
            @NonNull TextView textViewInvestAccountSettings,
            @NonNull AppCompatTextView textViewInviteFriendsBadge,
            @NonNull AppCompatTextView textViewInviteFriendsTitle, @NonNull TextView textViewPhoto,
            @NonNull TextView textViewVersion, @NonNull GlUiKidTitleViewBinding viewChildTitle,
            @NonNull View viewDividerInviteFriends, @NonNull View viewDividerProfile) {
        this.rootView = rootView;
        this.barrierOptionsPhotoDivider = barrierOptionsPhotoDivider;
        this.groupInviteFriends = groupInviteFriends;
        this.imageViewCameraIcon = imageViewCameraIcon;
        this.imageViewChildPhoto = imageViewChildPhoto;
        this.imageViewInviteFriendsBadgeIcon = imageViewInviteFriendsBadgeIcon;
        this.linearLayoutInviteFriends = linearLayoutInviteFriends;
        this.listSelectionViewAppSecurity = listSelectionViewAppSecurity;
        this.listSelectionViewDirectDeposit = listSelectionViewDirectDeposit;
        this.listSelectionViewGift = listSelectionViewGift;
        this.listSelectionViewHelp = listSelectionViewHelp;
        this.listSelectionViewInvestProfile = listSelectionViewInvestProfile;
        this.listSelectionViewNotifications = listSelectionViewNotifications;
        this.listSelectionViewProfile = listSelectionViewProfile;
        this.listSelectionViewSignOut = listSelectionViewSignOut;
        this.listSelectionViewTaxDocuments = listSelectionViewTaxDocuments;
        this.textViewAddPhoto = textViewAddPhoto;
        this.textViewAppSettings = textViewAppSettings;
        this.textViewChildEmailUsername = textViewChildEmailUsername;
        this.textViewInvestAccountSettings = textViewInvestAccountSettings;
        this.textViewInviteFriendsBadge = textViewInviteFriendsBadge;
        this.textViewInviteFriendsTitle = textViewInviteFriendsTitle;
        this.textViewPhoto = textViewPhoto;
        this.textViewVersion = textViewVersion;
        this.viewChildTitle = viewChildTitle;
        this.viewDividerInviteFriends = viewDividerInviteFriends;
        this.viewDividerProfile = viewDividerProfile;
    }

    /**
     * Returns the same instance each time, so a fragment can use it as the view it returns from
     * onCreateView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the root gets no layout parameters from a container; use
     * the three-argument form when the view will live inside a known ViewGroup.
     */
    @NonNull
    public static SettingsFragmentChildSettingsRefreshBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView; a null parent then throws a NullPointerException.
     */
    @NonNull
    public static SettingsFragmentChildSettingsRefreshBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout's root parameters are resolved against it, but
        // attaching is always false here so the inflater returns the layout's own root rather than
        // the parent; bind needs that root.
        View root = inflater.inflate(R.layout.settings_fragment_child_settings_refresh, parent, false);
        // Attaching is done by hand after inflation, which keeps the returned root the same
        // whichever flag the caller passed.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run against the freshly inflated tree, so a layout edited without this class
        // also being updated fails here on first use.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the expected ids, for example one already inflated
     * by a fragment, and must be given the layout's root, since that root is cast to
     * CoordinatorLayout after all lookups.
     */
    @NonNull
    public static SettingsFragmentChildSettingsRefreshBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this labelled block to the shared error path below;
        // only a complete set of views reaches the return inside it.
        missingId: {
            // The id is stored before each lookup so that, after a break, the variable still holds
            // the id that was not found and the error message names the right view.
            id = R.id.barrier_optionsPhotoDivider;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when no match exists, which the following check turns into
            // a failure.
            Barrier barrierOptionsPhotoDivider = ViewBindings.findChildViewById(rootView, id);
            if (barrierOptionsPhotoDivider == null) {
                // The checks run in declaration order, so when several ids are missing only the
                // first in this sequence is reported.
                break missingId;
            }

            id = R.id.group_inviteFriends;
            Group groupInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (groupInviteFriends == null) {
                break missingId;
            }

            id = R.id.imageView_cameraIcon;
            ImageView imageViewCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCameraIcon == null) {
                break missingId;
            }

            id = R.id.imageView_childPhoto;
            ImageView imageViewChildPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewChildPhoto == null) {
                break missingId;
            }

            id = R.id.imageView_inviteFriendsBadgeIcon;
            AppCompatImageView imageViewInviteFriendsBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInviteFriendsBadgeIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout_inviteFriends;
            LinearLayoutCompat linearLayoutInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutInviteFriends == null) {
                break missingId;
            }

            id = R.id.listSelectionView_appSecurity;
            ListSelectionView listSelectionViewAppSecurity = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewAppSecurity == null) {
                break missingId;
            }

            id = R.id.listSelectionView_directDeposit;
            ListSelectionView listSelectionViewDirectDeposit = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewDirectDeposit == null) {
                break missingId;
            }

            id = R.id.listSelectionView_gift;
            ListSelectionView listSelectionViewGift = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewGift == null) {
                break missingId;
            }

            id = R.id.listSelectionView_help;
            ListSelectionView listSelectionViewHelp = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewHelp == null) {
                break missingId;
            }

            id = R.id.listSelectionView_investProfile;
            ListSelectionView listSelectionViewInvestProfile = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewInvestProfile == null) {
                break missingId;
            }

            id = R.id.listSelectionView_notifications;
            ListSelectionView listSelectionViewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewNotifications == null) {
                break missingId;
            }

            id = R.id.listSelectionView_profile;
            ListSelectionView listSelectionViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewProfile == null) {
                break missingId;
            }

            id = R.id.listSelectionView_signOut;
            ListSelectionView listSelectionViewSignOut = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewSignOut == null) {
                break missingId;
            }

            id = R.id.listSelectionView_taxDocuments;
            ListSelectionView listSelectionViewTaxDocuments = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewTaxDocuments == null) {
                break missingId;
            }

            id = R.id.textView_addPhoto;
            TextView textViewAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddPhoto == null) {
                break missingId;
            }

            id = R.id.textView_appSettings;
            TextView textViewAppSettings = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppSettings == null) {
                break missingId;
            }

            id = R.id.textView_childEmailUsername;
            TextView textViewChildEmailUsername = ViewBindings.findChildViewById(rootView, id);
            if (textViewChildEmailUsername == null) {
                break missingId;
            }

            id = R.id.textView_investAccountSettings;
            TextView textViewInvestAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestAccountSettings == null) {
                break missingId;
            }

            id = R.id.textView_inviteFriendsBadge;
            AppCompatTextView textViewInviteFriendsBadge = ViewBindings.findChildViewById(rootView, id);
            if (textViewInviteFriendsBadge == null) {
                break missingId;
            }

            id = R.id.textView_inviteFriendsTitle;
            AppCompatTextView textViewInviteFriendsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewInviteFriendsTitle == null) {
                break missingId;
            }

            id = R.id.textView_photo;
            TextView textViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhoto == null) {
                break missingId;
            }

            id = R.id.textView_version;
            TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewVersion == null) {
                break missingId;
            }

            id = R.id.view_childTitle;
            // The included layout's root is found as a plain View because its concrete type
            // belongs to that layout, then it is wrapped by the included layout's own binding
            // class.
            View viewChildTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewChildTitle == null) {
                break missingId;
            }
            // The wrapping happens before the remaining lookups, so the nested binding's own
            // checks of its inner views run before the two divider views are looked up.
            GlUiKidTitleViewBinding binding_viewChildTitle = GlUiKidTitleViewBinding.bind(viewChildTitle);

            id = R.id.view_dividerInviteFriends;
            View viewDividerInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerInviteFriends == null) {
                break missingId;
            }

            id = R.id.view_dividerProfile;
            View viewDividerProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerProfile == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for
            // example when bind is given a child view instead of the layout's root.
            return new SettingsFragmentChildSettingsRefreshBinding((CoordinatorLayout) rootView,
                    barrierOptionsPhotoDivider, groupInviteFriends, imageViewCameraIcon,
                    imageViewChildPhoto, imageViewInviteFriendsBadgeIcon, linearLayoutInviteFriends,
                    listSelectionViewAppSecurity, listSelectionViewDirectDeposit,
                    listSelectionViewGift, listSelectionViewHelp, listSelectionViewInvestProfile,
                    listSelectionViewNotifications, listSelectionViewProfile,
                    listSelectionViewSignOut, listSelectionViewTaxDocuments, textViewAddPhoto,
                    textViewAppSettings, textViewChildEmailUsername, textViewInvestAccountSettings,
                    textViewInviteFriendsBadge, textViewInviteFriendsTitle, textViewPhoto,
                    textViewVersion, binding_viewChildTitle, viewDividerInviteFriends,
                    viewDividerProfile);
        }
        // Converts the numeric id into its full resource name so the message identifies the view
        // in readable form instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so a missing view fails at bind time, with its name in
        // the message, instead of surfacing later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
