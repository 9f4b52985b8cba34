/*
 * Gives typed access to the views of the edit-debit-account layout. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent only on request, and then pass the root to
 * bind. bind finds each required child by id in a fixed order, wraps the included title view in
 * its own binding, and only then calls the private constructor. The root is itself the
 * NestedScrollView, so getRoot and scrollView return the same object. If any expected view is
 * absent, bind throws instead of returning a partly filled binding.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsRefreshFragmentEditDebitAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDelete;

  @NonNull
  public final AppCompatButton buttonSetPreferredAccount;

  @NonNull
  public final AppCompatButton buttonUpdateCard;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final EditText editTextExpiration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutExpiration;

  @NonNull
  public final LinearLayout layoutExpirationContainer;

  /**
   * Holds a nested binding for the included title layout rather than the raw view. Its children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ParentTitleViewBinding layoutTitleView;

  /**
   * Same object as rootView, because bind takes it from the root cast instead of from an id
   * lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewDebitPreferredLabel;

  @NonNull
  public final TextView textViewDebitSubTitle;

  @NonNull
  public final TextView textViewDebitTitle;

  @NonNull
  public final TextView textViewEditExpiration;

  @NonNull
  public final View viewBottomSeparator;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private SettingsRefreshFragmentEditDebitAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonDelete, @NonNull AppCompatButton buttonSetPreferredAccount,
      @NonNull AppCompatButton buttonUpdateCard, @NonNull LinearLayout cardLayout,
      @NonNull EditText editTextExpiration, @NonNull ImageView icon,
      @NonNull LinearLayout layoutExpiration, @NonNull LinearLayout layoutExpirationContainer,
      @NonNull ParentTitleViewBinding layoutTitleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView textViewDebitPreferredLabel, @NonNull TextView textViewDebitSubTitle,
      @NonNull TextView textViewDebitTitle, @NonNull TextView textViewEditExpiration,
      @NonNull View viewBottomSeparator) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSetPreferredAccount = buttonSetPreferredAccount;
    this.buttonUpdateCard = buttonUpdateCard;
    this.cardLayout = cardLayout;
    this.editTextExpiration = editTextExpiration;
    this.icon = icon;
    this.layoutExpiration = layoutExpiration;
    this.layoutExpirationContainer = layoutExpirationContainer;
    this.layoutTitleView = layoutTitleView;
    this.scrollView = scrollView;
    this.textViewDebitPreferredLabel = textViewDebitPreferredLabel;
    this.textViewDebitSubTitle = textViewDebitSubTitle;
    this.textViewDebitTitle = textViewDebitTitle;
    this.textViewEditExpiration = textViewEditExpiration;
    this.viewBottomSeparator = viewBottomSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRefreshFragmentEditDebitAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout parameters have nothing to resolve against and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRefreshFragmentEditDebitAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. That way the call
    // returns the inflated root rather than the parent, which bind needs, while a given parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.settings_refresh_fragment_edit_debit_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is dereferenced here and must be non-null.
      parent.addView(root);
    }
    // Whichever overload is used, the fresh root goes through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static SettingsRefreshFragmentEditDebitAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception code after
    // the block. The success path leaves only by returning.
    missingId: {
      id = R.id.button_delete;
      // findChildViewById searches below rootView and yields null when nothing matches. Its
      // generic result is cast by assignment, so a view of another class under this id raises
      // ClassCastException.
      AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_setPreferredAccount;
      AppCompatButton buttonSetPreferredAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetPreferredAccount == null) {
        break missingId;
      }

      id = R.id.button_updateCard;
      AppCompatButton buttonUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateCard == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.editText_expiration;
      EditText editTextExpiration = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpiration == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_expiration;
      LinearLayout layoutExpiration = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiration == null) {
        break missingId;
      }

      id = R.id.layout_expiration_container;
      LinearLayout layoutExpirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpirationContainer == null) {
        break missingId;
      }

      id = R.id.layout_titleView;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. This step does no lookup under a new id, so id
      // stays at layout_titleView.
      ParentTitleViewBinding binding_layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

      // The root is used directly instead of looked up, so id keeps its previous value. The cast
      // throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textView_debitPreferredLabel;
      TextView textViewDebitPreferredLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitPreferredLabel == null) {
        break missingId;
      }

      id = R.id.textView_debitSubTitle;
      TextView textViewDebitSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitSubTitle == null) {
        break missingId;
      }

      id = R.id.textView_debitTitle;
      TextView textViewDebitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitTitle == null) {
        break missingId;
      }

      id = R.id.textView_editExpiration;
      TextView textViewEditExpiration = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditExpiration == null) {
        break missingId;
      }

      id = R.id.view_bottom_separator;
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // giving the same object that scrollView holds.
      return new SettingsRefreshFragmentEditDebitAccountBinding((NestedScrollView) rootView,
          buttonDelete, buttonSetPreferredAccount, buttonUpdateCard, cardLayout, editTextExpiration,
          icon, layoutExpiration, layoutExpirationContainer, binding_layoutTitleView, scrollView,
          textViewDebitPreferredLabel, textViewDebitSubTitle, textViewDebitTitle,
          textViewEditExpiration, viewBottomSeparator);
    }
    // Converts the numeric id into its resource name so the message names the view.
    // getResourceName throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
