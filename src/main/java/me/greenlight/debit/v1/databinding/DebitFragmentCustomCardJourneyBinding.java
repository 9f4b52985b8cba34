/*
 * Gives typed access to the two required children of the debit_fragment_custom_card_journey
 * layout, a RecyclerView and a title TextView, under a ScrollView root. Inflation hands the new
 * tree to bind. bind looks up both ids in order and either builds the binding or throws with the
 * name of the missing one.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentCustomCardJourneyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewJourneys;

  @NonNull
  public final TextView textViewTitle;

  private DebitFragmentCustomCardJourneyBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewJourneys, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewJourneys = recyclerViewJourneys;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentCustomCardJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentCustomCardJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the returned view is the layout root; a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.debit_fragment_custom_card_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentCustomCardJourneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both views are missing the message names
      // recycler_view_journeys, not textView_title.
      id = R.id.recycler_view_journeys;
      RecyclerView recyclerViewJourneys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJourneys == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws a ClassCastException even though
      // both children were found.
      return new DebitFragmentCustomCardJourneyBinding((ScrollView) rootView, recyclerViewJourneys,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
