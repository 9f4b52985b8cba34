/*
 * Maps the settings edit-auto-funding layout's views onto typed fields, with the root held as a
 * NestedScrollView. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each required child by ID, wraps the included title view in its own binding, and only then
 * calls the private constructor. If a lookup fails, bind throws with the name of the first missing
 * view.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.input.BasicEditText;

import me.greenlight.settings.R;

public final class SettingsFragmentEditAutoFundingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BasicEditText basicEditTextAmount;

  @NonNull
  public final BasicEditText basicEditTextThreshold;

  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * Holds the binding of the included title layout rather than the raw view.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final AppCompatTextView textViewAmountInfo;

  @NonNull
  public final AppCompatTextView textViewDescription;

  private SettingsFragmentEditAutoFundingBinding(@NonNull NestedScrollView rootView,
      @NonNull BasicEditText basicEditTextAmount, @NonNull BasicEditText basicEditTextThreshold,
      @NonNull AppCompatButton buttonSave, @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull AppCompatTextView textViewAmountInfo,
      @NonNull AppCompatTextView textViewDescription) {
    this.rootView = rootView;
    this.basicEditTextAmount = basicEditTextAmount;
    this.basicEditTextThreshold = basicEditTextThreshold;
    this.buttonSave = buttonSave;
    this.layoutParentTitleView = layoutParentTitleView;
    this.textViewAmountInfo = textViewAmountInfo;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentEditAutoFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentEditAutoFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done manually below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_fragment_edit_auto_funding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentEditAutoFundingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the ID that failed, and the code after the block turns that into the
    // error message. A full success returns from inside the block.
    missingId: {
      // The two BasicEditText fields are checked first, so if both are absent the reported ID is
      // basicEditText_amount.
      id = R.id.basicEditText_amount;
      BasicEditText basicEditTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (basicEditTextAmount == null) {
        break missingId;
      }

      id = R.id.basicEditText_threshold;
      BasicEditText basicEditTextThreshold = ViewBindings.findChildViewById(rootView, id);
      if (basicEditTextThreshold == null) {
        break missingId;
      }

      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // The title binding is made as soon as its root is found, before the text view lookups that
      // follow.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.textView_amountInfo;
      AppCompatTextView textViewAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountInfo == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new SettingsFragmentEditAutoFundingBinding((NestedScrollView) rootView,
          basicEditTextAmount, basicEditTextThreshold, buttonSave, binding_layoutParentTitleView,
          textViewAmountInfo, textViewDescription);
    }
    // The resource name gives the readable package:type/entry form of the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
