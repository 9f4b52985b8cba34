/*
 * Binds the set-spend-limit screen layout to typed references. Both inflate overloads build the
 * view tree from R.layout.credit_fragment_set_spend_limit, optionally add it to a parent, and hand
 * it to bind. bind looks up ten required children by ID and builds the immutable holder. Because
 * every path ends in bind, the missing-view check runs whether the tree was inflated here or
 * elsewhere. The root must be a ConstraintLayout, and bind fails with a NullPointerException
 * naming the first required child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;
import me.greenlight.credit.setspendlimit.CreditSetSpendLimitEditText;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at one fixed view tree for its whole life.
 */
public final class CreditFragmentSetSpendLimitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are non-null by construction, because bind reaches the constructor only
   * after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton appCompatButtonSetSpendLimitConfirm;

  @NonNull
  public final AppCompatButton appCompatButtonSetSpendLimitTurnOffSpendLimit;

  @NonNull
  public final AppCompatImageView appCompatImageViewSetSpendLimitSpendingInfoIcon;

  @NonNull
  public final AppCompatTextView appCompatTextViewSetSpendLimitInputInfoLabel;

  @NonNull
  public final AppCompatTextView appCompatTextViewSetSpendLimitSpendingInfoSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSetSpendLimitSpendingInfoTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSetSpendLimitSubTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSetSpendLimitTitle;

  @NonNull
  public final CardView cardViewSetSpendLimitSpendingInfo;

  /**
   * bind checks only that a view with this ID exists. The generic lookup result is cast on
   * assignment, so a view of another class under this ID fails there with a ClassCastException.
   */
  @NonNull
  public final CreditSetSpendLimitEditText editTextSetSpendLimit;

  /**
   * Only stores the references; all lookup and validation happen in bind before this runs.
   */
  private CreditFragmentSetSpendLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButtonSetSpendLimitConfirm,
      @NonNull AppCompatButton appCompatButtonSetSpendLimitTurnOffSpendLimit,
      @NonNull AppCompatImageView appCompatImageViewSetSpendLimitSpendingInfoIcon,
      @NonNull AppCompatTextView appCompatTextViewSetSpendLimitInputInfoLabel,
      @NonNull AppCompatTextView appCompatTextViewSetSpendLimitSpendingInfoSubtitle,
      @NonNull AppCompatTextView appCompatTextViewSetSpendLimitSpendingInfoTitle,
      @NonNull AppCompatTextView appCompatTextViewSetSpendLimitSubTitle,
      @NonNull AppCompatTextView appCompatTextViewSetSpendLimitTitle,
      @NonNull CardView cardViewSetSpendLimitSpendingInfo,
      @NonNull CreditSetSpendLimitEditText editTextSetSpendLimit) {
    this.rootView = rootView;
    this.appCompatButtonSetSpendLimitConfirm = appCompatButtonSetSpendLimitConfirm;
    this.appCompatButtonSetSpendLimitTurnOffSpendLimit = appCompatButtonSetSpendLimitTurnOffSpendLimit;
    this.appCompatImageViewSetSpendLimitSpendingInfoIcon = appCompatImageViewSetSpendLimitSpendingInfoIcon;
    this.appCompatTextViewSetSpendLimitInputInfoLabel = appCompatTextViewSetSpendLimitInputInfoLabel;
    this.appCompatTextViewSetSpendLimitSpendingInfoSubtitle = appCompatTextViewSetSpendLimitSpendingInfoSubtitle;
    this.appCompatTextViewSetSpendLimitSpendingInfoTitle = appCompatTextViewSetSpendLimitSpendingInfoTitle;
    this.appCompatTextViewSetSpendLimitSubTitle = appCompatTextViewSetSpendLimitSubTitle;
    this.appCompatTextViewSetSpendLimitTitle = appCompatTextViewSetSpendLimitTitle;
    this.cardViewSetSpendLimitSpendingInfo = cardViewSetSpendLimitSpendingInfo;
    this.editTextSetSpendLimit = editTextSetSpendLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentSetSpendLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached and gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentSetSpendLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot false makes
    // it return the inflated root itself rather than the parent, which is the view bind has to
    // search.
    View root = inflater.inflate(R.layout.credit_fragment_set_spend_limit, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentSetSpendLimitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.appCompatButton_setSpendLimit_confirm;
      AppCompatButton appCompatButtonSetSpendLimitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonSetSpendLimitConfirm == null) {
        break missingId;
      }

      // For example, if the confirm button is found but the turn-off button is not, id has already
      // been overwritten with the turn-off ID before the break, so that ID is the one reported.
      id = R.id.appCompatButton_setSpendLimit_turnOffSpendLimit;
      AppCompatButton appCompatButtonSetSpendLimitTurnOffSpendLimit = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonSetSpendLimitTurnOffSpendLimit == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_setSpendLimit_spendingInfoIcon;
      AppCompatImageView appCompatImageViewSetSpendLimitSpendingInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewSetSpendLimitSpendingInfoIcon == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_setSpendLimit_inputInfoLabel;
      AppCompatTextView appCompatTextViewSetSpendLimitInputInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSetSpendLimitInputInfoLabel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_setSpendLimit_spendingInfoSubtitle;
      AppCompatTextView appCompatTextViewSetSpendLimitSpendingInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSetSpendLimitSpendingInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_setSpendLimit_spendingInfoTitle;
      AppCompatTextView appCompatTextViewSetSpendLimitSpendingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSetSpendLimitSpendingInfoTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_setSpendLimit_subTitle;
      AppCompatTextView appCompatTextViewSetSpendLimitSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSetSpendLimitSubTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_setSpendLimit_title;
      AppCompatTextView appCompatTextViewSetSpendLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewSetSpendLimitTitle == null) {
        break missingId;
      }

      id = R.id.cardView_setSpendLimit_spendingInfo;
      CardView cardViewSetSpendLimitSpendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSetSpendLimitSpendingInfo == null) {
        break missingId;
      }

      id = R.id.editText_setSpendLimit;
      CreditSetSpendLimitEditText editTextSetSpendLimit = ViewBindings.findChildViewById(rootView, id);
      if (editTextSetSpendLimit == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new CreditFragmentSetSpendLimitBinding((ConstraintLayout) rootView,
          appCompatButtonSetSpendLimitConfirm, appCompatButtonSetSpendLimitTurnOffSpendLimit,
          appCompatImageViewSetSpendLimitSpendingInfoIcon,
          appCompatTextViewSetSpendLimitInputInfoLabel,
          appCompatTextViewSetSpendLimitSpendingInfoSubtitle,
          appCompatTextViewSetSpendLimitSpendingInfoTitle,
          appCompatTextViewSetSpendLimitSubTitle, appCompatTextViewSetSpendLimitTitle,
          cardViewSetSpendLimitSpendingInfo, editTextSetSpendLimit);
    }
    // getResourceName gives the full package:type/entry form, so a missing edit text is reported
    // as something ending in id/editText_setSpendLimit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
