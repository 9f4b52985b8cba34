/*
 * Binds a layout whose ConstraintLayout root holds a TabLayout and a ViewPager2, giving callers
 * typed references to both. inflate builds the tree and passes the root to bind. bind finds the
 * tab layout first and then the pager, and throws NullPointerException naming the first of the two
 * ids that is missing. The binding itself does not link the tabs to the pager.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import me.greenlight.learn.R;

public final class RecommendationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final ViewPager2 viewPagerRecommendations;

  private RecommendationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutIndicator, @NonNull ViewPager2 viewPagerRecommendations) {
    this.rootView = rootView;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.viewPagerRecommendations = viewPagerRecommendations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, rather
    // than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.recommendation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed. If the TabLayout exists but the ViewPager2 does
    // not, id is R.id.viewPagerRecommendations when the block exits.
    missingId: {
      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerRecommendations;
      ViewPager2 viewPagerRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecommendations == null) {
        break missingId;
      }

      return new RecommendationLayoutBinding((ConstraintLayout) rootView, tabLayoutIndicator,
          viewPagerRecommendations);
    }
    // Resolving the id to its resource name makes the exception text readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
