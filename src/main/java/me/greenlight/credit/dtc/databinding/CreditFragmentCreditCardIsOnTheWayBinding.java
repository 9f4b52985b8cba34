/*
 * Holds typed references to the fourteen child views of the card-on-the-way layout and to its
 * ConstraintLayout root, so callers can reach them without repeated lookups. An instance comes
 * from inflate, which inflates the layout and passes the new root to bind, or from calling bind
 * directly on a view already inflated from that layout. bind looks up each child by ID in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws an exception
 * naming the first ID it could not find.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * Every public field is final and set once by the private constructor, so a binding stays tied to
 * the views found under the one root it was built from.
 */
public final class CreditFragmentCreditCardIsOnTheWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appComImageViewCardIsOnTheWayClose;

  @NonNull
  public final AppCompatImageView appComImageViewCardIsOnTheWayImage;

  @NonNull
  public final AppCompatButton appCompatButtonCardIsOnTheWayClose;

  @NonNull
  public final AppCompatImageView appCompatImageViewCardIsOnTheWayActivateCard;

  @NonNull
  public final AppCompatImageView appCompatImageViewCardIsOnTheWayArriveSoon;

  @NonNull
  public final AppCompatImageView appCompatImageViewCardIsOnTheWayManageCard;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardIsOnTheWayActivateCardSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardIsOnTheWayActivateCardTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardIsOnTheWayArriveSoonSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardIsOnTheWayArriveSoonTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardIsOnTheWayManageCardSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardIsOnTheWayManageCardTitle;

  @NonNull
  public final AppCompatTextView appCompatTextviewCardIsOnTheWaySubtitle;

  /**
   * Although the name says text view, this field is typed AppCompatCheckedTextView, so the view
   * with this ID must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckedTextView appCompatTextviewCardIsOnTheWayTitle;

  /**
   * Private, so bind is the only way to create an instance and every instance has passed bind's
   * null checks.
   */
  private CreditFragmentCreditCardIsOnTheWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appComImageViewCardIsOnTheWayClose,
      @NonNull AppCompatImageView appComImageViewCardIsOnTheWayImage,
      @NonNull AppCompatButton appCompatButtonCardIsOnTheWayClose,
      @NonNull AppCompatImageView appCompatImageViewCardIsOnTheWayActivateCard,
      @NonNull AppCompatImageView appCompatImageViewCardIsOnTheWayArriveSoon,
      @NonNull AppCompatImageView appCompatImageViewCardIsOnTheWayManageCard,
      @NonNull AppCompatTextView appCompatTextViewCardIsOnTheWayActivateCardSubtitle,
      @NonNull AppCompatTextView appCompatTextViewCardIsOnTheWayActivateCardTitle,
      @NonNull AppCompatTextView appCompatTextViewCardIsOnTheWayArriveSoonSubtitle,
      @NonNull AppCompatTextView appCompatTextViewCardIsOnTheWayArriveSoonTitle,
      @NonNull AppCompatTextView appCompatTextViewCardIsOnTheWayManageCardSubtitle,
      @NonNull AppCompatTextView appCompatTextViewCardIsOnTheWayManageCardTitle,
      @NonNull AppCompatTextView appCompatTextviewCardIsOnTheWaySubtitle,
      @NonNull AppCompatCheckedTextView appCompatTextviewCardIsOnTheWayTitle) {
    this.rootView = rootView;
    this.appComImageViewCardIsOnTheWayClose = appComImageViewCardIsOnTheWayClose;
    this.appComImageViewCardIsOnTheWayImage = appComImageViewCardIsOnTheWayImage;
    this.appCompatButtonCardIsOnTheWayClose = appCompatButtonCardIsOnTheWayClose;
    this.appCompatImageViewCardIsOnTheWayActivateCard = appCompatImageViewCardIsOnTheWayActivateCard;
    this.appCompatImageViewCardIsOnTheWayArriveSoon = appCompatImageViewCardIsOnTheWayArriveSoon;
    this.appCompatImageViewCardIsOnTheWayManageCard = appCompatImageViewCardIsOnTheWayManageCard;
    this.appCompatTextViewCardIsOnTheWayActivateCardSubtitle = appCompatTextViewCardIsOnTheWayActivateCardSubtitle;
    this.appCompatTextViewCardIsOnTheWayActivateCardTitle = appCompatTextViewCardIsOnTheWayActivateCardTitle;
    this.appCompatTextViewCardIsOnTheWayArriveSoonSubtitle = appCompatTextViewCardIsOnTheWayArriveSoonSubtitle;
    this.appCompatTextViewCardIsOnTheWayArriveSoonTitle = appCompatTextViewCardIsOnTheWayArriveSoonTitle;
    this.appCompatTextViewCardIsOnTheWayManageCardSubtitle = appCompatTextViewCardIsOnTheWayManageCardSubtitle;
    this.appCompatTextViewCardIsOnTheWayManageCardTitle = appCompatTextViewCardIsOnTheWayManageCardTitle;
    this.appCompatTextviewCardIsOnTheWaySubtitle = appCompatTextviewCardIsOnTheWaySubtitle;
    this.appCompatTextviewCardIsOnTheWayTitle = appCompatTextviewCardIsOnTheWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; the narrower return type lets callers use
    // it as a ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static CreditFragmentCreditCardIsOnTheWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCreditCardIsOnTheWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can still build LayoutParams
    // from the root's XML attributes. Attaching happens separately below because inflating with
    // true would return the parent, while bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.credit_fragment_credit_card_is_on_the_way, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCreditCardIsOnTheWayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the message below uses.
    int id;
    // Any break skips the constructor and falls through to the throw, so reaching the return means
    // all fourteen lookups found a view.
    missingId: {
      // The ID is assigned before each lookup, so this order decides which missing view gets
      // reported. For example, if both the close button and the title were absent, the message
      // would name appCompatButton_cardIsOnTheWay_close, because it is checked first.
      id = R.id.appComImageView_cardIsOnTheWay_close;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has this ID.
      AppCompatImageView appComImageViewCardIsOnTheWayClose = ViewBindings.findChildViewById(rootView, id);
      if (appComImageViewCardIsOnTheWayClose == null) {
        break missingId;
      }

      id = R.id.appComImageView_cardIsOnTheWay_image;
      AppCompatImageView appComImageViewCardIsOnTheWayImage = ViewBindings.findChildViewById(rootView, id);
      if (appComImageViewCardIsOnTheWayImage == null) {
        break missingId;
      }

      id = R.id.appCompatButton_cardIsOnTheWay_close;
      AppCompatButton appCompatButtonCardIsOnTheWayClose = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonCardIsOnTheWayClose == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardIsOnTheWay_activateCard;
      AppCompatImageView appCompatImageViewCardIsOnTheWayActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardIsOnTheWayActivateCard == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardIsOnTheWay_arriveSoon;
      AppCompatImageView appCompatImageViewCardIsOnTheWayArriveSoon = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardIsOnTheWayArriveSoon == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardIsOnTheWay_manageCard;
      AppCompatImageView appCompatImageViewCardIsOnTheWayManageCard = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardIsOnTheWayManageCard == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardIsOnTheWay_activateCardSubtitle;
      AppCompatTextView appCompatTextViewCardIsOnTheWayActivateCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardIsOnTheWayActivateCardSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardIsOnTheWay_activateCardTitle;
      AppCompatTextView appCompatTextViewCardIsOnTheWayActivateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardIsOnTheWayActivateCardTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardIsOnTheWay_arriveSoonSubtitle;
      AppCompatTextView appCompatTextViewCardIsOnTheWayArriveSoonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardIsOnTheWayArriveSoonSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardIsOnTheWay_arriveSoonTitle;
      AppCompatTextView appCompatTextViewCardIsOnTheWayArriveSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardIsOnTheWayArriveSoonTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardIsOnTheWay_manageCardSubtitle;
      AppCompatTextView appCompatTextViewCardIsOnTheWayManageCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardIsOnTheWayManageCardSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardIsOnTheWay_manageCardTitle;
      AppCompatTextView appCompatTextViewCardIsOnTheWayManageCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardIsOnTheWayManageCardTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextview_cardIsOnTheWay_subtitle;
      AppCompatTextView appCompatTextviewCardIsOnTheWaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextviewCardIsOnTheWaySubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextview_cardIsOnTheWay_title;
      AppCompatCheckedTextView appCompatTextviewCardIsOnTheWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextviewCardIsOnTheWayTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other class fails here
      // with a ClassCastException even after every child was found.
      return new CreditFragmentCreditCardIsOnTheWayBinding((ConstraintLayout) rootView,
          appComImageViewCardIsOnTheWayClose, appComImageViewCardIsOnTheWayImage,
          appCompatButtonCardIsOnTheWayClose, appCompatImageViewCardIsOnTheWayActivateCard,
          appCompatImageViewCardIsOnTheWayArriveSoon, appCompatImageViewCardIsOnTheWayManageCard,
          appCompatTextViewCardIsOnTheWayActivateCardSubtitle,
          appCompatTextViewCardIsOnTheWayActivateCardTitle,
          appCompatTextViewCardIsOnTheWayArriveSoonSubtitle,
          appCompatTextViewCardIsOnTheWayArriveSoonTitle,
          appCompatTextViewCardIsOnTheWayManageCardSubtitle,
          appCompatTextViewCardIsOnTheWayManageCardTitle, appCompatTextviewCardIsOnTheWaySubtitle,
          appCompatTextviewCardIsOnTheWayTitle);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry. A
    // missing image view therefore reads as "Missing required view with ID:
    // <package>:id/appComImageView_cardIsOnTheWay_image".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
