/*
 * Binds the views of the debit_fragment_activate_card_refresh layout to typed final fields, so a
 * screen can reach them without doing its own lookups. The constructor is private, so the only
 * ways to get an instance are inflate, which builds the tree from that layout and hands its root
 * to bind, or bind called on a tree that already exists. bind looks up each required child by id
 * in a fixed order and throws a NullPointerException naming the first one that is absent. A
 * returned binding therefore never holds a null field, and getRoot gives the ScrollView that
 * contains all the other views.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.debit.v1.R;

public final class DebitFragmentActivateCardRefreshBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to ScrollView only after every child lookup
   * has passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ImageView imageViewCard;

  @NonNull
  public final ProgressBar progressBarPageLoading;

  @NonNull
  public final TextInputEditText textInputEditTextExpirationDate;

  @NonNull
  public final TextInputLayout textInputLayoutExpirationDate;

  @NonNull
  public final TextView textViewActivateCardSubtitle;

  @NonNull
  public final TextView textViewActivateCardTitle;

  @NonNull
  public final TextView textViewInputError;

  @NonNull
  public final TextView textViewPageSubTitle;

  @NonNull
  public final TextView textViewPageTitle;

  /**
   * Only bind calls this, once every view has been found, so each field is assigned once and is
   * never null.
   */
  private DebitFragmentActivateCardRefreshBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonNext, @NonNull ImageView imageViewCard,
      @NonNull ProgressBar progressBarPageLoading,
      @NonNull TextInputEditText textInputEditTextExpirationDate,
      @NonNull TextInputLayout textInputLayoutExpirationDate,
      @NonNull TextView textViewActivateCardSubtitle, @NonNull TextView textViewActivateCardTitle,
      @NonNull TextView textViewInputError, @NonNull TextView textViewPageSubTitle,
      @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageViewCard = imageViewCard;
    this.progressBarPageLoading = progressBarPageLoading;
    this.textInputEditTextExpirationDate = textInputEditTextExpirationDate;
    this.textInputLayoutExpirationDate = textInputLayoutExpirationDate;
    this.textViewActivateCardSubtitle = textViewActivateCardSubtitle;
    this.textViewActivateCardTitle = textViewActivateCardTitle;
    this.textViewInputError = textViewInputError;
    this.textViewPageSubTitle = textViewPageSubTitle;
    this.textViewPageTitle = textViewPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentActivateCardRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentActivateCardRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, and that root is what bind expects. A given parent still supplies the root's layout
    // params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.debit_fragment_activate_card_refresh, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentActivateCardRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step stores its id before testing the lookup, so after a break id holds the first
    // absent view. For example, if button_next is found but imageView_card is not, the message
    // names imageView_card and the remaining eight lookups never run.
    missingId: {
      id = R.id.button_next;
      // findChildViewById searches the views below the root for this id; null means the layout has
      // none with it.
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imageView_card;
      ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.progressBar_pageLoading;
      ProgressBar progressBarPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPageLoading == null) {
        break missingId;
      }

      id = R.id.textInputEditText_expirationDate;
      TextInputEditText textInputEditTextExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextExpirationDate == null) {
        break missingId;
      }

      id = R.id.textInputLayout_expirationDate;
      TextInputLayout textInputLayoutExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExpirationDate == null) {
        break missingId;
      }

      id = R.id.textView_activateCardSubtitle;
      TextView textViewActivateCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivateCardSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_activateCardTitle;
      TextView textViewActivateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivateCardTitle == null) {
        break missingId;
      }

      id = R.id.textView_inputError;
      TextView textViewInputError = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputError == null) {
        break missingId;
      }

      id = R.id.textView_pageSubTitle;
      TextView textViewPageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPageSubTitle == null) {
        break missingId;
      }

      id = R.id.textView_pageTitle;
      TextView textViewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new DebitFragmentActivateCardRefreshBinding((ScrollView) rootView, buttonNext,
          imageViewCard, progressBarPageLoading, textInputEditTextExpirationDate,
          textInputLayoutExpirationDate, textViewActivateCardSubtitle, textViewActivateCardTitle,
          textViewInputError, textViewPageSubTitle, textViewPageTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
