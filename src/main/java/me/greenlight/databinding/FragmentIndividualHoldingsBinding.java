/*
 * Binds the fragment_individual_holdings layout to typed fields under a ConstraintLayout root: a
 * funding-options row, its list selection view, a holdings RecyclerView and a title TextView.
 * inflate creates the view tree and always ends in bind. bind resolves the four ids in a fixed
 * order and builds the holder only when every one is found. A caller therefore gets either a
 * binding whose fields are all non-null or an exception naming the first id that was not found.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.R;

public final class FragmentIndividualHoldingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutUpdateFundingOptions;

  /**
   * Typed as ListSelectionView, so the view with this id must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListSelectionView listSelectionViewUpdateFundingOptions;

  @NonNull
  public final RecyclerView recyclerViewHoldings;

  @NonNull
  public final TextView textViewIndividualHoldingsTitle;

  private FragmentIndividualHoldingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutUpdateFundingOptions,
      @NonNull ListSelectionView listSelectionViewUpdateFundingOptions,
      @NonNull RecyclerView recyclerViewHoldings,
      @NonNull TextView textViewIndividualHoldingsTitle) {
    this.rootView = rootView;
    this.linearLayoutUpdateFundingOptions = linearLayoutUpdateFundingOptions;
    this.listSelectionViewUpdateFundingOptions = listSelectionViewUpdateFundingOptions;
    this.recyclerViewHoldings = recyclerViewHoldings;
    this.textViewIndividualHoldingsTitle = textViewIndividualHoldingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached, and the caller attaches it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; the requested attach is then
    // done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_individual_holdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualHoldingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first null skips the rest, so a missing
      // linearLayout_updateFundingOptions leaves unknown whether the later three exist.
      id = R.id.linearLayout_updateFundingOptions;
      LinearLayout linearLayoutUpdateFundingOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpdateFundingOptions == null) {
        break missingId;
      }

      id = R.id.listSelectionView_updateFundingOptions;
      ListSelectionView listSelectionViewUpdateFundingOptions = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewUpdateFundingOptions == null) {
        break missingId;
      }

      id = R.id.recyclerView_holdings;
      RecyclerView recyclerViewHoldings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHoldings == null) {
        break missingId;
      }

      id = R.id.textView_individualHoldingsTitle;
      TextView textViewIndividualHoldingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndividualHoldingsTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type fails here after all four
      // lookups succeed.
      return new FragmentIndividualHoldingsBinding((ConstraintLayout) rootView,
          linearLayoutUpdateFundingOptions, listSelectionViewUpdateFundingOptions,
          recyclerViewHoldings, textViewIndividualHoldingsTitle);
    }
    // Example: if only textView_individualHoldingsTitle is absent, the first three lookups
    // succeed, id ends as that title's id, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
