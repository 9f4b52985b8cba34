/*
 * Binds the growth marketing widget layout, whose root ConstraintLayout is exposed twice: through
 * getRoot and as constraintLayoutGrowthMarketingWidget. bind requires one child, a
 * GrowthMarketingContentCardView found by id under the root. The inflate methods inflate
 * R.layout.growth_marketing_widget_view_holder and pass the result to bind.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;
import me.greenlight.domain.growth.marketing.contentcard.GrowthMarketingContentCardView;

public final class GrowthMarketingWidgetViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutGrowthMarketingWidget;

  @NonNull
  public final GrowthMarketingContentCardView viewGrowthMarketingContentCard;

  private GrowthMarketingWidgetViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutGrowthMarketingWidget,
      @NonNull GrowthMarketingContentCardView viewGrowthMarketingContentCard) {
    this.rootView = rootView;
    this.constraintLayoutGrowthMarketingWidget = constraintLayoutGrowthMarketingWidget;
    this.viewGrowthMarketingContentCard = viewGrowthMarketingContentCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthMarketingWidgetViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static GrowthMarketingWidgetViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.growth_marketing_widget_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMarketingWidgetViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, so it cannot be missing; a root of another type
      // fails here with a ClassCastException before any id is checked.
      ConstraintLayout constraintLayoutGrowthMarketingWidget = (ConstraintLayout) rootView;

      id = R.id.view_growth_marketing_content_card;
      GrowthMarketingContentCardView viewGrowthMarketingContentCard = ViewBindings.findChildViewById(rootView, id);
      if (viewGrowthMarketingContentCard == null) {
        break missingId;
      }

      return new GrowthMarketingWidgetViewHolderBinding((ConstraintLayout) rootView,
          constraintLayoutGrowthMarketingWidget, viewGrowthMarketingContentCard);
    }
    // Only reached when the content card view is absent, so the message always names
    // view_growth_marketing_content_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
