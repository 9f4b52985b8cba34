/*
 * Binds the settings_refresh_fragment_edit_ach_account layout, a NestedScrollView screen that
 * shows a bank account and offers delete and set-as-preferred actions. inflate produces the root
 * and hands it to bind. bind looks up ten views by id in a fixed order: two buttons, a bank icon,
 * an included title layout, five AppCompatTextViews and a divider. It wraps the include in a
 * ParentTitleViewBinding and reuses the root as scrollView, which gives eleven public fields in
 * all. Binding succeeds only when all ten lookups return a view. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id that returned nothing, so no
 * instance is ever built with a null field.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsRefreshFragmentEditAchAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDeleteFundingAccount;

  @NonNull
  public final AppCompatButton buttonSetAsPreferredAccount;

  @NonNull
  public final AppCompatImageView imageViewBankIcon;

  /**
   * Exposes the included title layout through its own binding type, so its inner views are reached
   * as fields of this object.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  /**
   * Same object as the root returned by getRoot; kept as a separate field so callers can use it by
   * name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewAccountNumber;

  @NonNull
  public final AppCompatTextView textViewBankTitle;

  @NonNull
  public final AppCompatTextView textViewConnectionLost;

  @NonNull
  public final AppCompatTextView textViewPreferred;

  @NonNull
  public final AppCompatTextView textViewVerify;

  /**
   * Typed as a plain View; any view class under this id satisfies the binding.
   */
  @NonNull
  public final View viewBottomDivider;

  private SettingsRefreshFragmentEditAchAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonDeleteFundingAccount,
      @NonNull AppCompatButton buttonSetAsPreferredAccount,
      @NonNull AppCompatImageView imageViewBankIcon,
      @NonNull ParentTitleViewBinding layoutParentTitleView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textViewAccountNumber,
      @NonNull AppCompatTextView textViewBankTitle,
      @NonNull AppCompatTextView textViewConnectionLost,
      @NonNull AppCompatTextView textViewPreferred, @NonNull AppCompatTextView textViewVerify,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.buttonDeleteFundingAccount = buttonDeleteFundingAccount;
    this.buttonSetAsPreferredAccount = buttonSetAsPreferredAccount;
    this.imageViewBankIcon = imageViewBankIcon;
    this.layoutParentTitleView = layoutParentTitleView;
    this.scrollView = scrollView;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewBankTitle = textViewBankTitle;
    this.textViewConnectionLost = textViewConnectionLost;
    this.textViewPreferred = textViewPreferred;
    this.textViewVerify = textViewVerify;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind was given, which is also stored in scrollView.
    return rootView;
  }

  @NonNull
  public static SettingsRefreshFragmentEditAchAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRefreshFragmentEditAchAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is this layout's root;
    // attaching, when asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_refresh_fragment_edit_ach_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRefreshFragmentEditAchAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_deleteFundingAccount;
      AppCompatButton buttonDeleteFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteFundingAccount == null) {
        break missingId;
      }

      id = R.id.button_setAsPreferredAccount;
      AppCompatButton buttonSetAsPreferredAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetAsPreferredAccount == null) {
        break missingId;
      }

      id = R.id.imageView_bankIcon;
      AppCompatImageView imageViewBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBankIcon == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      // Found as a plain View first, so that a missing include reports its own id through the
      // shared missing-id exit.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Runs only after the include was found, giving the nested binding a non-null root.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      // Cast from the root instead of looked up, so this step does not reassign id; a root of
      // another type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Five text views follow in fixed order; a layout missing, for example, both
      // textView_bankTitle and textView_verify reports only textView_bankTitle, because it is
      // checked first.
      id = R.id.textView_accountNumber;
      AppCompatTextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textView_bankTitle;
      AppCompatTextView textViewBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankTitle == null) {
        break missingId;
      }

      id = R.id.textView_connectionLost;
      AppCompatTextView textViewConnectionLost = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectionLost == null) {
        break missingId;
      }

      id = R.id.textView_preferred;
      AppCompatTextView textViewPreferred = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreferred == null) {
        break missingId;
      }

      id = R.id.textView_verify;
      AppCompatTextView textViewVerify = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerify == null) {
        break missingId;
      }

      // Looked up last, so reaching this check means the nine earlier views were all present.
      id = R.id.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's declared order; both AppCompatButton parameters,
      // and all five AppCompatTextView parameters, share a type, so swapping two of them would
      // still compile but bind the wrong views.
      return new SettingsRefreshFragmentEditAchAccountBinding((NestedScrollView) rootView,
          buttonDeleteFundingAccount, buttonSetAsPreferredAccount, imageViewBankIcon,
          binding_layoutParentTitleView, scrollView, textViewAccountNumber, textViewBankTitle,
          textViewConnectionLost, textViewPreferred, textViewVerify, viewBottomDivider);
    }
    // id is the last value assigned before the break, so the message names exactly the lookup that
    // returned null, translated from its integer form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
