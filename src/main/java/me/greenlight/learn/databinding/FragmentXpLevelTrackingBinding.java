/*
 * Binds the XP level tracking screen: a back arrow, a title, a tab switch and a frame for tab
 * content. inflate builds the tree from the layout and passes its root to bind. bind requires all
 * four children and throws, naming the first absent one, in the order back arrow, tab container,
 * tabs switch, title.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import me.greenlight.learn.R;

public final class FragmentXpLevelTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabsSwitch;

  @NonNull
  public final TextView xpLevelTrackingTitle;

  private FragmentXpLevelTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull FrameLayout tabContainer,
      @NonNull TabLayout tabsSwitch, @NonNull TextView xpLevelTrackingTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.tabContainer = tabContainer;
    this.tabsSwitch = tabsSwitch;
    this.xpLevelTrackingTitle = xpLevelTrackingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXpLevelTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXpLevelTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_xp_level_tracking, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXpLevelTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabs_switch;
      TabLayout tabsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabsSwitch == null) {
        break missingId;
      }

      id = R.id.xp_level_tracking_title;
      TextView xpLevelTrackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpLevelTrackingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentXpLevelTrackingBinding((ConstraintLayout) rootView, backArrow, tabContainer,
          tabsSwitch, xpLevelTrackingTitle);
    }
    // Example: with both tabs_switch and xp_level_tracking_title missing, the tabs_switch check
    // breaks first, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
