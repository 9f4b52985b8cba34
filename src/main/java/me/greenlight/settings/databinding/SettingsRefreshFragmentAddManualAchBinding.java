/*
 * Provides typed views for the settings_refresh_fragment_add_manual_ach screen, whose root is a
 * NestedScrollView. bind resolves a BankAccountView, an AppCompatButton, an included title layout
 * and a TextView by id. The title include is wrapped in its own ParentTitleViewBinding, so callers
 * reach its children through that nested binding. scrollView is the root itself. The first absent
 * id aborts binding with a NullPointerException naming that id, and only a complete set of views
 * produces an instance.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;
import me.greenlight.settings.parent.funding.sources.BankAccountView;

public final class SettingsRefreshFragmentAddManualAchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BankAccountView bankAccountView;

  @NonNull
  public final AppCompatButton buttonAddAchAccount;

  /**
   * A nested binding rather than a raw view, because the layout includes another layout under this
   * id.
   */
  @NonNull
  public final ParentTitleViewBinding layoutTitleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewAuthorizeGreenlight;

  private SettingsRefreshFragmentAddManualAchBinding(@NonNull NestedScrollView rootView,
      @NonNull BankAccountView bankAccountView, @NonNull AppCompatButton buttonAddAchAccount,
      @NonNull ParentTitleViewBinding layoutTitleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView textViewAuthorizeGreenlight) {
    this.rootView = rootView;
    this.bankAccountView = bankAccountView;
    this.buttonAddAchAccount = buttonAddAchAccount;
    this.layoutTitleView = layoutTitleView;
    this.scrollView = scrollView;
    this.textViewAuthorizeGreenlight = textViewAuthorizeGreenlight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, which is also the object held in scrollView.
    return rootView;
  }

  @NonNull
  public static SettingsRefreshFragmentAddManualAchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRefreshFragmentAddManualAchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own NestedScrollView comes back for bind;
    // attaching is then done by addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.settings_refresh_fragment_add_manual_ach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRefreshFragmentAddManualAchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bankAccountView;
      BankAccountView bankAccountView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountView == null) {
        break missingId;
      }

      id = R.id.button_addAchAccount;
      AppCompatButton buttonAddAchAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAchAccount == null) {
        break missingId;
      }

      id = R.id.layout_titleView;
      // The included layout is first found as a plain View so that its absence can take the
      // missing-id path like any other lookup.
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind always receives an existing
      // view.
      ParentTitleViewBinding binding_layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

      // The scroll view is the root, so it is cast rather than looked up and does not change id.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textView_authorizeGreenlight;
      TextView textViewAuthorizeGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorizeGreenlight == null) {
        break missingId;
      }

      return new SettingsRefreshFragmentAddManualAchBinding((NestedScrollView) rootView,
          bankAccountView, buttonAddAchAccount, binding_layoutTitleView, scrollView,
          textViewAuthorizeGreenlight);
    }
    // Names the failed lookup, which can be the include id itself when the whole title layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
