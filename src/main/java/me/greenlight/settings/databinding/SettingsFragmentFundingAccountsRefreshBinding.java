/*
 * Binds the funding-accounts settings layout, whose `ConstraintLayout` root holds an error banner,
 * an add button, a progress bar, a list, a scroll container and an included title. `inflate`
 * builds the tree and defers to `bind`. `bind` finds each view by id and wraps the title in its
 * own binding. It returns an instance only when all are present, and otherwise throws with the
 * missing view's resource name.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.BannerErrorView;

import me.greenlight.settings.R;

/**
 * All six public fields are non-null, because the only constructor runs after every lookup in
 * `bind` succeeds.
 */
public final class SettingsFragmentFundingAccountsRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view found directly by id, not a nested binding, so its own API is used as is.
   */
  @NonNull
  public final BannerErrorView bannerErrorView;

  @NonNull
  public final AppCompatButton buttonAddFundingAccount;

  /**
   * A nested binding for the included title layout.
   */
  @NonNull
  public final ParentTitleViewBinding layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFundingAccounts;

  @NonNull
  public final ScrollView scrollViewFundingAccountsSettings;

  /**
   * Private, so no binding can be created with missing views.
   */
  private SettingsFragmentFundingAccountsRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerErrorView bannerErrorView, @NonNull AppCompatButton buttonAddFundingAccount,
      @NonNull ParentTitleViewBinding layoutTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewFundingAccounts,
      @NonNull ScrollView scrollViewFundingAccountsSettings) {
    this.rootView = rootView;
    this.bannerErrorView = bannerErrorView;
    this.buttonAddFundingAccount = buttonAddFundingAccount;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.recyclerViewFundingAccounts = recyclerViewFundingAccounts;
    this.scrollViewFundingAccountsSettings = scrollViewFundingAccountsSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentFundingAccountsRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentFundingAccountsRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's `ConstraintLayout` root, which `bind`
    // needs; a true attach flag would make `inflate` return the parent instead.
    View root = inflater.inflate(R.layout.settings_fragment_funding_accounts_refresh, parent, false);
    // Passing true needs a non-null parent, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentFundingAccountsRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // `id` holds the current lookup's id whenever a `break` exits this block, and that is what the
    // error text reports.
    missingId: {
      id = R.id.bannerErrorView;
      BannerErrorView bannerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerErrorView == null) {
        break missingId;
      }

      id = R.id.button_addFundingAccount;
      AppCompatButton buttonAddFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFundingAccount == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      ParentTitleViewBinding binding_layoutTitle = ParentTitleViewBinding.bind(layoutTitle);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_fundingAccounts;
      RecyclerView recyclerViewFundingAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFundingAccounts == null) {
        break missingId;
      }

      id = R.id.scrollView_fundingAccountsSettings;
      ScrollView scrollViewFundingAccountsSettings = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFundingAccountsSettings == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here.
      return new SettingsFragmentFundingAccountsRefreshBinding((ConstraintLayout) rootView,
          bannerErrorView, buttonAddFundingAccount, binding_layoutTitle, progressBar,
          recyclerViewFundingAccounts, scrollViewFundingAccountsSettings);
    }
    // Reached only after a failed lookup. If `progressBar` is missing, for example, the message
    // names `progressBar`, and the list and scroll views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
