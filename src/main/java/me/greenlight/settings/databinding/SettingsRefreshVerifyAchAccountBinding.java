/*
 * Gives typed access to the views of the ACH-account verification layout, including two custom
 * views looked up like any other child. inflate produces the root without attaching it, optionally
 * adds it to the parent, and delegates to bind. bind resolves the children in a fixed order, wraps
 * the included title layout in ParentTitleViewBinding, and uses the root itself as scrollView. It
 * throws, naming the first id it could not find, rather than building an incomplete binding.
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

public final class SettingsRefreshVerifyAchAccountBinding implements ViewBinding {
  /**
   * Filled from a cast of the view given to bind, so the layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as the custom item class. bind assigns the untyped lookup result straight into it, so
   * a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final FundingAccountItemView fundingAccountItem;

  /**
   * Binding of the included title layout, reached through its own fields instead of a raw view.
   */
  @NonNull
  public final ParentTitleViewBinding layoutTitleView;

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

  @NonNull
  public final LinearLayout verifyAccount;

  /**
   * Custom verification view, resolved by id and cast by assignment just like fundingAccountItem.
   */
  @NonNull
  public final VerifyFundingAccountView verifyFundingAccountView;

  @NonNull
  public final View viewVerifyACHAccountHeaderSeparator;

  @NonNull
  public final View viewVerifyACHAccountTitleSeparator;

  /**
   * Private, so bind is the only way in, and it runs only after every view has been found.
   */
  private SettingsRefreshVerifyAchAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull FundingAccountItemView fundingAccountItem,
      @NonNull ParentTitleViewBinding layoutTitleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView textViewVerifyDescription, @NonNull TextView textViewVerifyError,
      @NonNull LinearLayout transactionsHelp, @NonNull LinearLayout verifyAccount,
      @NonNull VerifyFundingAccountView verifyFundingAccountView,
      @NonNull View viewVerifyACHAccountHeaderSeparator,
      @NonNull View viewVerifyACHAccountTitleSeparator) {
    this.rootView = rootView;
    this.fundingAccountItem = fundingAccountItem;
    this.layoutTitleView = layoutTitleView;
    this.scrollView = scrollView;
    this.textViewVerifyDescription = textViewVerifyDescription;
    this.textViewVerifyError = textViewVerifyError;
    this.transactionsHelp = transactionsHelp;
    this.verifyAccount = verifyAccount;
    this.verifyFundingAccountView = verifyFundingAccountView;
    this.viewVerifyACHAccountHeaderSeparator = viewVerifyACHAccountHeaderSeparator;
    this.viewVerifyACHAccountTitleSeparator = viewVerifyACHAccountTitleSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRefreshVerifyAchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRefreshVerifyAchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than the parent. The
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.settings_refresh_verify_ach_account, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRefreshVerifyAchAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Labeled block: a break jumps past the return to the exception code below, with id still
    // naming the failed lookup.
    missingId: {
      // Looked up first, so for a root with none of the expected children the reported id is
      // fundingAccountItem.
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
      // Builds the nested binding from the found view. No new id is assigned for this step.
      ParentTitleViewBinding binding_layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

      // No lookup happens here, so id keeps R.id.layout_titleView. A root that is not a
      // NestedScrollView throws ClassCastException at this cast.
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

      id = R.id.verify_account;
      LinearLayout verifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccount == null) {
        break missingId;
      }

      id = R.id.verifyFundingAccountView;
      // The generic lookup is narrowed to VerifyFundingAccountView by assignment.
      VerifyFundingAccountView verifyFundingAccountView = ViewBindings.findChildViewById(rootView, id);
      if (verifyFundingAccountView == null) {
        break missingId;
      }

      id = R.id.view_verifyACHAccountHeaderSeparator;
      View viewVerifyACHAccountHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyACHAccountHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.view_verifyACHAccountTitleSeparator;
      View viewVerifyACHAccountTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyACHAccountTitleSeparator == null) {
        break missingId;
      }

      // Only reachable once all nine lookups have passed. rootView and scrollView receive the same
      // cast root.
      return new SettingsRefreshVerifyAchAccountBinding((NestedScrollView) rootView,
          fundingAccountItem, binding_layoutTitleView, scrollView, textViewVerifyDescription,
          textViewVerifyError, transactionsHelp, verifyAccount, verifyFundingAccountView,
          viewVerifyACHAccountHeaderSeparator, viewVerifyACHAccountTitleSeparator);
    }
    // Turns the last attempted id into its resource name for the message. An id unknown to the
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
