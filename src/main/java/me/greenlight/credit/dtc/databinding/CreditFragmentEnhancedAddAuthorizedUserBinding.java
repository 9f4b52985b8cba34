/*
 * Binds the views of the enhanced add-authorized-user layout to typed final fields, so callers can
 * use them without doing their own lookups. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required view by id under that
 * root, stops at the first one it cannot find, and throws with that id's resource name. Only when
 * every lookup succeeds does bind call the private constructor, which stores the views. getRoot
 * then returns the NestedScrollView at the top of the tree, and nothing is reassigned after
 * construction.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drameza.ui.view.banner.WarningBanner;
import com.drameza.ui.view.input.BasicEditText;

import me.greenlight.credit.dtc.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found in the
 * tree, and the fields are final.
 */
public final class CreditFragmentEnhancedAddAuthorizedUserBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object in
   * scrollViewCreditAddAuthorizesUser as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompactImageViewCreditAddAuthorizesUserImage;

  @NonNull
  public final AppCompatTextView appCompactTextViewCreditAddAuthorizesUserInitial;

  @NonNull
  public final AppCompatImageView appCompatImageViewCreditAddAuthorizesUserMap;

  @NonNull
  public final AppCompatButton btnCreditAddAuthorizesUserContinue;

  @NonNull
  public final CardView cardViewCreditAddAuthorizesUserImageContainer;

  @NonNull
  public final MaterialCardView cardViewCreditAddAuthorizesUserShippingAddressContainer;

  @NonNull
  public final ConstraintLayout constrainLayoutCreditAddAuthorizesUser;

  @NonNull
  public final BasicEditText editTextCreditAddAuthorizesUserDob;

  @NonNull
  public final BasicEditText editTextCreditAddAuthorizesUserFirstName;

  @NonNull
  public final BasicEditText editTextCreditAddAuthorizesUserLastName;

  /**
   * A ConstraintLayout Group, whose visibility setting carries over to the views it references in
   * the layout.
   */
  @NonNull
  public final Group groupCreditAddAuthorizesUser;

  /**
   * Typed as ConstraintLayout whatever its name says, so the view with this id in the layout must
   * be a ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCreditAddAuthorizesUserShippingAddressContainer;

  /**
   * Same object as rootView, because bind casts the root instead of searching for this view.
   */
  @NonNull
  public final NestedScrollView scrollViewCreditAddAuthorizesUser;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserDetailsLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserLegalLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressCaption;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressSubtitle;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressTitle;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserSubtitle;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserTitle;

  /**
   * Declared as a plain View, so a view of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View viewCreditAddAuthorizesUserDivider;

  @NonNull
  public final WarningBanner warningBannerCreditAddAuthorizesUserFailedToLoad;

  /**
   * Private and called only from bind after every lookup has returned non-null; it copies each
   * argument into the matching field without further checks.
   */
  private CreditFragmentEnhancedAddAuthorizedUserBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompactImageViewCreditAddAuthorizesUserImage,
      @NonNull AppCompatTextView appCompactTextViewCreditAddAuthorizesUserInitial,
      @NonNull AppCompatImageView appCompatImageViewCreditAddAuthorizesUserMap,
      @NonNull AppCompatButton btnCreditAddAuthorizesUserContinue,
      @NonNull CardView cardViewCreditAddAuthorizesUserImageContainer,
      @NonNull MaterialCardView cardViewCreditAddAuthorizesUserShippingAddressContainer,
      @NonNull ConstraintLayout constrainLayoutCreditAddAuthorizesUser,
      @NonNull BasicEditText editTextCreditAddAuthorizesUserDob,
      @NonNull BasicEditText editTextCreditAddAuthorizesUserFirstName,
      @NonNull BasicEditText editTextCreditAddAuthorizesUserLastName,
      @NonNull Group groupCreditAddAuthorizesUser,
      @NonNull ConstraintLayout linearLayoutCreditAddAuthorizesUserShippingAddressContainer,
      @NonNull NestedScrollView scrollViewCreditAddAuthorizesUser,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserDetailsLabel,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserLegalLabel,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressCaption,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressLabel,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressSubtitle,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressTitle,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserSubtitle,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserTitle,
      @NonNull View viewCreditAddAuthorizesUserDivider,
      @NonNull WarningBanner warningBannerCreditAddAuthorizesUserFailedToLoad) {
    this.rootView = rootView;
    this.appCompactImageViewCreditAddAuthorizesUserImage = appCompactImageViewCreditAddAuthorizesUserImage;
    this.appCompactTextViewCreditAddAuthorizesUserInitial = appCompactTextViewCreditAddAuthorizesUserInitial;
    this.appCompatImageViewCreditAddAuthorizesUserMap = appCompatImageViewCreditAddAuthorizesUserMap;
    this.btnCreditAddAuthorizesUserContinue = btnCreditAddAuthorizesUserContinue;
    this.cardViewCreditAddAuthorizesUserImageContainer = cardViewCreditAddAuthorizesUserImageContainer;
    this.cardViewCreditAddAuthorizesUserShippingAddressContainer = cardViewCreditAddAuthorizesUserShippingAddressContainer;
    this.constrainLayoutCreditAddAuthorizesUser = constrainLayoutCreditAddAuthorizesUser;
    this.editTextCreditAddAuthorizesUserDob = editTextCreditAddAuthorizesUserDob;
    this.editTextCreditAddAuthorizesUserFirstName = editTextCreditAddAuthorizesUserFirstName;
    this.editTextCreditAddAuthorizesUserLastName = editTextCreditAddAuthorizesUserLastName;
    this.groupCreditAddAuthorizesUser = groupCreditAddAuthorizesUser;
    this.linearLayoutCreditAddAuthorizesUserShippingAddressContainer = linearLayoutCreditAddAuthorizesUserShippingAddressContainer;
    this.scrollViewCreditAddAuthorizesUser = scrollViewCreditAddAuthorizesUser;
    this.textViewCreditAddAuthorizesUserDetailsLabel = textViewCreditAddAuthorizesUserDetailsLabel;
    this.textViewCreditAddAuthorizesUserLegalLabel = textViewCreditAddAuthorizesUserLegalLabel;
    this.textViewCreditAddAuthorizesUserShippingAddressCaption = textViewCreditAddAuthorizesUserShippingAddressCaption;
    this.textViewCreditAddAuthorizesUserShippingAddressLabel = textViewCreditAddAuthorizesUserShippingAddressLabel;
    this.textViewCreditAddAuthorizesUserShippingAddressSubtitle = textViewCreditAddAuthorizesUserShippingAddressSubtitle;
    this.textViewCreditAddAuthorizesUserShippingAddressTitle = textViewCreditAddAuthorizesUserShippingAddressTitle;
    this.textViewCreditAddAuthorizesUserSubtitle = textViewCreditAddAuthorizesUserSubtitle;
    this.textViewCreditAddAuthorizesUserTitle = textViewCreditAddAuthorizesUserTitle;
    this.viewCreditAddAuthorizesUserDivider = viewCreditAddAuthorizesUserDivider;
    this.warningBannerCreditAddAuthorizesUserFailedToLoad = warningBannerCreditAddAuthorizesUserFailedToLoad;
  }

  /**
   * Returns the NestedScrollView passed to the constructor, which is also held in
   * scrollViewCreditAddAuthorizesUser.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * params for any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static CreditFragmentEnhancedAddAuthorizedUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so it uses parent only to build the root's
   * layout params. When attachToParent is true this method adds the root itself, and parent must
   * then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static CreditFragmentEnhancedAddAuthorizedUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_fragment_enhanced_add_authorized_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but rootView must be a NestedScrollView and must
   * contain every required id; otherwise it throws ClassCastException, or NullPointerException
   * naming the missing id.
   */
  @NonNull
  public static CreditFragmentEnhancedAddAuthorizedUserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so when several
      // views are absent the message names the earliest. For example, if both the Dob and
      // FirstName edit texts are absent, the Dob id is reported.
      id = R.id.appCompactImageView_creditAddAuthorizesUser_image;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the declared type on assignment.
      AppCompatImageView appCompactImageViewCreditAddAuthorizesUserImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewCreditAddAuthorizesUserImage == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_creditAddAuthorizesUser_initial;
      AppCompatTextView appCompactTextViewCreditAddAuthorizesUserInitial = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewCreditAddAuthorizesUserInitial == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_creditAddAuthorizesUser_map;
      AppCompatImageView appCompatImageViewCreditAddAuthorizesUserMap = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCreditAddAuthorizesUserMap == null) {
        break missingId;
      }

      id = R.id.btn_creditAddAuthorizesUser_continue;
      AppCompatButton btnCreditAddAuthorizesUserContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditAddAuthorizesUserContinue == null) {
        break missingId;
      }

      id = R.id.cardView_creditAddAuthorizesUser_imageContainer;
      CardView cardViewCreditAddAuthorizesUserImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditAddAuthorizesUserImageContainer == null) {
        break missingId;
      }

      id = R.id.cardView_creditAddAuthorizesUser_shippingAddressContainer;
      MaterialCardView cardViewCreditAddAuthorizesUserShippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditAddAuthorizesUserShippingAddressContainer == null) {
        break missingId;
      }

      id = R.id.constrainLayout_creditAddAuthorizesUser;
      ConstraintLayout constrainLayoutCreditAddAuthorizesUser = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCreditAddAuthorizesUser == null) {
        break missingId;
      }

      id = R.id.editText_creditAddAuthorizesUser_dob;
      BasicEditText editTextCreditAddAuthorizesUserDob = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAddAuthorizesUserDob == null) {
        break missingId;
      }

      id = R.id.editText_creditAddAuthorizesUser_firstName;
      BasicEditText editTextCreditAddAuthorizesUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAddAuthorizesUserFirstName == null) {
        break missingId;
      }

      id = R.id.editText_creditAddAuthorizesUser_lastName;
      BasicEditText editTextCreditAddAuthorizesUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAddAuthorizesUserLastName == null) {
        break missingId;
      }

      id = R.id.group_creditAddAuthorizesUser;
      Group groupCreditAddAuthorizesUser = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditAddAuthorizesUser == null) {
        break missingId;
      }

      id = R.id.linearLayout_creditAddAuthorizesUser_shippingAddressContainer;
      ConstraintLayout linearLayoutCreditAddAuthorizesUserShippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreditAddAuthorizesUserShippingAddressContainer == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check and leaves id
      // unchanged. A root that is not a NestedScrollView throws ClassCastException here, after the
      // eleven lookups above it have already succeeded.
      NestedScrollView scrollViewCreditAddAuthorizesUser = (NestedScrollView) rootView;

      id = R.id.textView_creditAddAuthorizesUser_detailsLabel;
      AppCompatTextView textViewCreditAddAuthorizesUserDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserDetailsLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_legalLabel;
      AppCompatTextView textViewCreditAddAuthorizesUserLegalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserLegalLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressCaption;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressCaption == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressLabel;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressSubtitle;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressTitle;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_subtitle;
      AppCompatTextView textViewCreditAddAuthorizesUserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_title;
      AppCompatTextView textViewCreditAddAuthorizesUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserTitle == null) {
        break missingId;
      }

      id = R.id.view_creditAddAuthorizesUser_divider;
      View viewCreditAddAuthorizesUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAddAuthorizesUserDivider == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditAddAuthorizesUser_failedToLoad;
      WarningBanner warningBannerCreditAddAuthorizesUserFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditAddAuthorizesUserFailedToLoad == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is cast again and passed both as
      // rootView and as scrollViewCreditAddAuthorizesUser.
      return new CreditFragmentEnhancedAddAuthorizedUserBinding((NestedScrollView) rootView,
          appCompactImageViewCreditAddAuthorizesUserImage,
          appCompactTextViewCreditAddAuthorizesUserInitial,
          appCompatImageViewCreditAddAuthorizesUserMap, btnCreditAddAuthorizesUserContinue,
          cardViewCreditAddAuthorizesUserImageContainer,
          cardViewCreditAddAuthorizesUserShippingAddressContainer,
          constrainLayoutCreditAddAuthorizesUser, editTextCreditAddAuthorizesUserDob,
          editTextCreditAddAuthorizesUserFirstName, editTextCreditAddAuthorizesUserLastName,
          groupCreditAddAuthorizesUser, linearLayoutCreditAddAuthorizesUserShippingAddressContainer,
          scrollViewCreditAddAuthorizesUser, textViewCreditAddAuthorizesUserDetailsLabel,
          textViewCreditAddAuthorizesUserLegalLabel,
          textViewCreditAddAuthorizesUserShippingAddressCaption,
          textViewCreditAddAuthorizesUserShippingAddressLabel,
          textViewCreditAddAuthorizesUserShippingAddressSubtitle,
          textViewCreditAddAuthorizesUserShippingAddressTitle,
          textViewCreditAddAuthorizesUserSubtitle, textViewCreditAddAuthorizesUserTitle,
          viewCreditAddAuthorizesUserDivider, warningBannerCreditAddAuthorizesUserFailedToLoad);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view, for example one ending in id/btn_creditAddAuthorizesUser_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
