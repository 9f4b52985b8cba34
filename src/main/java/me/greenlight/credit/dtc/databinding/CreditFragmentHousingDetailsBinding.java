/*
 * Binds the housing details layout, rooted in a ConstraintLayout, to six required child views held
 * as final fields. inflate inflates the layout and hands its root to bind. bind looks up each
 * child by ID in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first ID not found.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.input.BasicEditText;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentHousingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompactTextViewHousingDetailsCostTitle;

  @NonNull
  public final BasicEditText basicEditTextHousingCost;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final CardView cardViewNextContainer;

  /**
   * Held as a plain View, so bind assigns it without a narrower type and accepts any view class
   * under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textViewLimitDescription;

  private CreditFragmentHousingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompactTextViewHousingDetailsCostTitle,
      @NonNull BasicEditText basicEditTextHousingCost, @NonNull AppCompatButton buttonNext,
      @NonNull CardView cardViewNextContainer, @NonNull View divider,
      @NonNull AppCompatTextView textViewLimitDescription) {
    this.rootView = rootView;
    this.appCompactTextViewHousingDetailsCostTitle = appCompactTextViewHousingDetailsCostTitle;
    this.basicEditTextHousingCost = basicEditTextHousingCost;
    this.buttonNext = buttonNext;
    this.cardViewNextContainer = cardViewNextContainer;
    this.divider = divider;
    this.textViewLimitDescription = textViewLimitDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentHousingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentHousingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // later casts to ConstraintLayout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.credit_fragment_housing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentHousingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the missing view's ID for the error
    // path. Lookups stop at the first miss.
    missingId: {
      id = R.id.appCompactTextView_housingDetails_costTitle;
      AppCompatTextView appCompactTextViewHousingDetailsCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewHousingDetailsCostTitle == null) {
        break missingId;
      }

      id = R.id.basicEditText_housingCost;
      BasicEditText basicEditTextHousingCost = ViewBindings.findChildViewById(rootView, id);
      if (basicEditTextHousingCost == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_view_next_container;
      CardView cardViewNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNextContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_view_limit_description;
      AppCompatTextView textViewLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLimitDescription == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A layout whose root is not a
      // ConstraintLayout therefore throws ClassCastException at this point instead of returning a
      // binding.
      return new CreditFragmentHousingDetailsBinding((ConstraintLayout) rootView,
          appCompactTextViewHousingDetailsCostTitle, basicEditTextHousingCost, buttonNext,
          cardViewNextContainer, divider, textViewLimitDescription);
    }
    // If button_next is absent, the first two lookups succeed and id holds button_next at the
    // break. The exception message then ends with a resource name of the form
    // <package>:id/button_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
