/*
 * Holds typed references to the views of one bottom-sheet list row: a ConstraintLayout root with
 * three images, an avatar, three text views, two plain views and a Group. The inflate overloads
 * create the row and hand its root to bind, which looks up each id in turn and aborts at the first
 * one that is absent. Otherwise bind builds a holder with final fields. Callers then configure the
 * row through these public fields instead of searching the view tree again.
 */
package com.drameza.ui.invest.databinding;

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
import com.drameza.ui.invest.R;

public final class BottomSheetListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the one root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group sets visibility for the views it references and draws nothing itself.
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

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopLine;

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
    // With no parent, layout params declared on the row's root are not resolved against any
    // container, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. addView follows
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in field-name order and each one writes id before searching, so on failure id
      // names the first absent view. For example, if both the close icon and the divider are
      // missing, the break happens at imageView_closeIcon and the divider is never searched.
      id = R.id.group_firstHeader;
      // findChildViewById returns null when nothing matches, which is why each result is tested
      // before the next lookup.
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
    // getResourceName turns the failed id into its full package:type/entry name, so the
    // NullPointerException text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
