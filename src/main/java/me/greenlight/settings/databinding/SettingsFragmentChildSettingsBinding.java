/*
 * Holds typed references to the views with ids in the settings_fragment_child_settings layout, so
 * callers need no lookups of their own. The inflate overloads inflate that layout unattached,
 * optionally add it to a parent, and pass the root to bind. bind looks up each required id in turn
 * and wraps three included sub-layouts in their own binding objects. Only when every lookup
 * succeeds does it call the private constructor, and the result cannot change after that. A single
 * missing id aborts the whole bind with a NullPointerException, so a half-filled binding is never
 * returned.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.SwitchOptionView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.settings.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without
 * checks; the three binding-typed fields expose the child views of included layouts rather than a
 * View.
 */
public final class SettingsFragmentChildSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * CoordinatorLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper whose position follows the views it references;
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierGreenlightPayBottom;

  /**
   * A nested binding rather than a View: its root is the view found under
   * cardView_childSettings_inviteChild, and the card's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final SettingsViewCardInviteChildBinding cardViewChildSettingsInviteChild;

  @NonNull
  public final MaterialCardView cardViewEditPhoto;

  /**
   * A ConstraintLayout Group: setting this helper's visibility applies to every view it
   * references, so toggling the Off and On groups switches a whole set of views at once.
   */
  @NonNull
  public final Group groupChildSettingsInviteChildOff;

  @NonNull
  public final Group groupChildSettingsInviteChildOn;

  @NonNull
  public final AppCompatImageView imageViewEmailUnverified;

  @NonNull
  public final AppCompatImageView imageViewEmailVerified;

  @NonNull
  public final LinearLayoutCompat linearLayoutGreenlightPayErrorState;

  @NonNull
  public final LinearLayout linearLayoutInviteChildContainer;

  @NonNull
  public final ListSelectionView listSelectionViewChangePassword;

  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfile;

  @NonNull
  public final ListSelectionView listSelectionViewDateOfBirth;

  @NonNull
  public final ListSelectionView listSelectionViewDirectDeposit;

  @NonNull
  public final ListSelectionView listSelectionViewEmail;

  @NonNull
  public final ListSelectionView listSelectionViewName;

  @NonNull
  public final ListSelectionView listSelectionViewPhone;

  @NonNull
  public final ListSelectionView listSelectionViewPronouns;

  @NonNull
  public final ListSelectionView listSelectionViewReceiveMoney;

  @NonNull
  public final ListSelectionView listSelectionViewUsername;

  @NonNull
  public final ProgressBar progressBarGreenlightPayLoading;

  @NonNull
  public final ScrollView scrollViewChildSettingsContainer;

  @NonNull
  public final ShapeableImageView shapeableImageViewProfilePhoto;

  @NonNull
  public final SwitchOptionView switchSpendFlex;

  @NonNull
  public final SwitchOptionView switchTeenReferrals;

  @NonNull
  public final AppCompatTextView textViewTitleName;

  @NonNull
  public final AppCompatTextView textViewUserInitials;

  /**
   * Another nested binding, built from the view with id view_AllowLinkSharing; the views inside
   * that include are reached through its fields.
   */
  @NonNull
  public final SettingsViewAllowLinkSharingBinding viewAllowLinkSharing;

  @NonNull
  public final View viewBottomBackground;

  @NonNull
  public final View viewChangePasswordDivider;

  @NonNull
  public final View viewDirectDepositDivider;

  @NonNull
  public final View viewEmailDivider;

  /**
   * Nested binding over the include rooted at view_finishSettingUp, reached the same way as the
   * other two.
   */
  @NonNull
  public final SettingsViewCardFinishSettingUpBinding viewFinishSettingUp;

  @NonNull
  public final View viewGreenlightPayDivider;

  @NonNull
  public final View viewPronounsDivider;

  @NonNull
  public final View viewReferralsDivider;

  @NonNull
  public final View viewReferralsMoneyTransferDivider;

  @NonNull
  public final View viewTitleNameDivider;

  @NonNull
  public final WarningBanner warningBannerGreenlightPayErrorState;

  /**
   * Private, so instances come only from bind, which has already rejected every null. Many
   * parameters share a type (ten ListSelectionView, nine plain View), so the call in bind must
   * pass arguments in exactly this order; swapping two same-typed arguments still compiles but
   * binds fields to the wrong views.
   */
  private SettingsFragmentChildSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierGreenlightPayBottom,
      @NonNull SettingsViewCardInviteChildBinding cardViewChildSettingsInviteChild,
      @NonNull MaterialCardView cardViewEditPhoto,
      @NonNull Group groupChildSettingsInviteChildOff,
      @NonNull Group groupChildSettingsInviteChildOn,
      @NonNull AppCompatImageView imageViewEmailUnverified,
      @NonNull AppCompatImageView imageViewEmailVerified,
      @NonNull LinearLayoutCompat linearLayoutGreenlightPayErrorState,
      @NonNull LinearLayout linearLayoutInviteChildContainer,
      @NonNull ListSelectionView listSelectionViewChangePassword,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfile,
      @NonNull ListSelectionView listSelectionViewDateOfBirth,
      @NonNull ListSelectionView listSelectionViewDirectDeposit,
      @NonNull ListSelectionView listSelectionViewEmail, @NonNull ListSelectionView listSelectionViewName,
      @NonNull ListSelectionView listSelectionViewPhone,
      @NonNull ListSelectionView listSelectionViewPronouns,
      @NonNull ListSelectionView listSelectionViewReceiveMoney,
      @NonNull ListSelectionView listSelectionViewUsername,
      @NonNull ProgressBar progressBarGreenlightPayLoading,
      @NonNull ScrollView scrollViewChildSettingsContainer,
      @NonNull ShapeableImageView shapeableImageViewProfilePhoto,
      @NonNull SwitchOptionView switchSpendFlex, @NonNull SwitchOptionView switchTeenReferrals,
      @NonNull AppCompatTextView textViewTitleName,
      @NonNull AppCompatTextView textViewUserInitials,
      @NonNull SettingsViewAllowLinkSharingBinding viewAllowLinkSharing,
      @NonNull View viewBottomBackground, @NonNull View viewChangePasswordDivider,
      @NonNull View viewDirectDepositDivider, @NonNull View viewEmailDivider,
      @NonNull SettingsViewCardFinishSettingUpBinding viewFinishSettingUp,
      @NonNull View viewGreenlightPayDivider, @NonNull View viewPronounsDivider,
      @NonNull View viewReferralsDivider, @NonNull View viewReferralsMoneyTransferDivider,
      @NonNull View viewTitleNameDivider,
      @NonNull WarningBanner warningBannerGreenlightPayErrorState) {
    // Each argument is stored as given; no lookup or check happens here.
    this.rootView = rootView;
    this.barrierGreenlightPayBottom = barrierGreenlightPayBottom;
    this.cardViewChildSettingsInviteChild = cardViewChildSettingsInviteChild;
    this.cardViewEditPhoto = cardViewEditPhoto;
    this.groupChildSettingsInviteChildOff = groupChildSettingsInviteChildOff;
    this.groupChildSettingsInviteChildOn = groupChildSettingsInviteChildOn;
    this.imageViewEmailUnverified = imageViewEmailUnverified;
    this.imageViewEmailVerified = imageViewEmailVerified;
    this.linearLayoutGreenlightPayErrorState = linearLayoutGreenlightPayErrorState;
    this.linearLayoutInviteChildContainer = linearLayoutInviteChildContainer;
    this.listSelectionViewChangePassword = listSelectionViewChangePassword;
    this.listSelectionViewChildSettingsProfile = listSelectionViewChildSettingsProfile;
    this.listSelectionViewDateOfBirth = listSelectionViewDateOfBirth;
    this.listSelectionViewDirectDeposit = listSelectionViewDirectDeposit;
    this.listSelectionViewEmail = listSelectionViewEmail;
    this.listSelectionViewName = listSelectionViewName;
    this.listSelectionViewPhone = listSelectionViewPhone;
    this.listSelectionViewPronouns = listSelectionViewPronouns;
    this.listSelectionViewReceiveMoney = listSelectionViewReceiveMoney;
    this.listSelectionViewUsername = listSelectionViewUsername;
    this.progressBarGreenlightPayLoading = progressBarGreenlightPayLoading;
    this.scrollViewChildSettingsContainer = scrollViewChildSettingsContainer;
    this.shapeableImageViewProfilePhoto = shapeableImageViewProfilePhoto;
    this.switchSpendFlex = switchSpendFlex;
    this.switchTeenReferrals = switchTeenReferrals;
    this.textViewTitleName = textViewTitleName;
    this.textViewUserInitials = textViewUserInitials;
    this.viewAllowLinkSharing = viewAllowLinkSharing;
    this.viewBottomBackground = viewBottomBackground;
    this.viewChangePasswordDivider = viewChangePasswordDivider;
    this.viewDirectDepositDivider = viewDirectDepositDivider;
    this.viewEmailDivider = viewEmailDivider;
    this.viewFinishSettingUp = viewFinishSettingUp;
    this.viewGreenlightPayDivider = viewGreenlightPayDivider;
    this.viewPronounsDivider = viewPronounsDivider;
    this.viewReferralsDivider = viewReferralsDivider;
    this.viewReferralsMoneyTransferDivider = viewReferralsMoneyTransferDivider;
    this.viewTitleNameDivider = viewTitleNameDivider;
    this.warningBannerGreenlightPayErrorState = warningBannerGreenlightPayErrorState;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower CoordinatorLayout return type, returning the
   * root that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so LayoutInflater has no parent to build layout
   * parameters from, and the root's layout_ attributes from XML are not applied; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static SettingsFragmentChildSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false because with true LayoutInflater would return the
   * parent, and bind must run on the layout root itself. Passing parent still gives the root
   * matching layout parameters. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static SettingsFragmentChildSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_fragment_child_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, or at least a view whose descendants carry all the ids
   * below, and it must be a CoordinatorLayout for the final cast. Lookups run in field order and
   * stop at the first miss, so views found before it are dropped.
   */
  @NonNull
  public static SettingsFragmentChildSettingsBinding bind(@NonNull View rootView) {
    // Every view is required; the first id that cannot be found is reported.
    int id;
    // Any break leaves this block early, skipping the return and falling through to the throw,
    // with id still holding the id whose lookup failed. Example: if the barrier and the invite
    // card are found but cardView_editPhoto is not, id equals R.id.cardView_editPhoto at the
    // break, and the message names that resource.
    missingId: {
      // id is set before each lookup, never after, so the value read after a break is the missing
      // one; moving an assignment below its check would report the previous id instead.
      id = R.id.barrier_greenlightPayBottom;
      Barrier barrierGreenlightPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierGreenlightPayBottom == null) {
        break missingId;
      }

      id = R.id.cardView_childSettings_inviteChild;
      // Looked up as a plain View because it is only passed on to the included layout's binding.
      View cardViewChildSettingsInviteChild = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChildSettingsInviteChild == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing include
      // root; the outer field stores this binding, not the raw view.
      SettingsViewCardInviteChildBinding binding_cardViewChildSettingsInviteChild = SettingsViewCardInviteChildBinding.bind(cardViewChildSettingsInviteChild);

      id = R.id.cardView_editPhoto;
      MaterialCardView cardViewEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEditPhoto == null) {
        break missingId;
      }

      id = R.id.group_childSettings_inviteChildOff;
      Group groupChildSettingsInviteChildOff = ViewBindings.findChildViewById(rootView, id);
      if (groupChildSettingsInviteChildOff == null) {
        break missingId;
      }

      id = R.id.group_childSettings_inviteChildOn;
      Group groupChildSettingsInviteChildOn = ViewBindings.findChildViewById(rootView, id);
      if (groupChildSettingsInviteChildOn == null) {
        break missingId;
      }

      id = R.id.imageView_emailUnverified;
      AppCompatImageView imageViewEmailUnverified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailUnverified == null) {
        break missingId;
      }

      id = R.id.imageView_emailVerified;
      AppCompatImageView imageViewEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailVerified == null) {
        break missingId;
      }

      id = R.id.linearLayout_greenlightPayErrorState;
      LinearLayoutCompat linearLayoutGreenlightPayErrorState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGreenlightPayErrorState == null) {
        break missingId;
      }

      id = R.id.linearLayout_inviteChild_container;
      LinearLayout linearLayoutInviteChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInviteChildContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_changePassword;
      ListSelectionView listSelectionViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChangePassword == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettings_profile;
      ListSelectionView listSelectionViewChildSettingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfile == null) {
        break missingId;
      }

      id = R.id.listSelectionView_dateOfBirth;
      ListSelectionView listSelectionViewDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewDateOfBirth == null) {
        break missingId;
      }

      id = R.id.listSelectionView_directDeposit;
      ListSelectionView listSelectionViewDirectDeposit = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewDirectDeposit == null) {
        break missingId;
      }

      id = R.id.listSelectionView_email;
      ListSelectionView listSelectionViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewEmail == null) {
        break missingId;
      }

      id = R.id.listSelectionView_name;
      ListSelectionView listSelectionViewName = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewName == null) {
        break missingId;
      }

      id = R.id.listSelectionView_phone;
      ListSelectionView listSelectionViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPhone == null) {
        break missingId;
      }

      id = R.id.listSelectionView_pronouns;
      ListSelectionView listSelectionViewPronouns = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPronouns == null) {
        break missingId;
      }

      id = R.id.listSelectionView_receiveMoney;
      ListSelectionView listSelectionViewReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewReceiveMoney == null) {
        break missingId;
      }

      id = R.id.listSelectionView_username;
      ListSelectionView listSelectionViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewUsername == null) {
        break missingId;
      }

      id = R.id.progressBar_greenlightPayLoading;
      ProgressBar progressBarGreenlightPayLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGreenlightPayLoading == null) {
        break missingId;
      }

      id = R.id.scrollView_childSettings_container;
      ScrollView scrollViewChildSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChildSettingsContainer == null) {
        break missingId;
      }

      id = R.id.shapeableImageView_profilePhoto;
      ShapeableImageView shapeableImageViewProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewProfilePhoto == null) {
        break missingId;
      }

      id = R.id.switch_spend_flex;
      SwitchOptionView switchSpendFlex = ViewBindings.findChildViewById(rootView, id);
      if (switchSpendFlex == null) {
        break missingId;
      }

      id = R.id.switch_teenReferrals;
      SwitchOptionView switchTeenReferrals = ViewBindings.findChildViewById(rootView, id);
      if (switchTeenReferrals == null) {
        break missingId;
      }

      id = R.id.textView_titleName;
      AppCompatTextView textViewTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleName == null) {
        break missingId;
      }

      id = R.id.textView_userInitials;
      AppCompatTextView textViewUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInitials == null) {
        break missingId;
      }

      id = R.id.view_AllowLinkSharing;
      View viewAllowLinkSharing = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowLinkSharing == null) {
        break missingId;
      }
      // The same find-then-wrap step as the invite card, here for the include whose root is
      // view_AllowLinkSharing.
      SettingsViewAllowLinkSharingBinding binding_viewAllowLinkSharing = SettingsViewAllowLinkSharingBinding.bind(viewAllowLinkSharing);

      id = R.id.view_bottomBackground;
      View viewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBackground == null) {
        break missingId;
      }

      id = R.id.view_changePasswordDivider;
      View viewChangePasswordDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePasswordDivider == null) {
        break missingId;
      }

      id = R.id.view_directDepositDivider;
      View viewDirectDepositDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDirectDepositDivider == null) {
        break missingId;
      }

      id = R.id.view_emailDivider;
      View viewEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailDivider == null) {
        break missingId;
      }

      id = R.id.view_finishSettingUp;
      View viewFinishSettingUp = ViewBindings.findChildViewById(rootView, id);
      if (viewFinishSettingUp == null) {
        break missingId;
      }
      // Third and last nested binding, built the same way from the view_finishSettingUp root.
      SettingsViewCardFinishSettingUpBinding binding_viewFinishSettingUp = SettingsViewCardFinishSettingUpBinding.bind(viewFinishSettingUp);

      id = R.id.view_greenlightPayDivider;
      View viewGreenlightPayDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenlightPayDivider == null) {
        break missingId;
      }

      id = R.id.view_pronounsDivider;
      View viewPronounsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPronounsDivider == null) {
        break missingId;
      }

      id = R.id.view_referralsDivider;
      View viewReferralsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralsDivider == null) {
        break missingId;
      }

      id = R.id.view_referralsMoneyTransferDivider;
      View viewReferralsMoneyTransferDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralsMoneyTransferDivider == null) {
        break missingId;
      }

      id = R.id.view_titleNameDivider;
      View viewTitleNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleNameDivider == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id listed above was found.
      id = R.id.warningBanner_greenlightPayErrorState;
      WarningBanner warningBannerGreenlightPayErrorState = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerGreenlightPayErrorState == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is unchecked: a root of another type fails with
      // ClassCastException rather than the missing-id message. Arguments follow the constructor's
      // parameter order exactly, with the three binding_ locals in place of their raw include
      // views.
      return new SettingsFragmentChildSettingsBinding((CoordinatorLayout) rootView,
          barrierGreenlightPayBottom, binding_cardViewChildSettingsInviteChild, cardViewEditPhoto,
          groupChildSettingsInviteChildOff, groupChildSettingsInviteChildOn,
          imageViewEmailUnverified, imageViewEmailVerified, linearLayoutGreenlightPayErrorState,
          linearLayoutInviteChildContainer, listSelectionViewChangePassword,
          listSelectionViewChildSettingsProfile, listSelectionViewDateOfBirth,
          listSelectionViewDirectDeposit, listSelectionViewEmail, listSelectionViewName,
          listSelectionViewPhone, listSelectionViewPronouns, listSelectionViewReceiveMoney,
          listSelectionViewUsername, progressBarGreenlightPayLoading,
          scrollViewChildSettingsContainer, shapeableImageViewProfilePhoto, switchSpendFlex,
          switchTeenReferrals, textViewTitleName, textViewUserInitials, binding_viewAllowLinkSharing,
          viewBottomBackground, viewChangePasswordDivider, viewDirectDepositDivider, viewEmailDivider,
          binding_viewFinishSettingUp, viewGreenlightPayDivider, viewPronounsDivider,
          viewReferralsDivider, viewReferralsMoneyTransferDivider, viewTitleNameDivider,
          warningBannerGreenlightPayErrorState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if
    // rootView's resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind; concat appends the
    // resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
