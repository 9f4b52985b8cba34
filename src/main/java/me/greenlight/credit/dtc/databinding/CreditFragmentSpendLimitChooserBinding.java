/*
 * Binds the spend-limit chooser layout, whose root is a ScrollView, to typed references for eleven
 * required children: three image views, six text views and two card containers. inflate builds the
 * tree from R.layout.credit_fragment_spend_limit_chooser, optionally attaches it to a parent, and
 * passes it to bind. bind checks each child in a fixed order and either returns a fully populated
 * holder or throws an exception naming the first absent ID. The holder adds no behaviour of its
 * own; callers read its public fields.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * Because getRoot is typed as ScrollView, callers get the scroll container without a cast. The
 * private constructor means bind is the only way to get an instance.
 */
public final class CreditFragmentSpendLimitChooserBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned unchanged by getRoot; it is the same view that bind
   * searched.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field is final and non-null, because bind constructs the object only after all
   * eleven lookups succeed.
   */
  @NonNull
  public final AppCompatImageView appCompatImageViewSpendLimitChooserAllowFullTitleChevron;

  @NonNull
  public final AppCompatImageView appCompatImageViewSpendLimitChooserImage;

  @NonNull
  public final AppCompatImageView appCompatImageViewSpendLimitChooserSetLimitTitleChevron;

  @NonNull
  public final AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullCaption;

  @NonNull
  public final AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSpendLimitChooserSetLimitSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSpendLimitChooserSetLimitTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSpendLimitChooserTitle;

  /**
   * Both card containers are required: bind fails if either ID is absent, even when the other card
   * was found.
   */
  @NonNull
  public final CardView cardViewSpendLimitChooserAllowFullContainer;

  @NonNull
  public final CardView cardViewSpendLimitChooserSetLimitContainer;

  /**
   * Receives the root and eleven views in the same order bind looks them up. Swapping two
   * same-typed arguments, such as the two chevrons, would still compile but put the wrong view in
   * a field.
   */
  private CreditFragmentSpendLimitChooserBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageViewSpendLimitChooserAllowFullTitleChevron,
      @NonNull AppCompatImageView appCompatImageViewSpendLimitChooserImage,
      @NonNull AppCompatImageView appCompatImageViewSpendLimitChooserSetLimitTitleChevron,
      @NonNull AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullCaption,
      @NonNull AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullSubtitle,
      @NonNull AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullTitle,
      @NonNull AppCompatTextView appCompatTextViewSpendLimitChooserSetLimitSubtitle,
      @NonNull AppCompatTextView appCompatTextViewSpendLimitChooserSetLimitTitle,
      @NonNull AppCompatTextView appCompatTextViewSpendLimitChooserTitle,
      @NonNull CardView cardViewSpendLimitChooserAllowFullContainer,
      @NonNull CardView cardViewSpendLimitChooserSetLimitContainer) {
    this.rootView = rootView;
    this.appCompatImageViewSpendLimitChooserAllowFullTitleChevron = appCompatImageViewSpendLimitChooserAllowFullTitleChevron;
    this.appCompatImageViewSpendLimitChooserImage = appCompatImageViewSpendLimitChooserImage;
    this.appCompatImageViewSpendLimitChooserSetLimitTitleChevron = appCompatImageViewSpendLimitChooserSetLimitTitleChevron;
    this.appCompatTextViewSpendLimitChooserAllowFullCaption = appCompatTextViewSpendLimitChooserAllowFullCaption;
    this.appCompatTextViewSpendLimitChooserAllowFullSubtitle = appCompatTextViewSpendLimitChooserAllowFullSubtitle;
    this.appCompatTextViewSpendLimitChooserAllowFullTitle = appCompatTextViewSpendLimitChooserAllowFullTitle;
    this.appCompatTextViewSpendLimitChooserSetLimitSubtitle = appCompatTextViewSpendLimitChooserSetLimitSubtitle;
    this.appCompatTextViewSpendLimitChooserSetLimitTitle = appCompatTextViewSpendLimitChooserSetLimitTitle;
    this.appCompatTextViewSpendLimitChooserTitle = appCompatTextViewSpendLimitChooserTitle;
    this.cardViewSpendLimitChooserAllowFullContainer = cardViewSpendLimitChooserAllowFullContainer;
    this.cardViewSpendLimitChooserSetLimitContainer = cardViewSpendLimitChooserSetLimitContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentSpendLimitChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentSpendLimitChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of attachToParent, so the inflater returns the
    // ScrollView root rather than the parent, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.credit_fragment_spend_limit_chooser, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentSpendLimitChooserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from anywhere inside this block skips the return and lands on the throw, and id
    // keeps the last ID that was tried.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so these IDs must
      // belong to views inside the ScrollView.
      id = R.id.appCompatImageView_spendLimitChooser_allowFullTitleChevron;
      AppCompatImageView appCompatImageViewSpendLimitChooserAllowFullTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewSpendLimitChooserAllowFullTitleChevron == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_spendLimitChooser_image;
      AppCompatImageView appCompatImageViewSpendLimitChooserImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewSpendLimitChooserImage == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_spendLimitChooser_setLimitTitleChevron;
      AppCompatImageView appCompatImageViewSpendLimitChooserSetLimitTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewSpendLimitChooserSetLimitTitleChevron == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_spendLimitChooser_allowFullCaption;
      AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullCaption = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSpendLimitChooserAllowFullCaption == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_spendLimitChooser_allowFullSubtitle;
      AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSpendLimitChooserAllowFullSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_spendLimitChooser_allowFullTitle;
      AppCompatTextView appCompatTextViewSpendLimitChooserAllowFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSpendLimitChooserAllowFullTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_spendLimitChooser_setLimitSubtitle;
      AppCompatTextView appCompatTextViewSpendLimitChooserSetLimitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSpendLimitChooserSetLimitSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_spendLimitChooser_setLimitTitle;
      AppCompatTextView appCompatTextViewSpendLimitChooserSetLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSpendLimitChooserSetLimitTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_spendLimitChooser_title;
      AppCompatTextView appCompatTextViewSpendLimitChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSpendLimitChooserTitle == null) {
        break missingId;
      }

      // For example, if the allow-full card is missing, the nine lookups before it succeed and id
      // is left at cardView_spendLimitChooser_allowFullContainer when the break runs.
      id = R.id.cardView_spendLimitChooser_allowFullContainer;
      CardView cardViewSpendLimitChooserAllowFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpendLimitChooserAllowFullContainer == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all eleven children were
      // found.
      id = R.id.cardView_spendLimitChooser_setLimitContainer;
      CardView cardViewSpendLimitChooserSetLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpendLimitChooserSetLimitContainer == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here. A root of another class passes every child
      // lookup and then fails with ClassCastException rather than the missing-view error.
      return new CreditFragmentSpendLimitChooserBinding((ScrollView) rootView,
          appCompatImageViewSpendLimitChooserAllowFullTitleChevron,
          appCompatImageViewSpendLimitChooserImage,
          appCompatImageViewSpendLimitChooserSetLimitTitleChevron,
          appCompatTextViewSpendLimitChooserAllowFullCaption,
          appCompatTextViewSpendLimitChooserAllowFullSubtitle,
          appCompatTextViewSpendLimitChooserAllowFullTitle,
          appCompatTextViewSpendLimitChooserSetLimitSubtitle,
          appCompatTextViewSpendLimitChooserSetLimitTitle, appCompatTextViewSpendLimitChooserTitle,
          cardViewSpendLimitChooserAllowFullContainer, cardViewSpendLimitChooserSetLimitContainer);
    }
    // getResourceName converts the integer ID into its package:type/entry name, so the message
    // points to the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException. No partial binding is ever returned when a view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
