/*
 * Connects the child list item layout to typed references to its views. inflate loads the layout
 * without attaching it, adds it to a parent if asked, and passes the new root to bind. bind looks
 * up each of the six required children by id, in a fixed order. If all are found, it returns one
 * binding that holds them; otherwise it throws on the first id it could not find. Instances come
 * only from bind, because the constructor is private.
 */
package me.greenlight.contactlesscardupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.contactlesscardupgrade.R;

/**
 * Holds the root plus one final, non-null reference per required child, all set once by the
 * private constructor after bind has found every view.
 */
public final class ContactlessCardUpgradeChildListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type. A layout whose root is
   * some other view passes every lookup, then fails with ClassCastException at the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxSelectChild;

  @NonNull
  public final PictureIconView pictureIconViewChildProfileImage;

  @NonNull
  public final AppCompatTextView textViewCardInfo;

  @NonNull
  public final AppCompatTextView textViewChildName;

  @NonNull
  public final AppCompatTextView textViewIneligible;

  @NonNull
  public final View viewSeparator;

  private ContactlessCardUpgradeChildListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxSelectChild,
      @NonNull PictureIconView pictureIconViewChildProfileImage,
      @NonNull AppCompatTextView textViewCardInfo, @NonNull AppCompatTextView textViewChildName,
      @NonNull AppCompatTextView textViewIneligible, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.checkBoxSelectChild = checkBoxSelectChild;
    this.pictureIconViewChildProfileImage = pictureIconViewChildProfileImage;
    this.textViewCardInfo = textViewCardInfo;
    this.textViewChildName = textViewChildName;
    this.textViewIneligible = textViewIneligible;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactlessCardUpgradeChildListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root, so its layout_
    // attributes have no effect until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactlessCardUpgradeChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than the parent. A
    // non-null parent still supplies LayoutParams, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.contactless_card_upgrade_child_list_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactlessCardUpgradeChildListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that was not
      // found. The order decides which id is reported: if both textView_cardInfo and
      // view_separator are absent, the message names textView_cardInfo.
      id = R.id.checkBox_selectChild;
      // The view type is inferred from the assignment, so a view of an unrelated class with this
      // id throws ClassCastException here instead of giving null.
      AppCompatCheckBox checkBoxSelectChild = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectChild == null) {
        break missingId;
      }

      id = R.id.pictureIconView_childProfileImage;
      PictureIconView pictureIconViewChildProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewChildProfileImage == null) {
        break missingId;
      }

      id = R.id.textView_cardInfo;
      AppCompatTextView textViewCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardInfo == null) {
        break missingId;
      }

      id = R.id.textView_childName;
      AppCompatTextView textViewChildName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildName == null) {
        break missingId;
      }

      id = R.id.textView_ineligible;
      AppCompatTextView textViewIneligible = ViewBindings.findChildViewById(rootView, id);
      if (textViewIneligible == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ContactlessCardUpgradeChildListItemBinding((ConstraintLayout) rootView,
          checkBoxSelectChild, pictureIconViewChildProfileImage, textViewCardInfo, textViewChildName,
          textViewIneligible, viewSeparator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
