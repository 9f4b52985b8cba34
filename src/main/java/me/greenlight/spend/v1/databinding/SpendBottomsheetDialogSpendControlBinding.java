/*
 * Binds the spend-control bottom sheet layout to typed fields. inflate loads the layout and hands
 * its root to bind. bind looks up each required child by id, wraps the included kid title subtree
 * in its own binding, and builds an immutable holder. The root must be a ConstraintLayout and is
 * stored both as rootView and as bottomSheetDialog. A missing child ends bind with a
 * NullPointerException naming that child's resource id, so callers get either a complete binding
 * or an exception.
 */
package me.greenlight.spend.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.spend.v1.R;

public final class SpendBottomsheetDialogSpendControlBinding implements ViewBinding {
  /**
   * Same object as bottomSheetDialog; getRoot returns it so the caller can place it in a dialog or
   * a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetDialog;

  @NonNull
  public final AppCompatButton buttonMoveMoneyIn;

  @NonNull
  public final AppCompatButton buttonMoveMoneyOut;

  /**
   * Wraps the subtree under layout_kidTitleView instead of exposing it as a plain view, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final TextView textViewSettingsOptions;

  @NonNull
  public final TextView textViewSettingsTitle;

  @NonNull
  public final View viewBackgroundContainer;

  private SpendBottomsheetDialogSpendControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetDialog, @NonNull AppCompatButton buttonMoveMoneyIn,
      @NonNull AppCompatButton buttonMoveMoneyOut,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull TextView textViewSettingsOptions, @NonNull TextView textViewSettingsTitle,
      @NonNull View viewBackgroundContainer) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.buttonMoveMoneyIn = buttonMoveMoneyIn;
    this.buttonMoveMoneyOut = buttonMoveMoneyOut;
    this.layoutKidTitleView = layoutKidTitleView;
    this.textViewSettingsOptions = textViewSettingsOptions;
    this.textViewSettingsTitle = textViewSettingsTitle;
    this.viewBackgroundContainer = viewBackgroundContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendBottomsheetDialogSpendControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendBottomsheetDialogSpendControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given. The parent only supplies layout params,
    // and adding is done explicitly below, so bind always receives the inflated layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.spend_bottomsheet_dialog_spend_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendBottomsheetDialogSpendControlBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so on a break the variable already holds the id
    // that failed. When several views are missing, only the first in this order is reported.
    missingId: {
      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before any child lookup.
      ConstraintLayout bottomSheetDialog = (ConstraintLayout) rootView;

      id = R.id.button_moveMoneyIn;
      // Searches the root's descendants rather than the root itself and yields null when no view
      // carries the id.
      AppCompatButton buttonMoveMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyIn == null) {
        break missingId;
      }

      id = R.id.button_moveMoneyOut;
      AppCompatButton buttonMoveMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyOut == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Reached only once the included view exists; the nested bind builds a binding over that
      // subtree.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.textView_settingsOptions;
      TextView textViewSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsOptions == null) {
        break missingId;
      }

      id = R.id.textView_settingsTitle;
      TextView textViewSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsTitle == null) {
        break missingId;
      }

      id = R.id.view_backgroundContainer;
      View viewBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundContainer == null) {
        break missingId;
      }

      return new SpendBottomsheetDialogSpendControlBinding((ConstraintLayout) rootView,
          bottomSheetDialog, buttonMoveMoneyIn, buttonMoveMoneyOut, binding_layoutKidTitleView,
          textViewSettingsOptions, textViewSettingsTitle, viewBackgroundContainer);
    }
    // Turns the numeric id into its package:type/entry name for the message, so a missing
    // textView_settingsTitle yields a name ending in id/textView_settingsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
