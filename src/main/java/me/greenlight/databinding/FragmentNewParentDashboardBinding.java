/*
 * Binds the fragment_new_parent_dashboard layout: inflate creates it, and bind finds its three
 * required children by id or throws a NullPointerException that names the first one missing. The
 * root LinearLayout is exposed twice, through getRoot and through the public root field, and both
 * are the same object.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.greenlight.R;

public final class FragmentNewParentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeViewNewTopNav;

  @NonNull
  public final RecyclerView recyclerViewIndicator;

  /**
   * The same object as rootView, since bind casts the root view itself instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager2 viewPagerFamilyMembers;

  private FragmentNewParentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeViewNewTopNav, @NonNull RecyclerView recyclerViewIndicator,
      @NonNull LinearLayout root, @NonNull ViewPager2 viewPagerFamilyMembers) {
    this.rootView = rootView;
    this.composeViewNewTopNav = composeViewNewTopNav;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.root = root;
    this.viewPagerFamilyMembers = viewPagerFamilyMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewParentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the three-argument overload is the one that can attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewParentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_new_parent_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewParentDashboardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.composeView_new_top_nav;
      ComposeView composeViewNewTopNav = ViewBindings.findChildViewById(rootView, id);
      if (composeViewNewTopNav == null) {
        break missingId;
      }

      id = R.id.recyclerView_indicator;
      RecyclerView recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      // This cast happens between lookups, so a root that isn't a LinearLayout throws
      // ClassCastException here, even if viewPager_familyMembers would also be missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.viewPager_familyMembers;
      ViewPager2 viewPagerFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFamilyMembers == null) {
        break missingId;
      }

      return new FragmentNewParentDashboardBinding((LinearLayout) rootView, composeViewNewTopNav,
          recyclerViewIndicator, root, viewPagerFamilyMembers);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, a missing
    // recyclerView_indicator is reported by its resource name, and viewPager_familyMembers is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
