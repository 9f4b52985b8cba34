/*
 * Holds the views of the debit_fragment_custom_card_order_complete layout: a done button, a
 * RecyclerView and a TextView under an androidx NestedScrollView root. inflate creates the tree
 * and passes its root to bind. bind finds the three ids in order and passes them to the private
 * constructor, or throws a NullPointerException that names the first missing id.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentCustomCardOrderCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final RecyclerView recyclerViewCustomCard;

  @NonNull
  public final TextView textViewOrderComplete;

  private DebitFragmentCustomCardOrderCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonDone, @NonNull RecyclerView recyclerViewCustomCard,
      @NonNull TextView textViewOrderComplete) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.recyclerViewCustomCard = recyclerViewCustomCard;
    this.textViewOrderComplete = textViewOrderComplete;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentCustomCardOrderCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentCustomCardOrderCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while the
    // layout root, not parent, is returned.
    View root = inflater.inflate(R.layout.debit_fragment_custom_card_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentCustomCardOrderCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order button_done, recyclerView_customCard, textView_orderComplete;
      // when the button is absent, the other two are never looked up.
      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.recyclerView_customCard;
      RecyclerView recyclerViewCustomCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomCard == null) {
        break missingId;
      }

      id = R.id.textView_orderComplete;
      TextView textViewOrderComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderComplete == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a NestedScrollView; a platform
      // ScrollView root throws a ClassCastException here.
      return new DebitFragmentCustomCardOrderCompleteBinding((NestedScrollView) rootView, buttonDone,
          recyclerViewCustomCard, textViewOrderComplete);
    }
    // Converts id to its resource name, such as the full name for textView_orderComplete when only
    // that view is missing, so the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
