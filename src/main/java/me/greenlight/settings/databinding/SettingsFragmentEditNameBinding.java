/*
 * Wraps the settings edit-name screen's layout in a typed object that holds one reference to each
 * required view. Both `inflate` overloads build the view tree and hand its root to `bind`. `bind`
 * looks up each view by id in a fixed order and wraps the included title layout in its own binding
 * object. Only if every lookup succeeds does it call the private constructor. Otherwise it throws,
 * naming the first id that was not found, so any returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

/**
 * Every public field is final and non-null once an instance exists, so callers can use the views
 * without null checks for as long as they keep the binding.
 */
public final class SettingsFragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSaveName;

  /**
   * An included layout, exposed as a nested binding rather than a plain `View`; its inner views
   * are reached through this object.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final TextInputEditText textInputEditTextKidsCallMe;

  @NonNull
  public final TextInputEditText textInputEditTextPreferredName;

  @NonNull
  public final TextInputLayout textInputLayoutKidsCallMe;

  @NonNull
  public final TextInputLayout textInputLayoutPreferredName;

  @NonNull
  public final TextView textViewChangeLegalName;

  @NonNull
  public final TextView textViewLegalName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewParentalUnitNameSubtitle;

  @NonNull
  public final TextView textViewPreferredNameSubtitle;

  @NonNull
  public final View viewDividerLegalName;

  /**
   * Private, so `bind` is the only way to create an instance, and the all-present guarantee cannot
   * be bypassed.
   */
  private SettingsFragmentEditNameBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSaveName, @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull TextInputEditText textInputEditTextKidsCallMe,
      @NonNull TextInputEditText textInputEditTextPreferredName,
      @NonNull TextInputLayout textInputLayoutKidsCallMe,
      @NonNull TextInputLayout textInputLayoutPreferredName,
      @NonNull TextView textViewChangeLegalName, @NonNull TextView textViewLegalName,
      @NonNull TextView textViewName, @NonNull TextView textViewParentalUnitNameSubtitle,
      @NonNull TextView textViewPreferredNameSubtitle, @NonNull View viewDividerLegalName) {
    this.rootView = rootView;
    this.buttonSaveName = buttonSaveName;
    this.layoutParentTitleView = layoutParentTitleView;
    this.textInputEditTextKidsCallMe = textInputEditTextKidsCallMe;
    this.textInputEditTextPreferredName = textInputEditTextPreferredName;
    this.textInputLayoutKidsCallMe = textInputLayoutKidsCallMe;
    this.textInputLayoutPreferredName = textInputLayoutPreferredName;
    this.textViewChangeLegalName = textViewChangeLegalName;
    this.textViewLegalName = textViewLegalName;
    this.textViewName = textViewName;
    this.textViewParentalUnitNameSubtitle = textViewParentalUnitNameSubtitle;
    this.textViewPreferredNameSubtitle = textViewPreferredNameSubtitle;
    this.viewDividerLegalName = viewDividerLegalName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here, so `inflate` returns the layout's own root rather than
    // the parent. The parent, if given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.settings_fragment_edit_name, parent, false);
    // A true flag needs a non-null parent, since `addView` is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentEditNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // `id` is updated before each lookup, so when a `break` leaves the block it still holds the
      // id that failed.
      id = R.id.button_saveName;
      AppCompatButton buttonSaveName = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveName == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // The nested binding is built only after its root view is found, so it never receives null.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.textInputEditText_kidsCallMe;
      TextInputEditText textInputEditTextKidsCallMe = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextKidsCallMe == null) {
        break missingId;
      }

      id = R.id.textInputEditText_preferredName;
      TextInputEditText textInputEditTextPreferredName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPreferredName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_kidsCallMe;
      TextInputLayout textInputLayoutKidsCallMe = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKidsCallMe == null) {
        break missingId;
      }

      id = R.id.textInputLayout_preferredName;
      TextInputLayout textInputLayoutPreferredName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPreferredName == null) {
        break missingId;
      }

      id = R.id.textView_changeLegalName;
      TextView textViewChangeLegalName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeLegalName == null) {
        break missingId;
      }

      id = R.id.textView_legalName;
      TextView textViewLegalName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegalName == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_parentalUnitNameSubtitle;
      TextView textViewParentalUnitNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentalUnitNameSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_preferredNameSubtitle;
      TextView textViewPreferredNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreferredNameSubtitle == null) {
        break missingId;
      }

      id = R.id.view_dividerLegalName;
      View viewDividerLegalName = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLegalName == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a `ScrollView`; a different root type fails
      // here with `ClassCastException` even when every child was found.
      return new SettingsFragmentEditNameBinding((ScrollView) rootView, buttonSaveName,
          binding_layoutParentTitleView, textInputEditTextKidsCallMe,
          textInputEditTextPreferredName, textInputLayoutKidsCallMe, textInputLayoutPreferredName,
          textViewChangeLegalName, textViewLegalName, textViewName,
          textViewParentalUnitNameSubtitle, textViewPreferredNameSubtitle, viewDividerLegalName);
    }
    // Reached only through a `break`. `getResourceName` turns the integer id into its
    // `package:type/entry` text. For example, if `textView_legalName` is absent but earlier views
    // exist, the message ends in `id/textView_legalName`, and later ids such as `textView_name`
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
