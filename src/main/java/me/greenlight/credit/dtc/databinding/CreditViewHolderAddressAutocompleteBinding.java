/*
 * Binds the address autocomplete row layout, whose root is a LinearLayoutCompat, to typed
 * references for its divider and two text views. Both inflate overloads inflate the layout
 * detached and then call bind. bind looks up the three views by id and throws with the name of the
 * first one missing.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditViewHolderAddressAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView textViewAutocompleteCityState;

  @NonNull
  public final TextView textViewAutocompleteStreetAddress;

  private CreditViewHolderAddressAutocompleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomDivider, @NonNull TextView textViewAutocompleteCityState,
      @NonNull TextView textViewAutocompleteStreetAddress) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.textViewAutocompleteCityState = textViewAutocompleteCityState;
    this.textViewAutocompleteStreetAddress = textViewAutocompleteStreetAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CreditViewHolderAddressAutocompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewHolderAddressAutocompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root, which bind needs. A non-null
    // parent is still used to create layout params for the root.
    View root = inflater.inflate(R.layout.credit_view_holder_address_autocomplete, parent, false);
    // Attachment is done by hand after inflating. parent must be non-null when attachToParent is
    // true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewHolderAddressAutocompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the last id tried, so a break reports exactly the view that was not found. The
    // views are checked in the order divider, city/state, street address.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.textView_autocomplete_city_state;
      TextView textViewAutocompleteCityState = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutocompleteCityState == null) {
        break missingId;
      }

      id = R.id.textView_autocomplete_streetAddress;
      TextView textViewAutocompleteStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutocompleteStreetAddress == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat. Any other root type
      // fails here with a ClassCastException, even after all three lookups passed.
      return new CreditViewHolderAddressAutocompleteBinding((LinearLayoutCompat) rootView,
          bottomDivider, textViewAutocompleteCityState, textViewAutocompleteStreetAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
