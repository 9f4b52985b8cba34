/*
 * Binds the views of the create-savings-goal screen, whose root is a NestedScrollView, to typed
 * fields. inflate inflates the layout resource and passes its root to bind. bind looks up ten
 * required children by ID in a fixed order, binds the included kid title layout through
 * GlUiKidTitleViewBinding, and returns a holder whose fields are set once in the private
 * constructor. A missing view stops the lookups and throws a NullPointerException that carries
 * that view's resource name.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.SwitchOptionView;

import me.greenlight.save.R;

public final class SaveSaveFragmentCreateSaveGoalsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSaveGoal;

  /**
   * A binding for the included title layout, not a raw View; its child views are reached through
   * it.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * A custom view type; bind finds it like any other child and casts it through the generic
   * lookup.
   */
  @NonNull
  public final SwitchOptionView switchPublicSavingGoalToggle;

  /**
   * The edit text and the TextInputLayout that wraps it are bound as separate fields, so callers
   * can reach either one directly.
   */
  @NonNull
  public final TextInputEditText textInputEditTextGoalAmount;

  @NonNull
  public final TextInputEditText textInputEditTextGoalTitle;

  @NonNull
  public final TextInputLayout textInputLayoutGoalAmount;

  @NonNull
  public final TextInputLayout textInputLayoutGoalTitle;

  /**
   * Typed as MaterialButton, so the layout must declare a MaterialButton, or a subclass, under
   * this ID; otherwise the cast in bind fails.
   */
  @NonNull
  public final MaterialButton textViewDeleteGoal;

  @NonNull
  public final MaterialTextView textViewInfoView;

  /**
   * Private, so every instance comes from bind with all ten views already found.
   */
  private SaveSaveFragmentCreateSaveGoalsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSaveGoal, @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar loadingSpinner, @NonNull SwitchOptionView switchPublicSavingGoalToggle,
      @NonNull TextInputEditText textInputEditTextGoalAmount,
      @NonNull TextInputEditText textInputEditTextGoalTitle,
      @NonNull TextInputLayout textInputLayoutGoalAmount,
      @NonNull TextInputLayout textInputLayoutGoalTitle, @NonNull MaterialButton textViewDeleteGoal,
      @NonNull MaterialTextView textViewInfoView) {
    this.rootView = rootView;
    this.buttonSaveGoal = buttonSaveGoal;
    this.layoutKidTitleView = layoutKidTitleView;
    this.loadingSpinner = loadingSpinner;
    this.switchPublicSavingGoalToggle = switchPublicSavingGoalToggle;
    this.textInputEditTextGoalAmount = textInputEditTextGoalAmount;
    this.textInputEditTextGoalTitle = textInputEditTextGoalTitle;
    this.textInputLayoutGoalAmount = textInputLayoutGoalAmount;
    this.textInputLayoutGoalTitle = textInputLayoutGoalTitle;
    this.textViewDeleteGoal = textViewDeleteGoal;
    this.textViewInfoView = textViewInfoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSaveFragmentCreateSaveGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSaveFragmentCreateSaveGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent; the root is
    // then attached by hand when asked.
    View root = inflater.inflate(R.layout.save_save_fragment_create_save_goals, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveFragmentCreateSaveGoalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labeled block with id set to the failing ID, so the throw
    // below reports the first view missing in lookup order.
    missingId: {
      id = R.id.button_saveGoal;
      MaterialButton buttonSaveGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveGoal == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Any exception from binding the included layout propagates directly instead of going
      // through the missing-ID throw.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.switch_publicSavingGoalToggle;
      SwitchOptionView switchPublicSavingGoalToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchPublicSavingGoalToggle == null) {
        break missingId;
      }

      id = R.id.textInputEditText_goalAmount;
      TextInputEditText textInputEditTextGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextGoalAmount == null) {
        break missingId;
      }

      id = R.id.textInputEditText_goalTitle;
      TextInputEditText textInputEditTextGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextGoalTitle == null) {
        break missingId;
      }

      id = R.id.textInputLayout_goalAmount;
      TextInputLayout textInputLayoutGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGoalAmount == null) {
        break missingId;
      }

      id = R.id.textInputLayout_goalTitle;
      TextInputLayout textInputLayoutGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGoalTitle == null) {
        break missingId;
      }

      id = R.id.textView_deleteGoal;
      MaterialButton textViewDeleteGoal = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteGoal == null) {
        break missingId;
      }

      id = R.id.textView_infoView;
      MaterialTextView textViewInfoView = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // NestedScrollView fails with ClassCastException only once every child has been found.
      return new SaveSaveFragmentCreateSaveGoalsBinding((NestedScrollView) rootView, buttonSaveGoal,
          binding_layoutKidTitleView, loadingSpinner, switchPublicSavingGoalToggle,
          textInputEditTextGoalAmount, textInputEditTextGoalTitle, textInputLayoutGoalAmount,
          textInputLayoutGoalTitle, textViewDeleteGoal, textViewInfoView);
    }
    // Converts the numeric ID to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
