/*
 * Binds the add-approver form layout, giving typed access to its name and phone fields, terms
 * checkbox, invite button, contacts card, selection row and two included sub-layouts. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves each child by ID
 * and throws on the first one missing, so a binding always has every view. The root ScrollView is
 * also exposed as container. Each of the two included layouts is found as a plain view and then
 * wrapped in its own binding.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

public final class SettingsFragmentAddApproverRefreshBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as container, because bind uses the root view for
   * both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSendInvite;

  @NonNull
  public final CardView cardViewAddFromContacts;

  @NonNull
  public final AppCompatCheckBox checkBoxTerms;

  /**
   * No lookup is done for this field. bind casts the root itself, so container == getRoot() holds
   * on every instance.
   */
  @NonNull
  public final ScrollView container;

  /**
   * Typed as plain View, so callers get only generic View methods on the divider.
   */
  @NonNull
  public final View layoutDivider;

  /**
   * Holds a nested binding for an included layout, not a view. Its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final SettingsAddApproverOrDividerLayoutBinding layoutOrDivider;

  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewWhatCanThisPersonDo;

  @NonNull
  public final TextInputEditText textInputEditTextFirstName;

  @NonNull
  public final TextInputEditText textInputEditTextLastName;

  @NonNull
  public final TextInputEditText textInputEditTextPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextView textViewManuallyAddDetails;

  @NonNull
  public final TextView textViewTerms;

  /**
   * Private so that bind, after resolving every child, is the only way to build an instance.
   */
  private SettingsFragmentAddApproverRefreshBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSendInvite, @NonNull CardView cardViewAddFromContacts,
      @NonNull AppCompatCheckBox checkBoxTerms, @NonNull ScrollView container,
      @NonNull View layoutDivider, @NonNull SettingsAddApproverOrDividerLayoutBinding layoutOrDivider,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull ListSelectionView listSelectionViewWhatCanThisPersonDo,
      @NonNull TextInputEditText textInputEditTextFirstName,
      @NonNull TextInputEditText textInputEditTextLastName,
      @NonNull TextInputEditText textInputEditTextPhoneNumber,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutPhoneNumber,
      @NonNull TextView textViewManuallyAddDetails, @NonNull TextView textViewTerms) {
    this.rootView = rootView;
    this.buttonSendInvite = buttonSendInvite;
    this.cardViewAddFromContacts = cardViewAddFromContacts;
    this.checkBoxTerms = checkBoxTerms;
    this.container = container;
    this.layoutDivider = layoutDivider;
    this.layoutOrDivider = layoutOrDivider;
    this.layoutParentTitleView = layoutParentTitleView;
    this.listSelectionViewWhatCanThisPersonDo = listSelectionViewWhatCanThisPersonDo;
    this.textInputEditTextFirstName = textInputEditTextFirstName;
    this.textInputEditTextLastName = textInputEditTextLastName;
    this.textInputEditTextPhoneNumber = textInputEditTextPhoneNumber;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textViewManuallyAddDetails = textViewManuallyAddDetails;
    this.textViewTerms = textViewTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentAddApproverRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container-made layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentAddApproverRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because attaching inside LayoutInflater would make it return the
    // parent rather than the layout root that bind needs. The parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.settings_fragment_add_approver_refresh, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentAddApproverRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls to the throw, and id still holds the ID just tried.
    // Lookup order decides which ID is reported: if checkBox_terms and textView_terms are both
    // absent, checkBox_terms is named because it is checked first.
    missingId: {
      id = R.id.button_sendInvite;
      AppCompatButton buttonSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendInvite == null) {
        break missingId;
      }

      id = R.id.cardView_addFromContacts;
      CardView cardViewAddFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddFromContacts == null) {
        break missingId;
      }

      id = R.id.checkBox_terms;
      AppCompatCheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      // Cast here, before the divider lookups, so a root that is not a ScrollView throws
      // ClassCastException even if later children are missing.
      ScrollView container = (ScrollView) rootView;

      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_orDivider;
      // Looked up as a generic View because it is the root of an included layout. Only after the
      // null check is it handed to its binding.
      View layoutOrDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrDivider == null) {
        break missingId;
      }
      // The nested bind resolves IDs inside the included layout only, so those IDs are not checked
      // against this layout's other children.
      SettingsAddApproverOrDividerLayoutBinding binding_layoutOrDivider = SettingsAddApproverOrDividerLayoutBinding.bind(layoutOrDivider);

      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Same pattern for the included parent title layout, whose binding class comes from the ui
      // library module.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.listSelectionView_whatCanThisPersonDo;
      ListSelectionView listSelectionViewWhatCanThisPersonDo = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewWhatCanThisPersonDo == null) {
        break missingId;
      }

      id = R.id.textInputEditText_firstName;
      TextInputEditText textInputEditTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextFirstName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_lastName;
      TextInputEditText textInputEditTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLastName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_phoneNumber;
      TextInputEditText textInputEditTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayout_firstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_lastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_phoneNumber;
      TextInputLayout textInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textView_manuallyAddDetails;
      TextView textViewManuallyAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewManuallyAddDetails == null) {
        break missingId;
      }

      id = R.id.textView_terms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      // Same cast as container, so rootView and container receive the same object.
      return new SettingsFragmentAddApproverRefreshBinding((ScrollView) rootView, buttonSendInvite,
          cardViewAddFromContacts, checkBoxTerms, container, layoutDivider,
          binding_layoutOrDivider, binding_layoutParentTitleView, listSelectionViewWhatCanThisPersonDo,
          textInputEditTextFirstName, textInputEditTextLastName, textInputEditTextPhoneNumber,
          textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutPhoneNumber,
          textViewManuallyAddDetails, textViewTerms);
    }
    // getResourceName gives the package:type/entry name of the failed ID, so the exception message
    // identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
