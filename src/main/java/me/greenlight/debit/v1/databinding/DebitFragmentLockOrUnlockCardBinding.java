/*
 * Holds typed references to the views of the lock-or-unlock-card layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the inflate overloads, which hand
 * the new root to bind, or pass an already inflated view straight to bind. bind looks up thirteen
 * required children by resource id in a fixed order. It builds the binding only when every one is
 * found; the first one missing stops the lookup and raises an exception naming its id.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

/**
 * All fields are final and set once by the private constructor, so a binding can only be obtained
 * through inflate or bind.
 */
public final class DebitFragmentLockOrUnlockCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonLockCard;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, so these
   * views are shown or hidden as one unit.
   */
  @NonNull
  public final Group groupParentExperienceViews;

  /**
   * A Guideline draws nothing; it only serves as an anchor for other views' constraints.
   */
  @NonNull
  public final Guideline guidelineNotice;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewReportCardLost;

  @NonNull
  public final TextView textViewReportCardStolen;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewCardLostBottomDivider;

  @NonNull
  public final View viewCardStolenBottomDivider;

  private DebitFragmentLockOrUnlockCardBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonLockCard, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull Group groupParentExperienceViews, @NonNull Guideline guidelineNotice,
      @NonNull ImageView imageViewIcon, @NonNull AppCompatTextView textViewBody,
      @NonNull TextView textViewCancel, @NonNull TextView textViewReportCardLost,
      @NonNull TextView textViewReportCardStolen, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle, @NonNull View viewCardLostBottomDivider,
      @NonNull View viewCardStolenBottomDivider) {
    this.rootView = rootView;
    this.buttonLockCard = buttonLockCard;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.groupParentExperienceViews = groupParentExperienceViews;
    this.guidelineNotice = guidelineNotice;
    this.imageViewIcon = imageViewIcon;
    this.textViewBody = textViewBody;
    this.textViewCancel = textViewCancel;
    this.textViewReportCardLost = textViewReportCardLost;
    this.textViewReportCardStolen = textViewReportCardStolen;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewCardLostBottomDivider = viewCardLostBottomDivider;
    this.viewCardStolenBottomDivider = viewCardStolenBottomDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentLockOrUnlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, and because attachToParent
    // is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentLockOrUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the call returns the layout root itself rather than
    // the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.debit_fragment_lock_or_unlock_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentLockOrUnlockCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.button_lockCard;
      // findChildViewById searches rootView's descendants and returns null when no view has that
      // id; its generic result is cast to the variable's type, so a view of another class would
      // throw ClassCastException here.
      AppCompatButton buttonLockCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonLockCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout_container;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.group_parentExperienceViews;
      Group groupParentExperienceViews = ViewBindings.findChildViewById(rootView, id);
      if (groupParentExperienceViews == null) {
        break missingId;
      }

      id = R.id.guideline_notice;
      Guideline guidelineNotice = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNotice == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_reportCardLost;
      TextView textViewReportCardLost = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportCardLost == null) {
        break missingId;
      }

      id = R.id.textView_reportCardStolen;
      TextView textViewReportCardStolen = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportCardStolen == null) {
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

      id = R.id.view_cardLostBottomDivider;
      View viewCardLostBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLostBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_cardStolenBottomDivider;
      View viewCardStolenBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCardStolenBottomDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise.
      return new DebitFragmentLockOrUnlockCardBinding((ScrollView) rootView, buttonLockCard,
          constraintLayoutContainer, groupParentExperienceViews, guidelineNotice, imageViewIcon,
          textViewBody, textViewCancel, textViewReportCardLost, textViewReportCardStolen,
          textViewSubtitle, textViewTitle, viewCardLostBottomDivider, viewCardStolenBottomDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view the layout lacks; it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
