/*
 * Holds typed references to the views of the credit_fragment_transaction_details layout: a
 * ConstraintLayout root, one Group, eighteen AppCompatTextViews, three plain Views and a
 * WarningBanner. Both inflate overloads inflate the layout and hand its root to bind, and bind can
 * also be called on a tree that was inflated elsewhere. bind resolves all twenty-three ids in turn
 * and builds the object only after every lookup has returned a view; otherwise it throws, naming
 * the first id that was missing. Every public field is final and assigned only in the private
 * constructor, so a returned binding keeps pointing at the same views for its whole life.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind's cast means it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is stored like any other view here, but changing its visibility also
   * changes the visibility of the views it references, so one call can show or hide a set of the
   * fields below together.
   */
  @NonNull
  public final Group groupTransactionDetails;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsHeader;

  /**
   * Six of the text views come in pairs, a name and the same name with Value appended, such as
   * merchantAddress and merchantAddressValue; the class stores both halves independently and links
   * them in no way, so code that fills one must fill its partner itself.
   */
  @NonNull
  public final AppCompatTextView textViewTransactionDetailsMerchantAddress;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsMerchantAddressValue;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsMerchantCategory;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsMerchantCategoryValue;

  /**
   * The other six text views (header, merchantName, merchantType, problemLabel, transactionState
   * and value) have no Value partner, which together with the six pairs makes eighteen.
   */
  @NonNull
  public final AppCompatTextView textViewTransactionDetailsMerchantName;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsMerchantType;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsProblemLabel;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionAuthUser;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionAuthUserValue;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionDate;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionDateValue;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionId;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionIdValue;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionState;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionTime;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTransactionTimeValue;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsValue;

  /**
   * These three fields are typed as plain View, so callers get only View methods on them without a
   * cast.
   */
  @NonNull
  public final View viewTransactionDetailsBottom;

  @NonNull
  public final View viewTransactionDetailsDividerContentProblem;

  @NonNull
  public final View viewTransactionDetailsDividerHeaderContent;

  /**
   * Its field name follows the id warningBanner_component rather than the transactionDetails
   * pattern used by the other fields.
   */
  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * The argument order must match the call at the end of bind exactly: eighteen parameters share
   * the type AppCompatTextView, so swapping two of them would still compile and silently bind the
   * wrong views.
   */
  private CreditFragmentTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTransactionDetails,
      @NonNull AppCompatTextView textViewTransactionDetailsHeader,
      @NonNull AppCompatTextView textViewTransactionDetailsMerchantAddress,
      @NonNull AppCompatTextView textViewTransactionDetailsMerchantAddressValue,
      @NonNull AppCompatTextView textViewTransactionDetailsMerchantCategory,
      @NonNull AppCompatTextView textViewTransactionDetailsMerchantCategoryValue,
      @NonNull AppCompatTextView textViewTransactionDetailsMerchantName,
      @NonNull AppCompatTextView textViewTransactionDetailsMerchantType,
      @NonNull AppCompatTextView textViewTransactionDetailsProblemLabel,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionAuthUser,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionAuthUserValue,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionDate,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionDateValue,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionId,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionIdValue,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionState,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionTime,
      @NonNull AppCompatTextView textViewTransactionDetailsTransactionTimeValue,
      @NonNull AppCompatTextView textViewTransactionDetailsValue,
      @NonNull View viewTransactionDetailsBottom,
      @NonNull View viewTransactionDetailsDividerContentProblem,
      @NonNull View viewTransactionDetailsDividerHeaderContent,
      @NonNull WarningBanner warningBannerComponent) {
    // These lines only copy references; the constructor runs no checks of its own and relies on
    // bind having rejected every null.
    this.rootView = rootView;
    this.groupTransactionDetails = groupTransactionDetails;
    this.textViewTransactionDetailsHeader = textViewTransactionDetailsHeader;
    this.textViewTransactionDetailsMerchantAddress = textViewTransactionDetailsMerchantAddress;
    this.textViewTransactionDetailsMerchantAddressValue = textViewTransactionDetailsMerchantAddressValue;
    this.textViewTransactionDetailsMerchantCategory = textViewTransactionDetailsMerchantCategory;
    this.textViewTransactionDetailsMerchantCategoryValue = textViewTransactionDetailsMerchantCategoryValue;
    this.textViewTransactionDetailsMerchantName = textViewTransactionDetailsMerchantName;
    this.textViewTransactionDetailsMerchantType = textViewTransactionDetailsMerchantType;
    this.textViewTransactionDetailsProblemLabel = textViewTransactionDetailsProblemLabel;
    this.textViewTransactionDetailsTransactionAuthUser = textViewTransactionDetailsTransactionAuthUser;
    this.textViewTransactionDetailsTransactionAuthUserValue = textViewTransactionDetailsTransactionAuthUserValue;
    this.textViewTransactionDetailsTransactionDate = textViewTransactionDetailsTransactionDate;
    this.textViewTransactionDetailsTransactionDateValue = textViewTransactionDetailsTransactionDateValue;
    this.textViewTransactionDetailsTransactionId = textViewTransactionDetailsTransactionId;
    this.textViewTransactionDetailsTransactionIdValue = textViewTransactionDetailsTransactionIdValue;
    this.textViewTransactionDetailsTransactionState = textViewTransactionDetailsTransactionState;
    this.textViewTransactionDetailsTransactionTime = textViewTransactionDetailsTransactionTime;
    this.textViewTransactionDetailsTransactionTimeValue = textViewTransactionDetailsTransactionTimeValue;
    this.textViewTransactionDetailsValue = textViewTransactionDetailsValue;
    this.viewTransactionDetailsBottom = viewTransactionDetailsBottom;
    this.viewTransactionDetailsDividerContentProblem = viewTransactionDetailsDividerContentProblem;
    this.viewTransactionDetailsDividerHeaderContent = viewTransactionDetailsDividerHeaderContent;
    this.warningBannerComponent = warningBannerComponent;
  }

  /**
   * Returns the same root object on every call, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static CreditFragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left false so the call returns the layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.credit_fragment_transaction_details, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout for the final cast, and every id must be
   * found under rootView, since the lookups search only that tree.
   */
  @NonNull
  public static CreditFragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the header and the transactionState
      // view were absent, the header is checked second and breaks first, so only the header's id
      // reaches the exception.
      id = R.id.group_transactionDetails;
      Group groupTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupTransactionDetails == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_header;
      // The assignment carries an implicit cast, so if a view with this id exists but is not an
      // AppCompatTextView, a ClassCastException is thrown here instead of taking the missing-id
      // path.
      AppCompatTextView textViewTransactionDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsHeader == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_merchantAddress;
      AppCompatTextView textViewTransactionDetailsMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsMerchantAddress == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_merchantAddressValue;
      AppCompatTextView textViewTransactionDetailsMerchantAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsMerchantAddressValue == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_merchantCategory;
      AppCompatTextView textViewTransactionDetailsMerchantCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsMerchantCategory == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_merchantCategoryValue;
      AppCompatTextView textViewTransactionDetailsMerchantCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsMerchantCategoryValue == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_merchantName;
      AppCompatTextView textViewTransactionDetailsMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsMerchantName == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_merchantType;
      AppCompatTextView textViewTransactionDetailsMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsMerchantType == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_problemLabel;
      AppCompatTextView textViewTransactionDetailsProblemLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsProblemLabel == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionAuthUser;
      AppCompatTextView textViewTransactionDetailsTransactionAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionAuthUser == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionAuthUserValue;
      AppCompatTextView textViewTransactionDetailsTransactionAuthUserValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionAuthUserValue == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionDate;
      AppCompatTextView textViewTransactionDetailsTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionDate == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionDateValue;
      AppCompatTextView textViewTransactionDetailsTransactionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionDateValue == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionId;
      AppCompatTextView textViewTransactionDetailsTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionId == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionIdValue;
      AppCompatTextView textViewTransactionDetailsTransactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionIdValue == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionState;
      AppCompatTextView textViewTransactionDetailsTransactionState = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionState == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionTime;
      AppCompatTextView textViewTransactionDetailsTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionTime == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetails_transactionTimeValue;
      AppCompatTextView textViewTransactionDetailsTransactionTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTransactionTimeValue == null) {
        break missingId;
      }

      // Fields, constructor parameters and these lookups all follow the same alphabetical order of
      // field names, which makes a misplaced or skipped entry easier to spot when editing.
      id = R.id.textView_transactionDetails_value;
      AppCompatTextView textViewTransactionDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsValue == null) {
        break missingId;
      }

      id = R.id.view_transactionDetails_bottom;
      // Typed as View, so any view class found under this id is accepted; only a missing view
      // breaks out.
      View viewTransactionDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDetailsBottom == null) {
        break missingId;
      }

      id = R.id.view_transactionDetails_dividerContentProblem;
      View viewTransactionDetailsDividerContentProblem = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDetailsDividerContentProblem == null) {
        break missingId;
      }

      id = R.id.view_transactionDetails_dividerHeaderContent;
      View viewTransactionDetailsDividerHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDetailsDividerHeaderContent == null) {
        break missingId;
      }

      id = R.id.warningBanner_component;
      // Last of the twenty-three checks; passing it means every required view was found.
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters; see the note on
      // the constructor about swaps that still compile.
      return new CreditFragmentTransactionDetailsBinding((ConstraintLayout) rootView,
          groupTransactionDetails, textViewTransactionDetailsHeader,
          textViewTransactionDetailsMerchantAddress, textViewTransactionDetailsMerchantAddressValue,
          textViewTransactionDetailsMerchantCategory,
          textViewTransactionDetailsMerchantCategoryValue, textViewTransactionDetailsMerchantName,
          textViewTransactionDetailsMerchantType, textViewTransactionDetailsProblemLabel,
          textViewTransactionDetailsTransactionAuthUser,
          textViewTransactionDetailsTransactionAuthUserValue, textViewTransactionDetailsTransactionDate,
          textViewTransactionDetailsTransactionDateValue, textViewTransactionDetailsTransactionId,
          textViewTransactionDetailsTransactionIdValue, textViewTransactionDetailsTransactionState,
          textViewTransactionDetailsTransactionTime, textViewTransactionDetailsTransactionTimeValue,
          textViewTransactionDetailsValue, viewTransactionDetailsBottom,
          viewTransactionDetailsDividerContentProblem, viewTransactionDetailsDividerHeaderContent,
          warningBannerComponent);
    }
    // Reached only through a break, so id holds the single lookup that failed; getResourceName
    // turns it into its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just the first missing view, so when several are absent each one surfaces
    // only after the one before it has been restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
