/*
 * Binds a layout that is inflated directly into an existing parent, so the parent itself becomes
 * the binding's root. inflate adds the layout's views to the parent and then binds the parent,
 * which must then contain the recycler view.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class GrowthMarketingContentCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewGrowthMarketingCards;

  private GrowthMarketingContentCardViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewGrowthMarketingCards) {
    this.rootView = rootView;
    this.recyclerViewGrowthMarketingCards = recyclerViewGrowthMarketingCards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no form without a parent: a parent is required and is checked for null up front.
   */
  @NonNull
  public static GrowthMarketingContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated content
    // to that parent.
    inflater.inflate(R.layout.growth_marketing_content_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GrowthMarketingContentCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView_GrowthMarketingCards;
      RecyclerView recyclerViewGrowthMarketingCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrowthMarketingCards == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root here.
      return new GrowthMarketingContentCardViewBinding(rootView, recyclerViewGrowthMarketingCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
