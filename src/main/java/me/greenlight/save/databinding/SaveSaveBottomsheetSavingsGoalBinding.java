/*
 * Binds the views of the savings-goal bottom sheet layout to typed fields, so callers reach them
 * without lookups by ID. Either inflate overload inflates the layout resource and hands its root
 * to bind. bind looks up eleven required children by ID in a fixed order, wraps the included
 * round-up configuration layout in its own binding, and builds a holder whose fields never change.
 * The root view also serves as the bottom sheet container, so getRoot and bottomSheetDialog return
 * the same LinearLayout.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import me.greenlight.save.R;

public final class SaveSaveBottomsheetSavingsGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialog;

  @NonNull
  public final MaterialButton buttonShareSavingGoalLink;

  @NonNull
  public final AppCompatImageButton editGoal;

  @NonNull
  public final MaterialTextView goalAchievedText;

  @NonNull
  public final MaterialTextView goalAmount;

  @NonNull
  public final MaterialTextView goalPercentage;

  /**
   * Holds a binding for the included round-up layout rather than a View, so its children are
   * reached through this object.
   */
  @NonNull
  public final SaveSaveRoundUpConfigBinding layoutRoundUpConfiguration;

  @NonNull
  public final AppCompatButton moveIn;

  @NonNull
  public final AppCompatButton moveOut;

  @NonNull
  public final CircularProgressIndicator savingsGoalProgress;

  @NonNull
  public final MaterialTextView textViewGoalBalance;

  @NonNull
  public final MaterialTextView textViewGoalTitle;

  /**
   * Private, so instances come only from bind, which passes each view in only after its lookup has
   * returned non-null.
   */
  private SaveSaveBottomsheetSavingsGoalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialog, @NonNull MaterialButton buttonShareSavingGoalLink,
      @NonNull AppCompatImageButton editGoal, @NonNull MaterialTextView goalAchievedText,
      @NonNull MaterialTextView goalAmount, @NonNull MaterialTextView goalPercentage,
      @NonNull SaveSaveRoundUpConfigBinding layoutRoundUpConfiguration,
      @NonNull AppCompatButton moveIn, @NonNull AppCompatButton moveOut,
      @NonNull CircularProgressIndicator savingsGoalProgress,
      @NonNull MaterialTextView textViewGoalBalance, @NonNull MaterialTextView textViewGoalTitle) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.buttonShareSavingGoalLink = buttonShareSavingGoalLink;
    this.editGoal = editGoal;
    this.goalAchievedText = goalAchievedText;
    this.goalAmount = goalAmount;
    this.goalPercentage = goalPercentage;
    this.layoutRoundUpConfiguration = layoutRoundUpConfiguration;
    this.moveIn = moveIn;
    this.moveOut = moveOut;
    this.savingsGoalProgress = savingsGoalProgress;
    this.textViewGoalBalance = textViewGoalBalance;
    this.textViewGoalTitle = textViewGoalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSaveBottomsheetSavingsGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSaveBottomsheetSavingsGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with true the inflater would return the
    // parent instead of the layout root, and bind needs the root. The parent still supplies layout
    // params here, and the view is added by hand below.
    View root = inflater.inflate(R.layout.save_save_bottomsheet_savings_goal, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent despite the @Nullable annotation; a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveBottomsheetSavingsGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed, so the message names the first missing view in lookup order.
    missingId: {
      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException before any child lookup runs.
      LinearLayout bottomSheetDialog = (LinearLayout) rootView;

      id = R.id.button_shareSavingGoalLink;
      // The generic return of findChildViewById casts the found view to the declared type, so the
      // layout must declare a MaterialButton, or a subclass, under this ID.
      MaterialButton buttonShareSavingGoalLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareSavingGoalLink == null) {
        break missingId;
      }

      id = R.id.edit_goal;
      AppCompatImageButton editGoal = ViewBindings.findChildViewById(rootView, id);
      if (editGoal == null) {
        break missingId;
      }

      id = R.id.goal_achieved_text;
      MaterialTextView goalAchievedText = ViewBindings.findChildViewById(rootView, id);
      if (goalAchievedText == null) {
        break missingId;
      }

      id = R.id.goal_amount;
      MaterialTextView goalAmount = ViewBindings.findChildViewById(rootView, id);
      if (goalAmount == null) {
        break missingId;
      }

      id = R.id.goal_percentage;
      MaterialTextView goalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (goalPercentage == null) {
        break missingId;
      }

      id = R.id.layout_roundUpConfiguration;
      View layoutRoundUpConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoundUpConfiguration == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout propagates as is, without reaching
      // the missing-ID throw below.
      SaveSaveRoundUpConfigBinding binding_layoutRoundUpConfiguration = SaveSaveRoundUpConfigBinding.bind(layoutRoundUpConfiguration);

      id = R.id.move_in;
      AppCompatButton moveIn = ViewBindings.findChildViewById(rootView, id);
      if (moveIn == null) {
        break missingId;
      }

      id = R.id.move_out;
      AppCompatButton moveOut = ViewBindings.findChildViewById(rootView, id);
      if (moveOut == null) {
        break missingId;
      }

      id = R.id.savings_goal_progress;
      CircularProgressIndicator savingsGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalProgress == null) {
        break missingId;
      }

      id = R.id.textView_goal_balance;
      MaterialTextView textViewGoalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalBalance == null) {
        break missingId;
      }

      id = R.id.textView_goal_title;
      MaterialTextView textViewGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is passed twice, as rootView and as
      // bottomSheetDialog.
      return new SaveSaveBottomsheetSavingsGoalBinding((LinearLayout) rootView, bottomSheetDialog,
          buttonShareSavingGoalLink, editGoal, goalAchievedText, goalAmount, goalPercentage,
          binding_layoutRoundUpConfiguration, moveIn, moveOut, savingsGoalProgress,
          textViewGoalBalance, textViewGoalTitle);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, which
    // gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; it surfaces the moment this
    // layout lacks a view that bind requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
