/*
 * Holds typed references to the views of the debit_fragment_custom_card_selector layout, whose
 * root is a NestedScrollView, so callers can reach nineteen child views without looking them up.
 * Either inflate overload creates the layout and passes its root to bind. bind can also be called
 * on a root that already exists. bind looks up each required id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. An instance therefore
 * exists only when every view was found, and instances share no state.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.debit.v1.R;

/**
 * Implementing ViewBinding lets generic code get the layout root through getRoot. Every view field
 * is public final and is assigned exactly once, in the private constructor.
 */
public final class DebitFragmentCustomCardSelectorBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its static type is fixed by the cast in bind, so a
   * layout whose root is not a NestedScrollView fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields follow the same order in which bind looks the views up and passes them to
   * the constructor. Each is non-null on any instance, because the constructor runs only after
   * every lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton buttonConfirmOrder;

  @NonNull
  public final AppCompatTextView buttonRemove;

  @NonNull
  public final ConstraintLayout constraintLayoutCustomCardCheckoutMain;

  @NonNull
  public final ListSelectionView listSelectionViewPreferredFundingAccount;

  @NonNull
  public final ProgressBar progressBarCustomCardCheckoutMainLoading;

  @NonNull
  public final RadioButton radioButtonExpedited;

  @NonNull
  public final RadioButton radioButtonMidTier;

  @NonNull
  public final RadioButton radioButtonStandard;

  @NonNull
  public final RadioGroup radioGroupShippingOptions;

  @NonNull
  public final RecyclerView recyclerViewCustomCard;

  /**
   * The field name matches the id textVew_midTier exactly as that id is spelled. Renaming the id
   * in the layout also means changing the R.id reference in bind.
   */
  @NonNull
  public final TextView textVewMidTier;

  @NonNull
  public final TextView textViewCustomCardTotal;

  @NonNull
  public final TextView textViewExpeditedShippingBody;

  @NonNull
  public final TextView textViewExpeditedShippingTitle;

  @NonNull
  public final TextView textViewHolidayShippingBody;

  @NonNull
  public final TextView textViewHolidayShippingTitle;

  @NonNull
  public final TextView textViewPaymentMethodHeader;

  @NonNull
  public final TextView textViewShippingOptionsHeader;

  @NonNull
  public final View viewShippingOptionsBackground;

  /**
   * Private, so bind is the only way to build an instance. bind has already rejected missing
   * views, which is why no null checks appear here.
   */
  private DebitFragmentCustomCardSelectorBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonConfirmOrder, @NonNull AppCompatTextView buttonRemove,
      @NonNull ConstraintLayout constraintLayoutCustomCardCheckoutMain,
      @NonNull ListSelectionView listSelectionViewPreferredFundingAccount,
      @NonNull ProgressBar progressBarCustomCardCheckoutMainLoading,
      @NonNull RadioButton radioButtonExpedited, @NonNull RadioButton radioButtonMidTier,
      @NonNull RadioButton radioButtonStandard, @NonNull RadioGroup radioGroupShippingOptions,
      @NonNull RecyclerView recyclerViewCustomCard, @NonNull TextView textVewMidTier,
      @NonNull TextView textViewCustomCardTotal, @NonNull TextView textViewExpeditedShippingBody,
      @NonNull TextView textViewExpeditedShippingTitle,
      @NonNull TextView textViewHolidayShippingBody,
      @NonNull TextView textViewHolidayShippingTitle, @NonNull TextView textViewPaymentMethodHeader,
      @NonNull TextView textViewShippingOptionsHeader,
      @NonNull View viewShippingOptionsBackground) {
    this.rootView = rootView;
    this.buttonConfirmOrder = buttonConfirmOrder;
    this.buttonRemove = buttonRemove;
    this.constraintLayoutCustomCardCheckoutMain = constraintLayoutCustomCardCheckoutMain;
    this.listSelectionViewPreferredFundingAccount = listSelectionViewPreferredFundingAccount;
    this.progressBarCustomCardCheckoutMainLoading = progressBarCustomCardCheckoutMainLoading;
    this.radioButtonExpedited = radioButtonExpedited;
    this.radioButtonMidTier = radioButtonMidTier;
    this.radioButtonStandard = radioButtonStandard;
    this.radioGroupShippingOptions = radioGroupShippingOptions;
    this.recyclerViewCustomCard = recyclerViewCustomCard;
    this.textVewMidTier = textVewMidTier;
    this.textViewCustomCardTotal = textViewCustomCardTotal;
    this.textViewExpeditedShippingBody = textViewExpeditedShippingBody;
    this.textViewExpeditedShippingTitle = textViewExpeditedShippingTitle;
    this.textViewHolidayShippingBody = textViewHolidayShippingBody;
    this.textViewHolidayShippingTitle = textViewHolidayShippingTitle;
    this.textViewPaymentMethodHeader = textViewPaymentMethodHeader;
    this.textViewShippingOptionsHeader = textViewShippingOptionsHeader;
    this.viewShippingOptionsBackground = viewShippingOptionsBackground;
  }

  /**
   * Returns NestedScrollView rather than View, narrowing the ViewBinding return type so callers
   * can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and the root
   * is left detached.
   */
  @NonNull
  public static DebitFragmentCustomCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentCustomCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it.
    // attachToRoot stays false, so the call returns the layout root itself rather than the parent,
    // and attaching is decided just below.
    View root = inflater.inflate(R.layout.debit_fragment_custom_card_selector, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Attaching happens before bind, so if bind then throws, the root is already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that has already been inflated and returns a binding only if all nineteen ids
   * resolve. It throws on the first id that does not.
   */
  @NonNull
  public static DebitFragmentCustomCardSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // whose lookup just failed.
      id = R.id.button_confirmOrder;
      // ViewBindings.findChildViewById returns null when no matching view is found. That null is
      // the only signal for the break below.
      AppCompatButton buttonConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmOrder == null) {
        // Example: if button_confirmOrder is found but button_remove is not, the break on
        // button_remove leaves id equal to R.id.button_remove. The message then names that view,
        // and any views further down go unchecked.
        break missingId;
      }

      id = R.id.button_remove;
      AppCompatTextView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.constraintLayout_customCardCheckout_main;
      ConstraintLayout constraintLayoutCustomCardCheckoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCustomCardCheckoutMain == null) {
        break missingId;
      }

      id = R.id.listSelectionView_preferredFundingAccount;
      ListSelectionView listSelectionViewPreferredFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPreferredFundingAccount == null) {
        break missingId;
      }

      id = R.id.progressBar_customCardCheckout_mainLoading;
      ProgressBar progressBarCustomCardCheckoutMainLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCustomCardCheckoutMainLoading == null) {
        break missingId;
      }

      id = R.id.radioButton_expedited;
      RadioButton radioButtonExpedited = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExpedited == null) {
        break missingId;
      }

      id = R.id.radioButton_midTier;
      RadioButton radioButtonMidTier = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMidTier == null) {
        break missingId;
      }

      id = R.id.radioButton_standard;
      RadioButton radioButtonStandard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStandard == null) {
        break missingId;
      }

      // The RadioGroup is looked up on its own id like every other view, independently of the
      // three radio buttons found above it.
      id = R.id.radioGroup_shippingOptions;
      RadioGroup radioGroupShippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShippingOptions == null) {
        break missingId;
      }

      id = R.id.recyclerView_customCard;
      RecyclerView recyclerViewCustomCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomCard == null) {
        break missingId;
      }

      id = R.id.textVew_midTier;
      TextView textVewMidTier = ViewBindings.findChildViewById(rootView, id);
      if (textVewMidTier == null) {
        break missingId;
      }

      id = R.id.textView_customCardTotal;
      TextView textViewCustomCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomCardTotal == null) {
        break missingId;
      }

      id = R.id.textView_expeditedShippingBody;
      TextView textViewExpeditedShippingBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpeditedShippingBody == null) {
        break missingId;
      }

      id = R.id.textView_expeditedShippingTitle;
      TextView textViewExpeditedShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpeditedShippingTitle == null) {
        break missingId;
      }

      id = R.id.textView_holidayShippingBody;
      TextView textViewHolidayShippingBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewHolidayShippingBody == null) {
        break missingId;
      }

      id = R.id.textView_holidayShippingTitle;
      TextView textViewHolidayShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHolidayShippingTitle == null) {
        break missingId;
      }

      id = R.id.textView_paymentMethodHeader;
      TextView textViewPaymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.textView_shippingOptionsHeader;
      TextView textViewShippingOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingOptionsHeader == null) {
        break missingId;
      }

      // A plain View is enough here, so any view type carrying this id is accepted.
      id = R.id.view_shippingOptionsBackground;
      View viewShippingOptionsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingOptionsBackground == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException, not the
      // missing-view NullPointerException, if the root is not a NestedScrollView.
      return new DebitFragmentCustomCardSelectorBinding((NestedScrollView) rootView,
          buttonConfirmOrder, buttonRemove, constraintLayoutCustomCardCheckoutMain,
          listSelectionViewPreferredFundingAccount, progressBarCustomCardCheckoutMainLoading,
          radioButtonExpedited, radioButtonMidTier, radioButtonStandard, radioGroupShippingOptions,
          recyclerViewCustomCard, textVewMidTier, textViewCustomCardTotal,
          textViewExpeditedShippingBody, textViewExpeditedShippingTitle,
          textViewHolidayShippingBody, textViewHolidayShippingTitle, textViewPaymentMethodHeader,
          textViewShippingOptionsHeader, viewShippingOptionsBackground);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // id, so the message identifies the view in the layout. For an id it does not know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Callers see a
    // NullPointerException rather than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
