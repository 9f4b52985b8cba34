/*
 * Binds the views of the parent-paid interest screen, rooted in a ConstraintLayout, to typed
 * fields. inflate inflates the layout and calls bind, which finds six required children by ID in
 * order, binds the included kid title layout through its own binding class, and then constructs
 * the holder. The first view not found ends the lookups, and a NullPointerException reports that
 * view's resource name.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.save.R;

public final class SaveSaveFragmentParentPaidInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * Typed as AppCompatEditText; the layout must declare a compatible view under this ID for the
   * cast in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText editTextInterestPercentage;

  /**
   * Holds the binding of the included title layout rather than its View.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoadingSpinner;

  @NonNull
  public final TextView textViewHowInterestWorks;

  @NonNull
  public final TextView textViewInterestStatement;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private SaveSaveFragmentParentPaidInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSave, @NonNull AppCompatEditText editTextInterestPercentage,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar progressBarLoadingSpinner, @NonNull TextView textViewHowInterestWorks,
      @NonNull TextView textViewInterestStatement) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextInterestPercentage = editTextInterestPercentage;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoadingSpinner = progressBarLoadingSpinner;
    this.textViewHowInterestWorks = textViewHowInterestWorks;
    this.textViewInterestStatement = textViewInterestStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSaveFragmentParentPaidInterestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSaveFragmentParentPaidInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs; attaching to the parent
    // happens by hand below.
    View root = inflater.inflate(R.layout.save_save_fragment_parent_paid_interest, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveFragmentParentPaidInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw below with id still naming the view that was missing.
    missingId: {
      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editText_interestPercentage;
      AppCompatEditText editTextInterestPercentage = ViewBindings.findChildViewById(rootView, id);
      if (editTextInterestPercentage == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Exceptions from binding the included layout propagate unchanged, bypassing the missing-ID
      // message.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loadingSpinner;
      ProgressBar progressBarLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.textView_howInterestWorks;
      TextView textViewHowInterestWorks = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowInterestWorks == null) {
        break missingId;
      }

      id = R.id.textView_interestStatement;
      TextView textViewInterestStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestStatement == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails after all
      // lookups have already succeeded.
      return new SaveSaveFragmentParentPaidInterestBinding((ConstraintLayout) rootView, buttonSave,
          editTextInterestPercentage, binding_layoutKidTitleView, progressBarLoadingSpinner,
          textViewHowInterestWorks, textViewInterestStatement);
    }
    // getResourceName gives the package:id/entry form of the numeric ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
