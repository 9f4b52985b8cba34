/*
 * Holds typed references to the views of the spend_bottomsheet_dialog_control layout, so callers
 * do not repeat id lookups. The inflate overloads build the view tree from that layout and hand it
 * to bind. bind finds each required child by id, wraps the included title view in its own
 * GlUiKidTitleViewBinding, and passes everything to the private constructor. An instance is
 * created only when every child is found, so all public fields are non-null once it exists. The
 * ConstraintLayout root is stored twice, as rootView and as bottomSheetDialog.
 */
package me.greenlight.spend.databinding;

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

import me.greenlight.spend.R;

public final class SpendBottomsheetDialogControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and uses it to fill both slots.
   */
  @NonNull
  public final ConstraintLayout bottomSheetDialog;

  @NonNull
  public final AppCompatButton buttonMoveMoneyIn;

  @NonNull
  public final AppCompatButton buttonMoveMoneyOut;

  /**
   * Binding for an included layout; that layout's own views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final TextView textViewSettingsOptions;

  @NonNull
  public final TextView textViewSettingsTitle;

  @NonNull
  public final View viewBackgroundContainer;

  private SpendBottomsheetDialogControlBinding(@NonNull ConstraintLayout rootView,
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
  public static SpendBottomsheetDialogControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then attaches by
   * hand when asked; attachToParent true therefore needs a non-null parent for the addView call.
   */
  @NonNull
  public static SpendBottomsheetDialogControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spend_bottomsheet_dialog_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendBottomsheetDialogControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the view that was
    // missing. For example, if both buttons are absent, only button_moveMoneyIn is reported and
    // later views are never looked up.
    missingId: {
      // The cast runs before any child is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout bottomSheetDialog = (ConstraintLayout) rootView;

      id = R.id.button_moveMoneyIn;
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
      // Runs only after the included view was found; any checks on that view's inner children are
      // left to GlUiKidTitleViewBinding.bind.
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

      return new SpendBottomsheetDialogControlBinding((ConstraintLayout) rootView,
          bottomSheetDialog, buttonMoveMoneyIn, buttonMoveMoneyOut, binding_layoutKidTitleView,
          textViewSettingsOptions, textViewSettingsTitle, viewBackgroundContainer);
    }
    // Turns the numeric id back into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
