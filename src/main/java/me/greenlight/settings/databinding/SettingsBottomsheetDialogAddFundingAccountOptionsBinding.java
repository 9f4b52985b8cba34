/*
 * Wraps the add-funding-account options layout, a LinearLayout root holding four ConstraintLayout
 * containers, four image views and seven text views, in typed references so callers reach each
 * child without looking it up themselves. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind looks up all fifteen child ids
 * in a fixed order and calls the private constructor only after every lookup succeeds. If any
 * child is absent, no instance is made and a NullPointerException naming the first missing id is
 * thrown instead.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsBottomsheetDialogAddFundingAccountOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCashBackInfoLayout;

  /**
   * Despite its prefix this field holds an AppCompatImageView, not a ConstraintLayout, and
   * constraintLayoutManualAchIcon below is the same.
   */
  @NonNull
  public final AppCompatImageView constraintLayoutInstantFundingAccountIcon;

  @NonNull
  public final AppCompatImageView constraintLayoutManualAchIcon;

  @NonNull
  public final ConstraintLayout constraintLayoutOptionAddBankInstant;

  @NonNull
  public final ConstraintLayout constraintLayoutOptionAddBankManual;

  @NonNull
  public final ConstraintLayout constraintLayoutOptionAddManualAch;

  @NonNull
  public final AppCompatImageView imageViewCashBackIcon;

  @NonNull
  public final AppCompatImageView imageViewManualFundingAccountIcon;

  @NonNull
  public final TextView textViewCashBackInfo;

  @NonNull
  public final TextView textViewManualAchTitle;

  /**
   * The lowercase "s" matches the id textView_manualAchsubTitle, so a search for "SubTitle" will
   * not find this field.
   */
  @NonNull
  public final TextView textViewManualAchsubTitle;

  @NonNull
  public final TextView textViewManualFundingAccountSubtitle;

  @NonNull
  public final TextView textViewManualFundingAccountTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private SettingsBottomsheetDialogAddFundingAccountOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCashBackInfoLayout,
      @NonNull AppCompatImageView constraintLayoutInstantFundingAccountIcon,
      @NonNull AppCompatImageView constraintLayoutManualAchIcon,
      @NonNull ConstraintLayout constraintLayoutOptionAddBankInstant,
      @NonNull ConstraintLayout constraintLayoutOptionAddBankManual,
      @NonNull ConstraintLayout constraintLayoutOptionAddManualAch,
      @NonNull AppCompatImageView imageViewCashBackIcon,
      @NonNull AppCompatImageView imageViewManualFundingAccountIcon,
      @NonNull TextView textViewCashBackInfo, @NonNull TextView textViewManualAchTitle,
      @NonNull TextView textViewManualAchsubTitle,
      @NonNull TextView textViewManualFundingAccountSubtitle,
      @NonNull TextView textViewManualFundingAccountTitle, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutCashBackInfoLayout = constraintLayoutCashBackInfoLayout;
    this.constraintLayoutInstantFundingAccountIcon = constraintLayoutInstantFundingAccountIcon;
    this.constraintLayoutManualAchIcon = constraintLayoutManualAchIcon;
    this.constraintLayoutOptionAddBankInstant = constraintLayoutOptionAddBankInstant;
    this.constraintLayoutOptionAddBankManual = constraintLayoutOptionAddBankManual;
    this.constraintLayoutOptionAddManualAch = constraintLayoutOptionAddManualAch;
    this.imageViewCashBackIcon = imageViewCashBackIcon;
    this.imageViewManualFundingAccountIcon = imageViewManualFundingAccountIcon;
    this.textViewCashBackInfo = textViewCashBackInfo;
    this.textViewManualAchTitle = textViewManualAchTitle;
    this.textViewManualAchsubTitle = textViewManualAchsubTitle;
    this.textViewManualFundingAccountSubtitle = textViewManualFundingAccountSubtitle;
    this.textViewManualFundingAccountTitle = textViewManualFundingAccountTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view a caller adds to a
   * parent or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a parent, and
   * the caller must place it somewhere.
   */
  @NonNull
  public static SettingsBottomsheetDialogAddFundingAccountOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it only when asked, then resolves the children through bind.
   */
  @NonNull
  public static SettingsBottomsheetDialogAddFundingAccountOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent, which is the view bind must search and cast. Passing parent still lets the inflater
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.settings_bottomsheet_dialog_add_funding_account_options, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBottomsheetDialogAddFundingAccountOptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found, ready
    // for the error message below.
    int id;
    // Labelled block: any null lookup breaks out past the return and falls through to the throw,
    // so reaching the return means all fifteen children were found.
    missingId: {
      id = R.id.constraintLayout_cashBackInfoLayout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // nothing there carries the id.
      ConstraintLayout constraintLayoutCashBackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCashBackInfoLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_instantFundingAccountIcon;
      AppCompatImageView constraintLayoutInstantFundingAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInstantFundingAccountIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout_manualAchIcon;
      AppCompatImageView constraintLayoutManualAchIcon = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutManualAchIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout_optionAddBankInstant;
      ConstraintLayout constraintLayoutOptionAddBankInstant = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOptionAddBankInstant == null) {
        break missingId;
      }

      id = R.id.constraintLayout_optionAddBankManual;
      ConstraintLayout constraintLayoutOptionAddBankManual = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOptionAddBankManual == null) {
        break missingId;
      }

      id = R.id.constraintLayout_optionAddManualAch;
      ConstraintLayout constraintLayoutOptionAddManualAch = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOptionAddManualAch == null) {
        break missingId;
      }

      id = R.id.imageView_cashBackIcon;
      AppCompatImageView imageViewCashBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashBackIcon == null) {
        break missingId;
      }

      id = R.id.imageView_manualFundingAccountIcon;
      AppCompatImageView imageViewManualFundingAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManualFundingAccountIcon == null) {
        break missingId;
      }

      id = R.id.textView_cashBackInfo;
      TextView textViewCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashBackInfo == null) {
        break missingId;
      }

      id = R.id.textView_manualAchTitle;
      TextView textViewManualAchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewManualAchTitle == null) {
        break missingId;
      }

      id = R.id.textView_manualAchsubTitle;
      TextView textViewManualAchsubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewManualAchsubTitle == null) {
        break missingId;
      }

      id = R.id.textView_manualFundingAccountSubtitle;
      TextView textViewManualFundingAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewManualFundingAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_manualFundingAccountTitle;
      TextView textViewManualFundingAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewManualFundingAccountTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // Checked last, so if textView_title and textView_subtitle were both missing, the break at
      // textView_subtitle would fire first and the message would name that id, not this one.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new SettingsBottomsheetDialogAddFundingAccountOptionsBinding((LinearLayout) rootView,
          constraintLayoutCashBackInfoLayout, constraintLayoutInstantFundingAccountIcon,
          constraintLayoutManualAchIcon, constraintLayoutOptionAddBankInstant,
          constraintLayoutOptionAddBankManual, constraintLayoutOptionAddManualAch,
          imageViewCashBackIcon, imageViewManualFundingAccountIcon, textViewCashBackInfo,
          textViewManualAchTitle, textViewManualAchsubTitle,
          textViewManualFundingAccountSubtitle, textViewManualFundingAccountTitle,
          textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
