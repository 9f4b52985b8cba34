/*
 * Binds a recurring-investment info card whose views are inflated straight into a caller's parent,
 * so that parent itself becomes the binding root. The card exposes a title text and two included
 * card items, each wrapped in its own LayoutCardItemIconTitleDescriptionBinding. bind finds each
 * include by id and immediately hands it to the nested bind. A view missing inside an include
 * therefore surfaces as the nested bind's exception, naming the inner id rather than the include's
 * id.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class LayoutRecurringInvestmentInfoCardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's parent, whose class this binding does not
   * know.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentInvestment;

  @NonNull
  public final LayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentRecurring;

  private LayoutRecurringInvestmentInfoCardBinding(@NonNull View rootView,
      @NonNull TextView textViewTitle,
      @NonNull LayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentInvestment,
      @NonNull LayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentRecurring) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.viewRecurringInvestmentInvestment = viewRecurringInvestmentInvestment;
    this.viewRecurringInvestmentRecurring = viewRecurringInvestmentRecurring;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only an attaching form exists: the card cannot be inflated detached, and the parent is
   * required.
   */
  @NonNull
  public static LayoutRecurringInvestmentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails here with the message "parent", before any
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is not used because
    // bind searches from parent.
    inflater.inflate(R.layout.layout_recurring_investment_info_card, parent);
    // The lookups cover all of parent's children, not just the views inflated here.
    return bind(parent);
  }

  @NonNull
  public static LayoutRecurringInvestmentInfoCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_recurringInvestment_investment;
      View viewRecurringInvestmentInvestment = ViewBindings.findChildViewById(rootView, id);
      if (viewRecurringInvestmentInvestment == null) {
        break missingId;
      }
      // The nested bind runs before the recurring include is even looked up, so a fault inside the
      // investment item is reported first.
      LayoutCardItemIconTitleDescriptionBinding binding__viewRecurringInvestmentInvestment = LayoutCardItemIconTitleDescriptionBinding.bind(viewRecurringInvestmentInvestment);

      id = R.id.view_recurringInvestment_recurring;
      View viewRecurringInvestmentRecurring = ViewBindings.findChildViewById(rootView, id);
      if (viewRecurringInvestmentRecurring == null) {
        break missingId;
      }
      // Each include gets its own nested binding, so the two card items have separate icon, title
      // and description fields.
      LayoutCardItemIconTitleDescriptionBinding binding__viewRecurringInvestmentRecurring = LayoutCardItemIconTitleDescriptionBinding.bind(viewRecurringInvestmentRecurring);

      // No cast is needed: the root stays the View that was passed in, normally the parent from
      // inflate.
      return new LayoutRecurringInvestmentInfoCardBinding(rootView, textViewTitle,
          binding__viewRecurringInvestmentInvestment, binding__viewRecurringInvestmentRecurring);
    }
    // Only the outer lookups set id; failures inside the nested bind throw from there and never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
