/*
 * Binds the views of the credit_item_family_picker_skeleton layout to typed fields, along the same
 * path as the member row. inflate builds the tree from the layout, optionally adds it to a parent,
 * and passes the root to bind. bind finds five child views by id and stores them with the root.
 * Unlike the member binding, it holds no initial text view and no inner CardView, so the two
 * bindings do not match field for field.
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

public final class CreditItemFamilyPickerSkeletonBinding implements ViewBinding {
  /**
   * Root of the skeleton tree. The cast in bind requires the layout root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompactImageViewFamilyPickerMemberSkeletonPhoto;

  @NonNull
  public final AppCompatImageView appCompactImageViewFamilyPickerMemberSkeletonRightIcon;

  @NonNull
  public final AppCompatTextView appCompactTextViewFamilyPickerMemberSkeletonSubtitle;

  @NonNull
  public final AppCompatTextView appCompactTextViewFamilyPickerMemberSkeletonTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutFamilyPickerSkeletonContainer;

  /**
   * Reached only through bind, after every view passed in has been checked for null.
   */
  private CreditItemFamilyPickerSkeletonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompactImageViewFamilyPickerMemberSkeletonPhoto,
      @NonNull AppCompatImageView appCompactImageViewFamilyPickerMemberSkeletonRightIcon,
      @NonNull AppCompatTextView appCompactTextViewFamilyPickerMemberSkeletonSubtitle,
      @NonNull AppCompatTextView appCompactTextViewFamilyPickerMemberSkeletonTitle,
      @NonNull ConstraintLayout constraintLayoutFamilyPickerSkeletonContainer) {
    this.rootView = rootView;
    this.appCompactImageViewFamilyPickerMemberSkeletonPhoto = appCompactImageViewFamilyPickerMemberSkeletonPhoto;
    this.appCompactImageViewFamilyPickerMemberSkeletonRightIcon = appCompactImageViewFamilyPickerMemberSkeletonRightIcon;
    this.appCompactTextViewFamilyPickerMemberSkeletonSubtitle = appCompactTextViewFamilyPickerMemberSkeletonSubtitle;
    this.appCompactTextViewFamilyPickerMemberSkeletonTitle = appCompactTextViewFamilyPickerMemberSkeletonTitle;
    this.constraintLayoutFamilyPickerSkeletonContainer = constraintLayoutFamilyPickerSkeletonContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemFamilyPickerSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are dropped and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemFamilyPickerSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView, so the returned root is the layout root even
    // when attaching. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.credit_item_family_picker_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemFamilyPickerSkeletonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched,
    // which skips the return. Lookups go photo, right icon, subtitle, title, then container, so
    // the first missing view in that order is the one reported.
    missingId: {
      id = R.id.appCompactImageView_familyPickerMemberSkeleton_photo;
      AppCompatImageView appCompactImageViewFamilyPickerMemberSkeletonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewFamilyPickerMemberSkeletonPhoto == null) {
        break missingId;
      }

      id = R.id.appCompactImageView_familyPickerMemberSkeleton_rightIcon;
      AppCompatImageView appCompactImageViewFamilyPickerMemberSkeletonRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewFamilyPickerMemberSkeletonRightIcon == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_familyPickerMemberSkeleton_subtitle;
      AppCompatTextView appCompactTextViewFamilyPickerMemberSkeletonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewFamilyPickerMemberSkeletonSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_familyPickerMemberSkeleton_title;
      AppCompatTextView appCompactTextViewFamilyPickerMemberSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewFamilyPickerMemberSkeletonTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout_familyPickerSkeleton_container;
      ConstraintLayout constraintLayoutFamilyPickerSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFamilyPickerSkeletonContainer == null) {
        break missingId;
      }

      // The cast happens only once all five views are found. A root that is not a CardView then
      // throws a ClassCastException instead of the missing-view error.
      return new CreditItemFamilyPickerSkeletonBinding((CardView) rootView,
          appCompactImageViewFamilyPickerMemberSkeletonPhoto,
          appCompactImageViewFamilyPickerMemberSkeletonRightIcon,
          appCompactTextViewFamilyPickerMemberSkeletonSubtitle,
          appCompactTextViewFamilyPickerMemberSkeletonTitle,
          constraintLayoutFamilyPickerSkeletonContainer);
    }
    // getResourceName gives a readable name for the failed id, and the message includes it so the
    // missing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
