/*
 * Binds the individual-holdings layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up four child views by id and hands
 * them, with the root, to the private constructor. Since bind is the only caller of that
 * constructor and checks each lookup for null, a returned binding has every field set; a layout
 * lacking any of the views makes bind throw instead.
 */
package me.greenlight.invest.databinding;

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

import com.drameza.ui.invest.view.ListSelectionView;

import me.greenlight.invest.R;

public final class InvestFragmentIndividualHoldingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutUpdateFundingOptions;

  @NonNull
  public final ListSelectionView listSelectionViewUpdateFundingOptions;

  @NonNull
  public final RecyclerView recyclerViewHoldings;

  @NonNull
  public final TextView textViewIndividualHoldingsTitle;

  private InvestFragmentIndividualHoldingsBinding(@NonNull ConstraintLayout rootView,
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
  public static InvestFragmentIndividualHoldingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are applied to the root, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentIndividualHoldingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind gets the view it expects; parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.invest_fragment_individual_holdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentIndividualHoldingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each id is stored before its lookup, so after a break it holds the first missing id in this
    // order; e.g. with recyclerView_holdings and the title both absent, only recyclerView_holdings
    // is reported.
    missingId: {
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

      // The ConstraintLayout cast runs only after all four children are found, so a root of
      // another type throws ClassCastException at this point.
      return new InvestFragmentIndividualHoldingsBinding((ConstraintLayout) rootView,
          linearLayoutUpdateFundingOptions, listSelectionViewUpdateFundingOptions,
          recyclerViewHoldings, textViewIndividualHoldingsTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
