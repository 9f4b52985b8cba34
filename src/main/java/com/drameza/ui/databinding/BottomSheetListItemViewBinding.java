/*
 * Binds bottom_sheet_list_item_view, a ConstraintLayout row of text, image, avatar, divider and
 * group views, to typed fields. The inflate overloads create the row and pass its root to bind.
 * bind resolves ten child ids in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException with that id's resource name. Every view is required, so a layout that
 * lacks any of them cannot be bound, even if that view would only ever be hidden. The root and the
 * container field are the same object.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drameza.ui.R;

public final class BottomSheetListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A constraint Group that references other views in the row, so a visibility change on it
   * applies to each of its members.
   */
  @NonNull
  public final Group groupFirstHeader;

  @NonNull
  public final AppCompatImageView imageViewCheckImage;

  @NonNull
  public final AppCompatImageView imageViewCloseIcon;

  @NonNull
  public final AppCompatImageView imageViewLeftImage;

  @NonNull
  public final ShapeableImageView shapeableImageViewAvatar;

  @NonNull
  public final AppCompatTextView textViewChildName;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Both dividers are typed as plain View, so any widget carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private BottomSheetListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Group groupFirstHeader,
      @NonNull AppCompatImageView imageViewCheckImage,
      @NonNull AppCompatImageView imageViewCloseIcon,
      @NonNull AppCompatImageView imageViewLeftImage,
      @NonNull ShapeableImageView shapeableImageViewAvatar,
      @NonNull AppCompatTextView textViewChildName, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle, @NonNull View viewDivider,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.container = container;
    this.groupFirstHeader = groupFirstHeader;
    this.imageViewCheckImage = imageViewCheckImage;
    this.imageViewCloseIcon = imageViewCloseIcon;
    this.imageViewLeftImage = imageViewLeftImage;
    this.shapeableImageViewAvatar = shapeableImageViewAvatar;
    this.textViewChildName = textViewChildName;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the row layout parameters suited to
    // that parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break the error path knows which view was
    // missing. Only the first absent view in this order is reported, even if later ones are
    // missing too.
    missingId: {
      // The container is the root itself, cast once here and again in the return. A root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_firstHeader;
      Group groupFirstHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupFirstHeader == null) {
        break missingId;
      }

      id = R.id.imageView_checkImage;
      AppCompatImageView imageViewCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckImage == null) {
        break missingId;
      }

      id = R.id.imageView_closeIcon;
      AppCompatImageView imageViewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.imageView_leftImage;
      AppCompatImageView imageViewLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftImage == null) {
        break missingId;
      }

      id = R.id.shapeableImageView_avatar;
      // Assigned to the Material ShapeableImageView type, so a plain ImageView with this id fails
      // with ClassCastException rather than returning null.
      ShapeableImageView shapeableImageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.textView_childName;
      AppCompatTextView textViewChildName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildName == null) {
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

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_topLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new BottomSheetListItemViewBinding((ConstraintLayout) rootView, container,
          groupFirstHeader, imageViewCheckImage, imageViewCloseIcon, imageViewLeftImage,
          shapeableImageViewAvatar, textViewChildName, textViewSubtitle, textViewTitle, viewDivider,
          viewTopLine);
    }
    // Reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
