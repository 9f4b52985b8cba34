/*
 * Binds the views of the credit_item_family_picker_member layout to typed fields. inflate builds
 * the view tree from that layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks up seven child views by id and stores them, with the root, in one holder. Callers
 * either inflate a fresh row or bind a root that is already inflated. Either way the fields are
 * set once in the constructor, and getRoot returns the CardView at the top of the tree.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemFamilyPickerMemberBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root it is given to CardView, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompactImageViewFamilyPickerMemberPhoto;

  @NonNull
  public final AppCompatImageView appCompactImageViewFamilyPickerMemberRightIcon;

  @NonNull
  public final AppCompatTextView appCompactTextViewFamilyPickerMemberInitial;

  @NonNull
  public final AppCompatTextView appCompactTextViewFamilyPickerMemberSubtitle;

  @NonNull
  public final AppCompatTextView appCompactTextViewFamilyPickerMemberTitle;

  /**
   * Found among the root's descendants, so this is a separate CardView inside the row, not
   * rootView itself.
   */
  @NonNull
  public final CardView cardViewFamilyPickerMemberContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutFamilyPickerMemberContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CreditItemFamilyPickerMemberBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompactImageViewFamilyPickerMemberPhoto,
      @NonNull AppCompatImageView appCompactImageViewFamilyPickerMemberRightIcon,
      @NonNull AppCompatTextView appCompactTextViewFamilyPickerMemberInitial,
      @NonNull AppCompatTextView appCompactTextViewFamilyPickerMemberSubtitle,
      @NonNull AppCompatTextView appCompactTextViewFamilyPickerMemberTitle,
      @NonNull CardView cardViewFamilyPickerMemberContainer,
      @NonNull ConstraintLayout constraintLayoutFamilyPickerMemberContainer) {
    this.rootView = rootView;
    this.appCompactImageViewFamilyPickerMemberPhoto = appCompactImageViewFamilyPickerMemberPhoto;
    this.appCompactImageViewFamilyPickerMemberRightIcon = appCompactImageViewFamilyPickerMemberRightIcon;
    this.appCompactTextViewFamilyPickerMemberInitial = appCompactTextViewFamilyPickerMemberInitial;
    this.appCompactTextViewFamilyPickerMemberSubtitle = appCompactTextViewFamilyPickerMemberSubtitle;
    this.appCompactTextViewFamilyPickerMemberTitle = appCompactTextViewFamilyPickerMemberTitle;
    this.cardViewFamilyPickerMemberContainer = cardViewFamilyPickerMemberContainer;
    this.constraintLayoutFamilyPickerMemberContainer = constraintLayoutFamilyPickerMemberContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemFamilyPickerMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemFamilyPickerMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off and adds the view by hand below. This way parent still
    // supplies layout parameters, but the returned root is the layout root, not the parent. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.credit_item_family_picker_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemFamilyPickerMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break skips the return and leaves id holding the id just looked up, so reaching the
    // code after the block means that view was missing. Lookups run in the order written: if both
    // photo and title are absent, photo's id is the one reported.
    missingId: {
      id = R.id.appCompactImageView_familyPickerMember_photo;
      AppCompatImageView appCompactImageViewFamilyPickerMemberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewFamilyPickerMemberPhoto == null) {
        break missingId;
      }

      id = R.id.appCompactImageView_familyPickerMember_rightIcon;
      AppCompatImageView appCompactImageViewFamilyPickerMemberRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewFamilyPickerMemberRightIcon == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_familyPickerMember_initial;
      AppCompatTextView appCompactTextViewFamilyPickerMemberInitial = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewFamilyPickerMemberInitial == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_familyPickerMember_subtitle;
      AppCompatTextView appCompactTextViewFamilyPickerMemberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewFamilyPickerMemberSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_familyPickerMember_title;
      AppCompatTextView appCompactTextViewFamilyPickerMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewFamilyPickerMemberTitle == null) {
        break missingId;
      }

      id = R.id.cardView_familyPickerMember_container;
      CardView cardViewFamilyPickerMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFamilyPickerMemberContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_familyPickerMember_container;
      ConstraintLayout constraintLayoutFamilyPickerMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFamilyPickerMemberContainer == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new CreditItemFamilyPickerMemberBinding((CardView) rootView,
          appCompactImageViewFamilyPickerMemberPhoto, appCompactImageViewFamilyPickerMemberRightIcon,
          appCompactTextViewFamilyPickerMemberInitial, appCompactTextViewFamilyPickerMemberSubtitle,
          appCompactTextViewFamilyPickerMemberTitle, cardViewFamilyPickerMemberContainer,
          constraintLayoutFamilyPickerMemberContainer);
    }
    // Turns the numeric id into its resource name, so the exception message names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
