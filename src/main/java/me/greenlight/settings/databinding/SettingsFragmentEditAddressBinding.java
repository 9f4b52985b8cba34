/*
 * Binds the views of the settings edit-address layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root to bind directly. bind
 * looks up each required child by ID and wraps the included title view in its own binding. Only
 * after every lookup succeeds does it build the instance through the private constructor, so each
 * public field is set once and is never null. A missing child aborts with an exception that names
 * the first view not found.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentEditAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * Not a view but the binding of the included title layout, so the title's children are reached
   * through that object's own fields.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final TextInputEditText textInputEditTextCity;

  @NonNull
  public final TextInputEditText textInputEditTextState;

  @NonNull
  public final TextInputEditText textInputEditTextStreetAddress;

  @NonNull
  public final TextInputEditText textInputEditTextStreetAddress2;

  @NonNull
  public final TextInputEditText textInputEditTextZipCode;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutStreetAddress;

  @NonNull
  public final TextInputLayout textInputLayoutStreetAddress2;

  @NonNull
  public final TextInputLayout textInputLayoutZipCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private SettingsFragmentEditAddressBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSave, @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull TextInputEditText textInputEditTextCity,
      @NonNull TextInputEditText textInputEditTextState,
      @NonNull TextInputEditText textInputEditTextStreetAddress,
      @NonNull TextInputEditText textInputEditTextStreetAddress2,
      @NonNull TextInputEditText textInputEditTextZipCode,
      @NonNull TextInputLayout textInputLayoutCity, @NonNull TextInputLayout textInputLayoutState,
      @NonNull TextInputLayout textInputLayoutStreetAddress,
      @NonNull TextInputLayout textInputLayoutStreetAddress2,
      @NonNull TextInputLayout textInputLayoutZipCode) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutParentTitleView = layoutParentTitleView;
    this.textInputEditTextCity = textInputEditTextCity;
    this.textInputEditTextState = textInputEditTextState;
    this.textInputEditTextStreetAddress = textInputEditTextStreetAddress;
    this.textInputEditTextStreetAddress2 = textInputEditTextStreetAddress2;
    this.textInputEditTextZipCode = textInputEditTextZipCode;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutStreetAddress = textInputLayoutStreetAddress;
    this.textInputLayoutStreetAddress2 = textInputLayoutStreetAddress2;
    this.textInputLayoutZipCode = textInputLayoutZipCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout parameters for the root. Attaching
    // is always false here and is handled just below instead.
    View root = inflater.inflate(R.layout.settings_fragment_edit_address, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentEditAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just searched. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so the first absent view is the one reported. For
      // example, if the button and title exist but textInputEditText_city is absent, id equals
      // R.id.textInputEditText_city at the break and the message names that resource.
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
      // The included title layout is wrapped before the remaining lookups run, so this binding is
      // built even if a later view turns out to be missing and the whole call throws.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.textInputEditText_city;
      TextInputEditText textInputEditTextCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCity == null) {
        break missingId;
      }

      id = R.id.textInputEditText_state;
      TextInputEditText textInputEditTextState = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextState == null) {
        break missingId;
      }

      id = R.id.textInputEditText_streetAddress;
      TextInputEditText textInputEditTextStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextStreetAddress == null) {
        break missingId;
      }

      id = R.id.textInputEditText_streetAddress2;
      TextInputEditText textInputEditTextStreetAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextStreetAddress2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText_zipCode;
      TextInputEditText textInputEditTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextZipCode == null) {
        break missingId;
      }

      id = R.id.textInputLayout_city;
      TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.textInputLayout_state;
      TextInputLayout textInputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = R.id.textInputLayout_streetAddress;
      TextInputLayout textInputLayoutStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreetAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayout_streetAddress2;
      TextInputLayout textInputLayoutStreetAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreetAddress2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout_zipCode;
      TextInputLayout textInputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutZipCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new SettingsFragmentEditAddressBinding((ScrollView) rootView, buttonSave,
          binding_layoutParentTitleView, textInputEditTextCity, textInputEditTextState,
          textInputEditTextStreetAddress, textInputEditTextStreetAddress2, textInputEditTextZipCode,
          textInputLayoutCity, textInputLayoutState, textInputLayoutStreetAddress,
          textInputLayoutStreetAddress2, textInputLayoutZipCode);
    }
    // Converts the numeric ID into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
