/*
 * Binds the debit_fragment_cards layout, a ScrollView holding a RecyclerView and a title text
 * view, to typed final fields. inflate creates the tree from that layout and passes its root to
 * bind. bind returns a binding only when both views are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentCardsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewChildCards;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DebitFragmentCardsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewChildCards, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewChildCards = recyclerViewChildCards;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the ScrollView root instead of the parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.debit_fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView_childCards;
      RecyclerView recyclerViewChildCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildCards == null) {
        break missingId;
      }

      // The card order status binding also looks up textView_title, but each bind searches only
      // below the root it is given, so the two lookups do not affect each other.
      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Both fields are non-null here, so callers need no null checks on them.
      return new DebitFragmentCardsBinding((ScrollView) rootView, recyclerViewChildCards,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
