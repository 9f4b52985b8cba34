/*
 * Gives typed, one-time access to the widgets of the parent settings screen, so callers do not
 * repeat id lookups. inflate builds the view tree from the layout resource, can add it to a
 * parent, and passes the root to bind. bind finds each required descendant by id, wraps the three
 * included rows in their own binding objects, and only then calls the private constructor. If any
 * lookup returns null, bind throws a NullPointerException that names the missing resource, so an
 * instance exists only when every field refers to a view found under the root.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drameza.ui.databinding.LayoutParentSettingTextRightArrowBinding;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * Implements ViewBinding, but getRoot narrows the return type to CoordinatorLayout. The root view
 * and all 38 public fields are final and set once by the constructor, so a binding never points at
 * a different view after bind returns.
 */
public final class SettingsFragmentParentSettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the view it is given to
   * CoordinatorLayout, so a root of any other type fails with ClassCastException after all the
   * lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view instance that bind found under the root, not a copy. Changes
   * made through a field, such as text or visibility, show up on screen directly.
   */
  @NonNull
  public final CardView cardViewAccountUpgradeContainer;

  @NonNull
  public final MaterialCardView cardViewChangeProfilePicture;

  @NonNull
  public final ConstraintLayout constraintLayoutCoverage;

  @NonNull
  public final AppCompatImageView imageViewAccountUpgrade;

  @NonNull
  public final AppCompatImageView imageViewChangeProfilePicture;

  @NonNull
  public final AppCompatImageView imageViewInviteFriendsBadgeIcon;

  @NonNull
  public final AppCompatImageView imageViewMaxPlanRightIcon;

  @NonNull
  public final AppCompatImageView imageViewProfilePicture;

  /**
   * Unlike the other fields, the three layout fields hold nested binding objects for an included
   * layout rather than views. Widgets inside those rows are reached through the nested binding's
   * own members.
   */
  @NonNull
  public final LayoutParentSettingTextRightArrowBinding layoutCustomerRelationshipSummary;

  @NonNull
  public final LayoutParentSettingTextRightArrowBinding layoutPolicy;

  @NonNull
  public final LayoutParentSettingTextRightArrowBinding layoutPrivacyRights;

  @NonNull
  public final LinearLayoutCompat linearLayoutInviteFriends;

  /**
   * All ten ListSelectionView fields share one type. Nothing but the order of arguments in bind's
   * constructor call ties each one to its id.
   */
  @NonNull
  public final ListSelectionView listSelectionViewAccountDetails;

  @NonNull
  public final ListSelectionView listSelectionViewAutofunding;

  @NonNull
  public final ListSelectionView listSelectionViewFamily;

  @NonNull
  public final ListSelectionView listSelectionViewFundingHistory;

  @NonNull
  public final ListSelectionView listSelectionViewGreenlightGift;

  @NonNull
  public final ListSelectionView listSelectionViewHelp;

  @NonNull
  public final ListSelectionView listSelectionViewLinkedAccounts;

  @NonNull
  public final ListSelectionView listSelectionViewLogOut;

  @NonNull
  public final ListSelectionView listSelectionViewOtherSettings;

  @NonNull
  public final ListSelectionView listSelectionViewSafety;

  @NonNull
  public final AppCompatTextView textViewAccountUpgradeSubtitle;

  @NonNull
  public final AppCompatTextView textViewAccountUpgradeTitle;

  @NonNull
  public final AppCompatTextView textViewInviteFriendsBadge;

  @NonNull
  public final AppCompatTextView textViewInviteFriendsTitle;

  @NonNull
  public final AppCompatTextView textViewMaxInfinityCoverageSubtitle;

  @NonNull
  public final AppCompatTextView textViewMaxInfinityCoverageTitle;

  @NonNull
  public final AppCompatTextView textViewUserInitials;

  @NonNull
  public final AppCompatTextView textViewUserName;

  @NonNull
  public final AppCompatTextView textViewUserRole;

  @NonNull
  public final AppCompatTextView textViewVersion;

  /**
   * The six divider and background fields are typed only as View. Only plain View methods, such as
   * setVisibility, can be called on them without a cast.
   */
  @NonNull
  public final View viewAccountBottomDivider;

  @NonNull
  public final View viewBottomBackground;

  @NonNull
  public final View viewDividerInviteFriends;

  @NonNull
  public final View viewDividerLogOut;

  @NonNull
  public final View viewDividerProfile;

  @NonNull
  public final View viewMaxPlanBottomDivider;

  private SettingsFragmentParentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardViewAccountUpgradeContainer,
      @NonNull MaterialCardView cardViewChangeProfilePicture,
      @NonNull ConstraintLayout constraintLayoutCoverage,
      @NonNull AppCompatImageView imageViewAccountUpgrade,
      @NonNull AppCompatImageView imageViewChangeProfilePicture,
      @NonNull AppCompatImageView imageViewInviteFriendsBadgeIcon,
      @NonNull AppCompatImageView imageViewMaxPlanRightIcon,
      @NonNull AppCompatImageView imageViewProfilePicture,
      @NonNull LayoutParentSettingTextRightArrowBinding layoutCustomerRelationshipSummary,
      @NonNull LayoutParentSettingTextRightArrowBinding layoutPolicy,
      @NonNull LayoutParentSettingTextRightArrowBinding layoutPrivacyRights,
      @NonNull LinearLayoutCompat linearLayoutInviteFriends,
      @NonNull ListSelectionView listSelectionViewAccountDetails,
      @NonNull ListSelectionView listSelectionViewAutofunding,
      @NonNull ListSelectionView listSelectionViewFamily,
      @NonNull ListSelectionView listSelectionViewFundingHistory,
      @NonNull ListSelectionView listSelectionViewGreenlightGift,
      @NonNull ListSelectionView listSelectionViewHelp,
      @NonNull ListSelectionView listSelectionViewLinkedAccounts,
      @NonNull ListSelectionView listSelectionViewLogOut,
      @NonNull ListSelectionView listSelectionViewOtherSettings,
      @NonNull ListSelectionView listSelectionViewSafety,
      @NonNull AppCompatTextView textViewAccountUpgradeSubtitle,
      @NonNull AppCompatTextView textViewAccountUpgradeTitle,
      @NonNull AppCompatTextView textViewInviteFriendsBadge,
      @NonNull AppCompatTextView textViewInviteFriendsTitle,
      @NonNull AppCompatTextView textViewMaxInfinityCoverageSubtitle,
      @NonNull AppCompatTextView textViewMaxInfinityCoverageTitle,
      @NonNull AppCompatTextView textViewUserInitials, @NonNull AppCompatTextView textViewUserName,
      @NonNull AppCompatTextView textViewUserRole, @NonNull AppCompatTextView textViewVersion,
      @NonNull View viewAccountBottomDivider, @NonNull View viewBottomBackground,
      @NonNull View viewDividerInviteFriends, @NonNull View viewDividerLogOut,
      @NonNull View viewDividerProfile, @NonNull View viewMaxPlanBottomDivider) {
    // Straight field-by-field copy with no checks. Validation is bind's job, done before this
    // constructor can be reached.
    this.rootView = rootView;
    this.cardViewAccountUpgradeContainer = cardViewAccountUpgradeContainer;
    this.cardViewChangeProfilePicture = cardViewChangeProfilePicture;
    this.constraintLayoutCoverage = constraintLayoutCoverage;
    this.imageViewAccountUpgrade = imageViewAccountUpgrade;
    this.imageViewChangeProfilePicture = imageViewChangeProfilePicture;
    this.imageViewInviteFriendsBadgeIcon = imageViewInviteFriendsBadgeIcon;
    this.imageViewMaxPlanRightIcon = imageViewMaxPlanRightIcon;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.layoutCustomerRelationshipSummary = layoutCustomerRelationshipSummary;
    this.layoutPolicy = layoutPolicy;
    this.layoutPrivacyRights = layoutPrivacyRights;
    this.linearLayoutInviteFriends = linearLayoutInviteFriends;
    this.listSelectionViewAccountDetails = listSelectionViewAccountDetails;
    this.listSelectionViewAutofunding = listSelectionViewAutofunding;
    this.listSelectionViewFamily = listSelectionViewFamily;
    this.listSelectionViewFundingHistory = listSelectionViewFundingHistory;
    this.listSelectionViewGreenlightGift = listSelectionViewGreenlightGift;
    this.listSelectionViewHelp = listSelectionViewHelp;
    this.listSelectionViewLinkedAccounts = listSelectionViewLinkedAccounts;
    this.listSelectionViewLogOut = listSelectionViewLogOut;
    this.listSelectionViewOtherSettings = listSelectionViewOtherSettings;
    this.listSelectionViewSafety = listSelectionViewSafety;
    this.textViewAccountUpgradeSubtitle = textViewAccountUpgradeSubtitle;
    this.textViewAccountUpgradeTitle = textViewAccountUpgradeTitle;
    this.textViewInviteFriendsBadge = textViewInviteFriendsBadge;
    this.textViewInviteFriendsTitle = textViewInviteFriendsTitle;
    this.textViewMaxInfinityCoverageSubtitle = textViewMaxInfinityCoverageSubtitle;
    this.textViewMaxInfinityCoverageTitle = textViewMaxInfinityCoverageTitle;
    this.textViewUserInitials = textViewUserInitials;
    this.textViewUserName = textViewUserName;
    this.textViewUserRole = textViewUserRole;
    this.textViewVersion = textViewVersion;
    this.viewAccountBottomDivider = viewAccountBottomDivider;
    this.viewBottomBackground = viewBottomBackground;
    this.viewDividerInviteFriends = viewDividerInviteFriends;
    this.viewDividerLogOut = viewDividerLogOut;
    this.viewDividerProfile = viewDividerProfile;
    this.viewMaxPlanBottomDivider = viewMaxPlanBottomDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view handed to bind. After inflate, that is the freshly inflated tree,
    // whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentParentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have no parent to be resolved against,
    // and the tree is not attached. The caller must put getRoot into a hierarchy, for example as a
    // fragment or activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentParentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
    // lets the inflater build LayoutParams suited to that parent, even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.settings_fragment_parent_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a required view is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one built by inflate. That
   * lets callers bind a root they inflated elsewhere. Lookups search the descendants of rootView,
   * and none of them is cached between calls.
   */
  @NonNull
  public static SettingsFragmentParentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block has one normal exit, the return near its end. Falling out of it therefore
    // always means a break, so the code after the block runs only on failure, with id holding the
    // resource that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. When several views are absent,
      // only the first one in this sequence is reported, and every later id is never checked.
      id = R.id.cardView_accountUpgradeContainer;
      // The result type is inferred from the local variable. A view of another class under this id
      // fails with ClassCastException at the assignment, not with the missing-view exception.
      CardView cardViewAccountUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAccountUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.cardView_changeProfilePicture;
      MaterialCardView cardViewChangeProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChangeProfilePicture == null) {
        break missingId;
      }

      id = R.id.constraintLayout_coverage;
      ConstraintLayout constraintLayoutCoverage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCoverage == null) {
        break missingId;
      }

      id = R.id.imageView_accountUpgrade;
      AppCompatImageView imageViewAccountUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccountUpgrade == null) {
        break missingId;
      }

      id = R.id.imageView_changeProfilePicture;
      AppCompatImageView imageViewChangeProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChangeProfilePicture == null) {
        break missingId;
      }

      id = R.id.imageView_inviteFriendsBadgeIcon;
      AppCompatImageView imageViewInviteFriendsBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteFriendsBadgeIcon == null) {
        break missingId;
      }

      id = R.id.imageView_maxPlanRightIcon;
      AppCompatImageView imageViewMaxPlanRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxPlanRightIcon == null) {
        break missingId;
      }

      id = R.id.imageView_profilePicture;
      AppCompatImageView imageViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePicture == null) {
        break missingId;
      }

      // An included layout is looked up as a plain View and then wrapped. Wrapping happens right
      // after its null check, before any of the later lookups run.
      id = R.id.layout_customerRelationshipSummary;
      View layoutCustomerRelationshipSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerRelationshipSummary == null) {
        break missingId;
      }
      // The nested binding, not the raw View, is what gets passed to the constructor and stored in
      // the field.
      LayoutParentSettingTextRightArrowBinding binding_layoutCustomerRelationshipSummary = LayoutParentSettingTextRightArrowBinding.bind(layoutCustomerRelationshipSummary);

      // Same look-up-then-wrap pattern as the row above. Its nested binding fills the layoutPolicy
      // field.
      id = R.id.layout_policy;
      View layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }
      LayoutParentSettingTextRightArrowBinding binding_layoutPolicy = LayoutParentSettingTextRightArrowBinding.bind(layoutPolicy);

      // The last of the three included rows. After this, lookups return to plain typed views.
      id = R.id.layout_privacyRights;
      View layoutPrivacyRights = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyRights == null) {
        break missingId;
      }
      LayoutParentSettingTextRightArrowBinding binding_layoutPrivacyRights = LayoutParentSettingTextRightArrowBinding.bind(layoutPrivacyRights);

      id = R.id.linearLayout_inviteFriends;
      LinearLayoutCompat linearLayoutInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInviteFriends == null) {
        break missingId;
      }

      // The ten ListSelectionView lookups differ only in id and in variable. If an id is
      // misspelled here, the compiler still accepts it as long as R defines it, so a mix-up shows
      // only at runtime or on screen.
      id = R.id.listSelectionView_accountDetails;
      ListSelectionView listSelectionViewAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAccountDetails == null) {
        break missingId;
      }

      id = R.id.listSelectionView_autofunding;
      ListSelectionView listSelectionViewAutofunding = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAutofunding == null) {
        break missingId;
      }

      id = R.id.listSelectionView_family;
      ListSelectionView listSelectionViewFamily = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewFamily == null) {
        break missingId;
      }

      id = R.id.listSelectionView_fundingHistory;
      ListSelectionView listSelectionViewFundingHistory = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewFundingHistory == null) {
        break missingId;
      }

      id = R.id.listSelectionView_greenlightGift;
      ListSelectionView listSelectionViewGreenlightGift = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewGreenlightGift == null) {
        break missingId;
      }

      id = R.id.listSelectionView_help;
      ListSelectionView listSelectionViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewHelp == null) {
        break missingId;
      }

      id = R.id.listSelectionView_linkedAccounts;
      ListSelectionView listSelectionViewLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.listSelectionView_logOut;
      ListSelectionView listSelectionViewLogOut = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewLogOut == null) {
        break missingId;
      }

      id = R.id.listSelectionView_otherSettings;
      ListSelectionView listSelectionViewOtherSettings = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewOtherSettings == null) {
        break missingId;
      }

      id = R.id.listSelectionView_safety;
      ListSelectionView listSelectionViewSafety = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSafety == null) {
        break missingId;
      }

      // Text views are required even when the screen may later hide them. A layout variant without
      // one of them makes bind throw rather than leave the field null.
      id = R.id.textView_accountUpgradeSubtitle;
      AppCompatTextView textViewAccountUpgradeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountUpgradeSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_accountUpgradeTitle;
      AppCompatTextView textViewAccountUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountUpgradeTitle == null) {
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

      id = R.id.textView_maxInfinityCoverageSubtitle;
      AppCompatTextView textViewMaxInfinityCoverageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxInfinityCoverageSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_maxInfinityCoverageTitle;
      AppCompatTextView textViewMaxInfinityCoverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxInfinityCoverageTitle == null) {
        break missingId;
      }

      id = R.id.textView_userInitials;
      AppCompatTextView textViewUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInitials == null) {
        break missingId;
      }

      id = R.id.textView_userName;
      AppCompatTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textView_userRole;
      AppCompatTextView textViewUserRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserRole == null) {
        break missingId;
      }

      // Same required check as the other text views. Removing this view from the layout would make
      // every bind call fail at this point.
      id = R.id.textView_version;
      AppCompatTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.view_accountBottomDivider;
      View viewAccountBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_bottomBackground;
      View viewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBackground == null) {
        break missingId;
      }

      id = R.id.view_dividerInviteFriends;
      View viewDividerInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerInviteFriends == null) {
        break missingId;
      }

      id = R.id.view_dividerLogOut;
      View viewDividerLogOut = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLogOut == null) {
        break missingId;
      }

      id = R.id.view_dividerProfile;
      View viewDividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerProfile == null) {
        break missingId;
      }

      // The final lookup. Reaching the constructor call below means all 38 ids resolved to
      // non-null views under rootView.
      id = R.id.view_maxPlanBottomDivider;
      View viewMaxPlanBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMaxPlanBottomDivider == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only once every lookup has succeeded. The arguments
      // must stay in the exact order of the constructor's parameters.
      return new SettingsFragmentParentSettingsBinding((CoordinatorLayout) rootView,
          cardViewAccountUpgradeContainer, cardViewChangeProfilePicture,
          constraintLayoutCoverage, imageViewAccountUpgrade, imageViewChangeProfilePicture,
          imageViewInviteFriendsBadgeIcon, imageViewMaxPlanRightIcon, imageViewProfilePicture,
          binding_layoutCustomerRelationshipSummary, binding_layoutPolicy, binding_layoutPrivacyRights,
          linearLayoutInviteFriends, listSelectionViewAccountDetails, listSelectionViewAutofunding,
          listSelectionViewFamily, listSelectionViewFundingHistory, listSelectionViewGreenlightGift,
          listSelectionViewHelp, listSelectionViewLinkedAccounts, listSelectionViewLogOut,
          listSelectionViewOtherSettings, listSelectionViewSafety, textViewAccountUpgradeSubtitle,
          textViewAccountUpgradeTitle, textViewInviteFriendsBadge, textViewInviteFriendsTitle,
          textViewMaxInfinityCoverageSubtitle, textViewMaxInfinityCoverageTitle, textViewUserInitials,
          textViewUserName, textViewUserRole, textViewVersion, viewAccountBottomDivider,
          viewBottomBackground, viewDividerInviteFriends, viewDividerLogOut, viewDividerProfile,
          viewMaxPlanBottomDivider);
    }
    // id still holds the value that was assigned just before the failing check. getResourceName
    // turns it into a readable name of the form package:id/entry, for example one ending in
    // id/textView_version when that lookup was the first to miss.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name. This gives a
    // NullPointerException that says which layout id to check, instead of a later null dereference
    // somewhere in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
