/*
 * Holds typed references to the views of the debit_fragment_confirm_address layout, whose root is
 * a ScrollView. Either inflate method builds the view tree from that layout and hands its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds all fifteen
 * required children and passes them to the private constructor. Fields are set once and never
 * reassigned, so a binding stays tied to the one tree it was built from. A layout lacking any
 * required id makes bind throw instead of returning a partial binding.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentConfirmAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final ImageView imageViewCardImage;

  @NonNull
  public final ProgressBar progressBarLoadingSpinner;

  /**
   * The two radio buttons and their group are separate fields, and bind requires all three, so a
   * layout that drops either option fails to bind.
   */
  @NonNull
  public final RadioButton radioButtonExpressShipping;

  @NonNull
  public final RadioButton radioButtonRegularMail;

  @NonNull
  public final RadioGroup radioGroupShippingOptions;

  @NonNull
  public final ImageView textViewAddressBackground;

  @NonNull
  public final TextView textViewAddressLine;

  @NonNull
  public final TextView textViewChangeAddress;

  @NonNull
  public final TextView textViewDeliveryOptionSectionHeader;

  @NonNull
  public final TextView textViewReplacementCostNotice;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final TextView textViewVerifyAddressSectionHeader;

  @NonNull
  public final TextView textViewVerifyAddressSubtitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores references and checks nothing itself.
   */
  private DebitFragmentConfirmAddressBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull ImageView imageViewCardImage,
      @NonNull ProgressBar progressBarLoadingSpinner,
      @NonNull RadioButton radioButtonExpressShipping,
      @NonNull RadioButton radioButtonRegularMail,
      @NonNull RadioGroup radioGroupShippingOptions, @NonNull ImageView textViewAddressBackground,
      @NonNull TextView textViewAddressLine, @NonNull TextView textViewChangeAddress,
      @NonNull TextView textViewDeliveryOptionSectionHeader,
      @NonNull TextView textViewReplacementCostNotice, @NonNull AppCompatTextView textViewTitle,
      @NonNull TextView textViewVerifyAddressSectionHeader,
      @NonNull TextView textViewVerifyAddressSubtitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageViewCardImage = imageViewCardImage;
    this.progressBarLoadingSpinner = progressBarLoadingSpinner;
    this.radioButtonExpressShipping = radioButtonExpressShipping;
    this.radioButtonRegularMail = radioButtonRegularMail;
    this.radioGroupShippingOptions = radioGroupShippingOptions;
    this.textViewAddressBackground = textViewAddressBackground;
    this.textViewAddressLine = textViewAddressLine;
    this.textViewChangeAddress = textViewChangeAddress;
    this.textViewDeliveryOptionSectionHeader = textViewDeliveryOptionSectionHeader;
    this.textViewReplacementCostNotice = textViewReplacementCostNotice;
    this.textViewTitle = textViewTitle;
    this.textViewVerifyAddressSectionHeader = textViewVerifyAddressSectionHeader;
    this.textViewVerifyAddressSubtitle = textViewVerifyAddressSubtitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView for the life of the binding; it is the top view of the tree, not
    // a child found by id.
    return rootView;
  }

  @NonNull
  public static DebitFragmentConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params and
    // nothing is attached; the caller must add the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false stops
    // the inflater from attaching, so it returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.debit_fragment_confirm_address, parent, false);
    // Attaching by hand keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DebitFragmentConfirmAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // Each break leaves the block with id still holding the id just tried, so the code after the
    // block reports exactly that view. For example, if the first twelve views are found but
    // textView_verifyAddressSectionHeader is absent, id equals
    // R.id.textView_verifyAddressSectionHeader at the break.
    missingId: {
      id = R.id.button_confirm;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned to the declared widget type, so a view of another type under that
      // id fails with a ClassCastException rather than a null.
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageView_cardImage;
      ImageView imageViewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardImage == null) {
        break missingId;
      }

      id = R.id.progressBar_loadingSpinner;
      ProgressBar progressBarLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.radioButton_expressShipping;
      RadioButton radioButtonExpressShipping = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExpressShipping == null) {
        break missingId;
      }

      id = R.id.radioButton_regularMail;
      RadioButton radioButtonRegularMail = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRegularMail == null) {
        break missingId;
      }

      id = R.id.radioGroup_shippingOptions;
      RadioGroup radioGroupShippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShippingOptions == null) {
        break missingId;
      }

      id = R.id.textView_addressBackground;
      ImageView textViewAddressBackground = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressBackground == null) {
        break missingId;
      }

      id = R.id.textView_addressLine;
      TextView textViewAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressLine == null) {
        break missingId;
      }

      id = R.id.textView_changeAddress;
      TextView textViewChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeAddress == null) {
        break missingId;
      }

      id = R.id.textView_deliveryOptionSectionHeader;
      TextView textViewDeliveryOptionSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryOptionSectionHeader == null) {
        break missingId;
      }

      id = R.id.textView_replacementCostNotice;
      TextView textViewReplacementCostNotice = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplacementCostNotice == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_verifyAddressSectionHeader;
      TextView textViewVerifyAddressSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyAddressSectionHeader == null) {
        break missingId;
      }

      id = R.id.textView_verifyAddressSubtitle;
      TextView textViewVerifyAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires rootView itself to be a
      // ScrollView, or a ClassCastException is thrown here.
      return new DebitFragmentConfirmAddressBinding((ScrollView) rootView, buttonConfirm,
          imageViewCardImage, progressBarLoadingSpinner, radioButtonExpressShipping,
          radioButtonRegularMail, radioGroupShippingOptions, textViewAddressBackground,
          textViewAddressLine, textViewChangeAddress, textViewDeliveryOptionSectionHeader,
          textViewReplacementCostNotice, textViewTitle, textViewVerifyAddressSectionHeader,
          textViewVerifyAddressSubtitle, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, ending in id/button_confirm when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a binding with null fields keeps every public field of a
    // returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
