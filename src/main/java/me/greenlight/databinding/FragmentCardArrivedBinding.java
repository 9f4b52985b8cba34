/*
 * Wraps the card arrival screen, whose root holds a title TextView and two included rows of the
 * same item layout. bind finds each included row by id and immediately binds it with
 * ViewCardArrivedItemBinding, so the nested bindings are built in order during the outer lookup.
 * The outer binding is created only once both rows and the title are found, and getRoot returns
 * the ConstraintLayout root.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentCardArrivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both row fields share one binding type but are separate instances, each bound to its own
   * included root view.
   */
  @NonNull
  public final ViewCardArrivedItemBinding cardViewCardArrived;

  @NonNull
  public final ViewCardArrivedItemBinding cardViewCardNotArrived;

  @NonNull
  public final TextView textViewTitle;

  private FragmentCardArrivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCardArrivedItemBinding cardViewCardArrived,
      @NonNull ViewCardArrivedItemBinding cardViewCardNotArrived,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewCardArrived = cardViewCardArrived;
    this.cardViewCardNotArrived = cardViewCardNotArrived;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; attaching is done
    // below only when requested.
    View root = inflater.inflate(R.layout.fragment_card_arrived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardArrivedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.cardView_cardArrived;
      View cardViewCardArrived = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardArrived == null) {
        break missingId;
      }
      // The included row is bound right away, so an exception from the row's own binding is thrown
      // before the next id here is checked.
      ViewCardArrivedItemBinding binding_cardViewCardArrived = ViewCardArrivedItemBinding.bind(cardViewCardArrived);

      id = R.id.cardView_cardNotArrived;
      View cardViewCardNotArrived = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardNotArrived == null) {
        break missingId;
      }
      // Same nested bind as above, applied to the second include; the two rows never share views.
      ViewCardArrivedItemBinding binding_cardViewCardNotArrived = ViewCardArrivedItemBinding.bind(cardViewCardNotArrived);

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCardArrivedBinding((ConstraintLayout) rootView,
          binding_cardViewCardArrived, binding_cardViewCardNotArrived, textViewTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
