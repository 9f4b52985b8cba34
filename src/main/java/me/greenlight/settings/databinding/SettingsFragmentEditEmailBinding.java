/*
 * Collects the views of the settings edit-email layout into typed fields under a ConstraintLayout
 * root. Either inflate overload inflates the layout and hands the root to bind, and callers
 * holding a root can call bind directly. bind checks the children in a fixed order, starting with
 * the included title view, which it wraps in its own binding. It builds the instance only when all
 * six children are present, and otherwise throws naming the first one absent.
 */
package me.greenlight.settings.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  /**
   * The field name follows the save_email resource ID, unlike the button_save ID used by the
   * sibling bindings.
   */
  @NonNull
  public final AppCompatButton saveEmail;

  @NonNull
  public final TextInputEditText textInputEditTextEmailAddress;

  @NonNull
  public final TextInputLayout textInputLayoutEmailAddress;

  /**
   * Plain TextView rather than the AppCompat variant, matching the type bind looks up.
   */
  @NonNull
  public final TextView textViewEmailSuggestion;

  @NonNull
  public final TextView textViewUpdateEmailTitle;

  private SettingsFragmentEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentTitleViewBinding layoutParentTitleView, @NonNull AppCompatButton saveEmail,
      @NonNull TextInputEditText textInputEditTextEmailAddress,
      @NonNull TextInputLayout textInputLayoutEmailAddress,
      @NonNull TextView textViewEmailSuggestion, @NonNull TextView textViewUpdateEmailTitle) {
    this.rootView = rootView;
    this.layoutParentTitleView = layoutParentTitleView;
    this.saveEmail = saveEmail;
    this.textInputEditTextEmailAddress = textInputEditTextEmailAddress;
    this.textInputLayoutEmailAddress = textInputLayoutEmailAddress;
    this.textViewEmailSuggestion = textViewEmailSuggestion;
    this.textViewUpdateEmailTitle = textViewUpdateEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.settings_fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a bind failure leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentEditEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id still set to the ID tried. The code after the block runs
    // only on that path, since success returns inside.
    missingId: {
      // The title view is looked up first, so a layout missing both it and save_email reports
      // layout_parentTitleView.
      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // The raw included view is wrapped in its own binding before the remaining lookups.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.save_email;
      AppCompatButton saveEmail = ViewBindings.findChildViewById(rootView, id);
      if (saveEmail == null) {
        break missingId;
      }

      id = R.id.textInputEditText_emailAddress;
      TextInputEditText textInputEditTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayout_emailAddress;
      TextInputLayout textInputLayoutEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmailAddress == null) {
        break missingId;
      }

      id = R.id.textView_emailSuggestion;
      TextView textViewEmailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailSuggestion == null) {
        break missingId;
      }

      id = R.id.textView_updateEmailTitle;
      TextView textViewUpdateEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateEmailTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SettingsFragmentEditEmailBinding((ConstraintLayout) rootView,
          binding_layoutParentTitleView, saveEmail, textInputEditTextEmailAddress,
          textInputLayoutEmailAddress, textViewEmailSuggestion, textViewUpdateEmailTitle);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
