/*
 * Wraps the views of one funding-account list row so callers reach them through typed fields
 * rather than repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the row layout and hands it to bind, or from bind directly on a view already inflated.
 * bind resolves eight child views by id in a fixed order and fails fast on the first one missing.
 * Once built, the binding holds the root and its children for the life of the instance.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class SettingsViewHolderFundingAccount2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView fsTextViewPreferred;

  public final ImageView imageViewIcon;

  public final LinearLayout layoutAdditionalAction;

  public final TextView textViewAdditionalAction;

  public final TextView textViewFundingAccount2Title;

  public final TextView textViewFundingAccount2Verify;

  public final TextView textViewFundingAccountSubtitle;

  public final View viewAdditionalActionDivider;

  private SettingsViewHolderFundingAccount2Binding(LinearLayout rootView,
      TextView fsTextViewPreferred, ImageView imageViewIcon,
      LinearLayout layoutAdditionalAction, TextView textViewAdditionalAction,
      TextView textViewFundingAccount2Title, TextView textViewFundingAccount2Verify,
      TextView textViewFundingAccountSubtitle, View viewAdditionalActionDivider) {
    this.rootView = rootView;
    this.fsTextViewPreferred = fsTextViewPreferred;
    this.imageViewIcon = imageViewIcon;
    this.layoutAdditionalAction = layoutAdditionalAction;
    this.textViewAdditionalAction = textViewAdditionalAction;
    this.textViewFundingAccount2Title = textViewFundingAccount2Title;
    this.textViewFundingAccount2Verify = textViewFundingAccount2Verify;
    this.textViewFundingAccountSubtitle = textViewFundingAccountSubtitle;
    this.viewAdditionalActionDivider = viewAdditionalActionDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container.
   */
  public static SettingsViewHolderFundingAccount2Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static SettingsViewHolderFundingAccount2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view yet; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.settings_view_holder_funding_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the cast in the return would otherwise throw
   * ClassCastException after all lookups succeed.
   */
  public static SettingsViewHolderFundingAccount2Binding bind(View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Any break leaves the block with id set to the view that was not found, skipping the return,
    // so control falls through to the throw.
    missingId: {
      id = R.id.fs_textView_preferred;
      TextView fsTextViewPreferred = ViewBindings.findChildViewById(rootView, id);
      if (fsTextViewPreferred == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_additionalAction;
      LinearLayout layoutAdditionalAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalAction == null) {
        break missingId;
      }

      id = R.id.textView_additionalAction;
      TextView textViewAdditionalAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalAction == null) {
        break missingId;
      }

      id = R.id.textView_fundingAccount2Title;
      TextView textViewFundingAccount2Title = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingAccount2Title == null) {
        break missingId;
      }

      id = R.id.textView_fundingAccount2_verify;
      TextView textViewFundingAccount2Verify = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingAccount2Verify == null) {
        break missingId;
      }

      id = R.id.textView_fundingAccount_subtitle;
      TextView textViewFundingAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.view_additionalActionDivider;
      View viewAdditionalActionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalActionDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new SettingsViewHolderFundingAccount2Binding((LinearLayout) rootView,
          fsTextViewPreferred, imageViewIcon, layoutAdditionalAction, textViewAdditionalAction,
          textViewFundingAccount2Title, textViewFundingAccount2Verify, textViewFundingAccountSubtitle,
          viewAdditionalActionDivider);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing imageView_icon would be reported by that entry name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
