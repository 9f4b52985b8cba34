/*
 * Binds the settings edit-funding-account layout's views to typed fields, rooted at a
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves seven children by ID in a fixed order. Unlike the sibling bindings, it wraps no
 * included layout, so every field is a direct view reference. The private constructor runs only
 * when all lookups succeed; otherwise bind throws naming the first missing ID.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsFragmentEditFundingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonEdit;

  @NonNull
  public final AppCompatButton buttonRemove;

  @NonNull
  public final AppCompatImageView imageViewFundingAccountIcon;

  /**
   * The button container is bound as its own field as well as the two buttons inside the layout.
   */
  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final AppCompatTextView textViewFundingAccountSubtitle;

  @NonNull
  public final AppCompatTextView textViewFundingAccountTitle;

  /**
   * Typed as a plain View, since bind requests no narrower type for the divider.
   */
  @NonNull
  public final View viewBottomDivider;

  private SettingsFragmentEditFundingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonEdit, @NonNull AppCompatButton buttonRemove,
      @NonNull AppCompatImageView imageViewFundingAccountIcon,
      @NonNull LinearLayout linearLayoutButtons,
      @NonNull AppCompatTextView textViewFundingAccountSubtitle,
      @NonNull AppCompatTextView textViewFundingAccountTitle, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonRemove = buttonRemove;
    this.imageViewFundingAccountIcon = imageViewFundingAccountIcon;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewFundingAccountSubtitle = textViewFundingAccountSubtitle;
    this.textViewFundingAccountTitle = textViewFundingAccountTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentEditFundingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentEditFundingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.settings_fragment_edit_funding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentEditFundingAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left at that lookup's ID, which the code after the block
    // reports. Success returns from inside the block.
    missingId: {
      // The edit button is checked first; for example, with button_edit present but button_remove
      // missing, id is R.id.button_remove at the break.
      id = R.id.button_edit;
      AppCompatButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_remove;
      AppCompatButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.imageView_fundingAccountIcon;
      AppCompatImageView imageViewFundingAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFundingAccountIcon == null) {
        break missingId;
      }

      // The container and the buttons are looked up by ID independently, so bind does not check
      // that the buttons sit inside it.
      id = R.id.linearLayout_buttons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.textView_fundingAccountSubtitle;
      AppCompatTextView textViewFundingAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_fundingAccountTitle;
      AppCompatTextView textViewFundingAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingAccountTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider;
      // The divider can be any View subclass, since it is requested as View.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SettingsFragmentEditFundingAccountBinding((ConstraintLayout) rootView, buttonEdit,
          buttonRemove, imageViewFundingAccountIcon, linearLayoutButtons,
          textViewFundingAccountSubtitle, textViewFundingAccountTitle, viewBottomDivider);
    }
    // The numeric ID is converted to its package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
