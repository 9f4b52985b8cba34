/*
 * Gives typed access to the views of the debit-account verification layout. inflate builds the
 * root unattached, optionally adds it to the given parent, and passes it to bind. bind checks the
 * children in a fixed order, wraps the included title view, takes scrollView from the root itself,
 * and stops at the first missing child with an exception. Unlike the ACH variant, it also requires
 * a layout_verifyAccount container, and it looks up its custom verification view under a
 * debit-specific id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;
import me.greenlight.settings.parent.funding.sources.verify.FundingAccountItemView;
import me.greenlight.settings.parent.funding.sources.verify.VerifyFundingAccountView;

public final class SettingsRefreshVerifyDebitAccountBinding implements ViewBinding {
  /**
   * Set from a cast of the view passed to bind, so the layout root has to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Custom item view, narrowed from the generic lookup by assignment, so another class under this
   * id raises ClassCastException.
   */
  @NonNull
  public final FundingAccountItemView fundingAccountItem;

  /**
   * Binding of the included title layout, reached through its own fields.
   */
  @NonNull
  public final ParentTitleViewBinding layoutTitleView;

  @NonNull
  public final LinearLayout layoutVerifyAccount;

  /**
   * Same object as rootView, because it comes from the root cast rather than an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewVerifyDescription;

  @NonNull
  public final TextView textViewVerifyError;

  @NonNull
  public final LinearLayout transactionsHelp;

  /**
   * Uses the same custom class as the ACH screen's verification view, but it is found under the
   * verifyDebitFundingAccountView id.
   */
  @NonNull
  public final VerifyFundingAccountView verifyDebitFundingAccountView;

  @NonNull
  public final View viewVerifyDebitAccountHeaderSeparator;

  @NonNull
  public final View viewVerifyDebitAccountTitleSeparator;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private SettingsRefreshVerifyDebitAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull FundingAccountItemView fundingAccountItem,
      @NonNull ParentTitleViewBinding layoutTitleView, @NonNull LinearLayout layoutVerifyAccount,
      @NonNull NestedScrollView scrollView, @NonNull TextView textViewVerifyDescription,
      @NonNull TextView textViewVerifyError, @NonNull LinearLayout transactionsHelp,
      @NonNull VerifyFundingAccountView verifyDebitFundingAccountView,
      @NonNull View viewVerifyDebitAccountHeaderSeparator,
      @NonNull View viewVerifyDebitAccountTitleSeparator) {
    this.rootView = rootView;
    this.fundingAccountItem = fundingAccountItem;
    this.layoutTitleView = layoutTitleView;
    this.layoutVerifyAccount = layoutVerifyAccount;
    this.scrollView = scrollView;
    this.textViewVerifyDescription = textViewVerifyDescription;
    this.textViewVerifyError = textViewVerifyError;
    this.transactionsHelp = transactionsHelp;
    this.verifyDebitFundingAccountView = verifyDebitFundingAccountView;
    this.viewVerifyDebitAccountHeaderSeparator = viewVerifyDebitAccountHeaderSeparator;
    this.viewVerifyDebitAccountTitleSeparator = viewVerifyDebitAccountTitleSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRefreshVerifyDebitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRefreshVerifyDebitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root that bind expects. A given parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.settings_refresh_verify_debit_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced and must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRefreshVerifyDebitAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Labeled block: a break skips the constructor and reaches the throw below, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.fundingAccountItem;
      FundingAccountItemView fundingAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (fundingAccountItem == null) {
        break missingId;
      }

      id = R.id.layout_titleView;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // Wraps the found title view. id stays at layout_titleView until the next lookup.
      ParentTitleViewBinding binding_layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

      // Checked before the root cast, so a missing container is reported even if the root has the
      // wrong type.
      id = R.id.layout_verifyAccount;
      LinearLayout layoutVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyAccount == null) {
        break missingId;
      }

      // Uses the root directly. A non-NestedScrollView root fails here with ClassCastException
      // rather than the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textView_verifyDescription;
      TextView textViewVerifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyDescription == null) {
        break missingId;
      }

      id = R.id.textView_verifyError;
      TextView textViewVerifyError = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyError == null) {
        break missingId;
      }

      id = R.id.transactions_help;
      LinearLayout transactionsHelp = ViewBindings.findChildViewById(rootView, id);
      if (transactionsHelp == null) {
        break missingId;
      }

      id = R.id.verifyDebitFundingAccountView;
      // The generic result is narrowed to VerifyFundingAccountView by assignment.
      VerifyFundingAccountView verifyDebitFundingAccountView = ViewBindings.findChildViewById(rootView, id);
      if (verifyDebitFundingAccountView == null) {
        break missingId;
      }

      id = R.id.view_verifyDebitAccountHeaderSeparator;
      View viewVerifyDebitAccountHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyDebitAccountHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.view_verifyDebitAccountTitleSeparator;
      View viewVerifyDebitAccountTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyDebitAccountTitleSeparator == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed twice, as rootView and as
      // scrollView.
      return new SettingsRefreshVerifyDebitAccountBinding((NestedScrollView) rootView,
          fundingAccountItem, binding_layoutTitleView, layoutVerifyAccount, scrollView,
          textViewVerifyDescription, textViewVerifyError, transactionsHelp,
          verifyDebitFundingAccountView, viewVerifyDebitAccountHeaderSeparator,
          viewVerifyDebitAccountTitleSeparator);
    }
    // Maps the last attempted id to its resource name for the message. An id absent from the
    // resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
