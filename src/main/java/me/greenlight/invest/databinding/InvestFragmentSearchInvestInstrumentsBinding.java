/*
 * Binds the instrument-search screen's views under a ConstraintLayout root: a search EditText, a
 * RecyclerView for results, a NestedScrollView and four TextViews. inflate builds
 * R.layout.invest_fragment_search_invest_instruments and passes the root to bind. bind resolves
 * all seven children by id and builds the binding only if each is found, or else throws naming the
 * first id not found.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFragmentSearchInvestInstrumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RecyclerView recyclerViewInstruments;

  /**
   * Refers to a NestedScrollView child found by R.id.scrollView. It is a separate view from the
   * root, which getRoot returns as a ConstraintLayout.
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

  private InvestFragmentSearchInvestInstrumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearch, @NonNull RecyclerView recyclerViewInstruments,
      @NonNull NestedScrollView scrollView, @NonNull TextView textViewHeader,
      @NonNull TextView textViewInstrumentsSearchSubtitle, @NonNull TextView textViewNoSearchResults,
      @NonNull TextView textViewTitle) {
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
  public static InvestFragmentSearchInvestInstrumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentSearchInvestInstrumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is always the layout's root. Attaching to
    // parent happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.invest_fragment_search_invest_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentSearchInvestInstrumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a missing view, the break leaves id set to that view's id. Because the lookups run from
    // editText_search down to textView_title, an earlier missing view masks any later ones.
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

      // This lookup goes through ViewBindings.findChildViewById under rootView. The root itself is
      // reached only through the cast at the end, not through an id lookup.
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

      // The constructor is reached only after all seven lookups returned non-null. The cast makes
      // a non-ConstraintLayout root fail with ClassCastException.
      return new InvestFragmentSearchInvestInstrumentsBinding((ConstraintLayout) rootView,
          editTextSearch, recyclerViewInstruments, scrollView, textViewHeader,
          textViewInstrumentsSearchSubtitle, textViewNoSearchResults, textViewTitle);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/textView_noSearchResults, so the exception points at the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
