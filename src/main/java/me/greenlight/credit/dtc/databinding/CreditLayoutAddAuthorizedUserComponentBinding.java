/*
 * Binds the credit_layout_add_authorized_user_component layout to typed fields. inflate builds the
 * tree and gives its root to bind. bind casts the root first, then looks up eleven required
 * children in a fixed order, among them two Groups and a Guideline, and throws with the first
 * missing id. An instance therefore exists only when every view was found.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * Each public field is final and non-null after construction. getRoot and
 * constraintLayoutMainContainer both refer to the same ConstraintLayout.
 */
public final class CreditLayoutAddAuthorizedUserComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the cast rootView, not from a child lookup, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMainContainer;

  /**
   * A Group is a ConstraintLayout helper that is found by id like any child view. bind treats it
   * as required, so a layout without it cannot be bound.
   */
  @NonNull
  public final Group groupAddAuthorizedUser;

  @NonNull
  public final Group groupAddToGooglePay;

  /**
   * The Guideline is also a required lookup. Removing it from the layout makes bind throw even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideLineAddAuthorizedUser;

  @NonNull
  public final AppCompatImageView imageViewAddAuthorizedUserArrow;

  @NonNull
  public final AppCompatImageView imageViewAddAuthorizedUserIcon;

  @NonNull
  public final AppCompatImageView imageViewAddGooglePayArrow;

  @NonNull
  public final AppCompatImageView imageViewAddGooglePayIcon;

  @NonNull
  public final AppCompatTextView textViewAddAuthorizedUserDescription;

  @NonNull
  public final AppCompatTextView textViewAddAuthorizedUserTitle;

  @NonNull
  public final AppCompatTextView textViewAddGooglePayTitle;

  @NonNull
  public final View viewAddAuthorizedUserDivider;

  private CreditLayoutAddAuthorizedUserComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMainContainer, @NonNull Group groupAddAuthorizedUser,
      @NonNull Group groupAddToGooglePay, @NonNull Guideline guideLineAddAuthorizedUser,
      @NonNull AppCompatImageView imageViewAddAuthorizedUserArrow,
      @NonNull AppCompatImageView imageViewAddAuthorizedUserIcon,
      @NonNull AppCompatImageView imageViewAddGooglePayArrow,
      @NonNull AppCompatImageView imageViewAddGooglePayIcon,
      @NonNull AppCompatTextView textViewAddAuthorizedUserDescription,
      @NonNull AppCompatTextView textViewAddAuthorizedUserTitle,
      @NonNull AppCompatTextView textViewAddGooglePayTitle,
      @NonNull View viewAddAuthorizedUserDivider) {
    this.rootView = rootView;
    this.constraintLayoutMainContainer = constraintLayoutMainContainer;
    this.groupAddAuthorizedUser = groupAddAuthorizedUser;
    this.groupAddToGooglePay = groupAddToGooglePay;
    this.guideLineAddAuthorizedUser = guideLineAddAuthorizedUser;
    this.imageViewAddAuthorizedUserArrow = imageViewAddAuthorizedUserArrow;
    this.imageViewAddAuthorizedUserIcon = imageViewAddAuthorizedUserIcon;
    this.imageViewAddGooglePayArrow = imageViewAddGooglePayArrow;
    this.imageViewAddGooglePayIcon = imageViewAddGooglePayIcon;
    this.textViewAddAuthorizedUserDescription = textViewAddAuthorizedUserDescription;
    this.textViewAddAuthorizedUserTitle = textViewAddAuthorizedUserTitle;
    this.textViewAddGooglePayTitle = textViewAddGooglePayTitle;
    this.viewAddAuthorizedUserDivider = viewAddAuthorizedUserDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutAddAuthorizedUserComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutAddAuthorizedUserComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView. If attachToParent
    // is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.credit_layout_add_authorized_user_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutAddAuthorizedUserComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before every lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child check.
      ConstraintLayout constraintLayoutMainContainer = (ConstraintLayout) rootView;

      // Lookups run top to bottom and stop at the first null, and id records which lookup that
      // was. For example, if both Groups are absent, only group_addAuthorizedUser is reported,
      // because it is checked first.
      id = R.id.group_addAuthorizedUser;
      Group groupAddAuthorizedUser = ViewBindings.findChildViewById(rootView, id);
      if (groupAddAuthorizedUser == null) {
        break missingId;
      }

      id = R.id.group_addToGooglePay;
      Group groupAddToGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (groupAddToGooglePay == null) {
        break missingId;
      }

      id = R.id.guideLine_addAuthorizedUser;
      Guideline guideLineAddAuthorizedUser = ViewBindings.findChildViewById(rootView, id);
      if (guideLineAddAuthorizedUser == null) {
        break missingId;
      }

      id = R.id.imageView_addAuthorizedUser_arrow;
      AppCompatImageView imageViewAddAuthorizedUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAuthorizedUserArrow == null) {
        break missingId;
      }

      id = R.id.imageView_addAuthorizedUser_icon;
      AppCompatImageView imageViewAddAuthorizedUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAuthorizedUserIcon == null) {
        break missingId;
      }

      id = R.id.imageView_addGooglePay_arrow;
      AppCompatImageView imageViewAddGooglePayArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddGooglePayArrow == null) {
        break missingId;
      }

      id = R.id.imageView_addGooglePay_icon;
      AppCompatImageView imageViewAddGooglePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddGooglePayIcon == null) {
        break missingId;
      }

      id = R.id.textView_addAuthorizedUser_description;
      AppCompatTextView textViewAddAuthorizedUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAuthorizedUserDescription == null) {
        break missingId;
      }

      id = R.id.textView_addAuthorizedUser_title;
      AppCompatTextView textViewAddAuthorizedUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAuthorizedUserTitle == null) {
        break missingId;
      }

      id = R.id.textView_addGooglePay_title;
      AppCompatTextView textViewAddGooglePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddGooglePayTitle == null) {
        break missingId;
      }

      // This is the last of the eleven checks. Only when it passes does control reach the
      // constructor.
      id = R.id.view_addAuthorizedUser_divider;
      View viewAddAuthorizedUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAddAuthorizedUserDivider == null) {
        break missingId;
      }

      return new CreditLayoutAddAuthorizedUserComponentBinding((ConstraintLayout) rootView,
          constraintLayoutMainContainer, groupAddAuthorizedUser, groupAddToGooglePay,
          guideLineAddAuthorizedUser, imageViewAddAuthorizedUserArrow, imageViewAddAuthorizedUserIcon,
          imageViewAddGooglePayArrow, imageViewAddGooglePayIcon, textViewAddAuthorizedUserDescription,
          textViewAddAuthorizedUserTitle, textViewAddGooglePayTitle, viewAddAuthorizedUserDivider);
    }
    // After a break, id still names the failed lookup, and the message carries its full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
