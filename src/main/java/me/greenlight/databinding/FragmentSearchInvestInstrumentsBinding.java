/*
 * Binds the instrument search layout to typed fields for the search box, results list, scroll
 * container and four text views. inflate creates the layout and hands it to bind. bind finds all
 * seven children by ID and builds the binding, or throws naming the first one absent. getRoot
 * returns the ConstraintLayout root.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentSearchInvestInstrumentsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so another top element type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RecyclerView recyclerViewInstruments;

  /**
   * A NestedScrollView child found under the scrollView ID; it sits below the root rather than
   * being the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewInstrumentsSearchSubtitle;

  @NonNull
  public final TextView textViewNoSearchResults;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; only bind calls it, once each of the seven lookups has returned a view.
   */
  private FragmentSearchInvestInstrumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearch, @NonNull RecyclerView recyclerViewInstruments,
      @NonNull NestedScrollView scrollView, @NonNull TextView textViewHeader,
      @NonNull TextView textViewInstrumentsSearchSubtitle,
      @NonNull TextView textViewNoSearchResults, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.recyclerViewInstruments = recyclerViewInstruments;
    this.scrollView = scrollView;
    this.textViewHeader = textViewHeader;
    this.textViewInstrumentsSearchSubtitle = textViewInstrumentsSearchSubtitle;
    this.textViewNoSearchResults = textViewNoSearchResults;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInvestInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInvestInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding is left to the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_search_invest_instruments, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInvestInstrumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of ID; if the search box and the title are both missing,
    // the search box is reported because the checks stop at the first failure.
    missingId: {
      id = R.id.editText_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_instruments;
      RecyclerView recyclerViewInstruments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInstruments == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_instrumentsSearchSubtitle;
      TextView textViewInstrumentsSearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstrumentsSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_noSearchResults;
      TextView textViewNoSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSearchResults == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast is applied only after all seven lookups pass.
      return new FragmentSearchInvestInstrumentsBinding((ConstraintLayout) rootView, editTextSearch,
          recyclerViewInstruments, scrollView, textViewHeader, textViewInstrumentsSearchSubtitle,
          textViewNoSearchResults, textViewTitle);
    }
    // id keeps the failed ID, which getResourceName turns into package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
