/*
 * Binds the complete-order layout, rooted in a ConstraintLayout, to seventeen typed final fields.
 * These include the confirm button, the shipping radio group and its two radio buttons, and the
 * address and notice texts. inflate always inflates detached, optionally adds the root to the
 * parent, then calls bind. bind looks up each id in field order and stops at the first one the
 * layout lacks, throwing with that id's resource name. Otherwise it casts the root and builds the
 * instance.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.GLMessageView;

import me.greenlight.debit.v1.R;

public final class DebitFragmentReplaceCardCompleteOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final CardView cardViewButtonSection;

  @NonNull
  public final GLMessageView glMessageViewCurrentCardStateNotice;

  @NonNull
  public final ImageView imageViewCardImage;

  @NonNull
  public final RadioButton radioButtonExpressShipping;

  @NonNull
  public final RadioButton radioButtonRegularMail;

  /**
   * bind finds the group and its two radio buttons by separate lookups; it does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupShippingOptions;

  @NonNull
  public final ScrollView scrollViewConfirmAddressSection;

  /**
   * Typed ImageView, so the layout must place an ImageView or a subclass at
   * textView_addressBackground.
   */
  @NonNull
  public final ImageView textViewAddressBackground;

  @NonNull
  public final TextView textViewAddressLine;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final TextView textViewChangeAddress;

  @NonNull
  public final TextView textViewDeliveryOptionSectionHeader;

  @NonNull
  public final TextView textViewReplacementCostNotice;

  @NonNull
  public final TextView textViewShippingSectionSubtitle;

  @NonNull
  public final TextView textViewShippingSectionTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private; bind is the only caller and supplies the root plus seventeen non-null views in field
   * order.
   */
  private DebitFragmentReplaceCardCompleteOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull CardView cardViewButtonSection,
      @NonNull GLMessageView glMessageViewCurrentCardStateNotice,
      @NonNull ImageView imageViewCardImage, @NonNull RadioButton radioButtonExpressShipping,
      @NonNull RadioButton radioButtonRegularMail, @NonNull RadioGroup radioGroupShippingOptions,
      @NonNull ScrollView scrollViewConfirmAddressSection,
      @NonNull ImageView textViewAddressBackground, @NonNull TextView textViewAddressLine,
      @NonNull AppCompatTextView textViewCancel, @NonNull TextView textViewChangeAddress,
      @NonNull TextView textViewDeliveryOptionSectionHeader,
      @NonNull TextView textViewReplacementCostNotice,
      @NonNull TextView textViewShippingSectionSubtitle,
      @NonNull TextView textViewShippingSectionTitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.cardViewButtonSection = cardViewButtonSection;
    this.glMessageViewCurrentCardStateNotice = glMessageViewCurrentCardStateNotice;
    this.imageViewCardImage = imageViewCardImage;
    this.radioButtonExpressShipping = radioButtonExpressShipping;
    this.radioButtonRegularMail = radioButtonRegularMail;
    this.radioGroupShippingOptions = radioGroupShippingOptions;
    this.scrollViewConfirmAddressSection = scrollViewConfirmAddressSection;
    this.textViewAddressBackground = textViewAddressBackground;
    this.textViewAddressLine = textViewAddressLine;
    this.textViewCancel = textViewCancel;
    this.textViewChangeAddress = textViewChangeAddress;
    this.textViewDeliveryOptionSectionHeader = textViewDeliveryOptionSectionHeader;
    this.textViewReplacementCostNotice = textViewReplacementCostNotice;
    this.textViewShippingSectionSubtitle = textViewShippingSectionSubtitle;
    this.textViewShippingSectionTitle = textViewShippingSectionTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentReplaceCardCompleteOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent: the root comes back detached, and its
    // layout_ attributes are not turned into layout params because there is no parent to generate
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentReplaceCardCompleteOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, because inflating with true would return parent
    // instead of the layout root. The root is added separately below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.debit_fragment_replace_card_complete_order, parent, false);
    // With attachToParent true, a null parent reaches addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentReplaceCardCompleteOrderBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the failure path after the block knows which view
    // was missing.
    int id;
    // Seventeen lookups run in the order of the fields. The first null breaks out and skips the
    // rest, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.button_confirm;
      // findChildViewById is generic, so this assignment casts to AppCompatButton. A view of
      // another class at this id throws ClassCastException instead of reaching the null check.
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.cardView_buttonSection;
      CardView cardViewButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonSection == null) {
        break missingId;
      }

      id = R.id.glMessageView_currentCardStateNotice;
      GLMessageView glMessageViewCurrentCardStateNotice = ViewBindings.findChildViewById(rootView, id);
      if (glMessageViewCurrentCardStateNotice == null) {
        break missingId;
      }

      id = R.id.imageView_cardImage;
      ImageView imageViewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardImage == null) {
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

      id = R.id.scrollView_confirmAddressSection;
      ScrollView scrollViewConfirmAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewConfirmAddressSection == null) {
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

      id = R.id.textView_cancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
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

      id = R.id.textView_shippingSectionSubtitle;
      TextView textViewShippingSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_shippingSectionTitle;
      TextView textViewShippingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingSectionTitle == null) {
        break missingId;
      }

      // The same id name is looked up by the other bindings shown here; the search is confined to
      // this rootView, so this layout's own title is the one bound.
      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new DebitFragmentReplaceCardCompleteOrderBinding((ConstraintLayout) rootView,
          buttonConfirm, cardViewButtonSection, glMessageViewCurrentCardStateNotice,
          imageViewCardImage, radioButtonExpressShipping, radioButtonRegularMail,
          radioGroupShippingOptions, scrollViewConfirmAddressSection, textViewAddressBackground,
          textViewAddressLine, textViewCancel, textViewChangeAddress,
          textViewDeliveryOptionSectionHeader, textViewReplacementCostNotice,
          textViewShippingSectionSubtitle, textViewShippingSectionTitle, textViewTitle);
    }
    // Example: if glMessageView_currentCardStateNotice is missing, button_confirm and
    // cardView_buttonSection are found and id is left at the third id. The exception text is then
    // the fixed prefix followed by package:id/glMessageView_currentCardStateNotice.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so a layout that lacks a required view fails during bind and no
    // partial binding is ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
