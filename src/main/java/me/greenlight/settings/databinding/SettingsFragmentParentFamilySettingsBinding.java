/*
 * Binds the views of a family settings layout, whose root is a CoordinatorLayout, to typed fields.
 * The inflate overloads create the tree and call bind. bind checks seven required children in a
 * fixed order and stops with a NullPointerException that names the first absent one. One child is
 * an included title layout, which bind wraps in its own ParentTitleViewBinding, so callers reach
 * its inner views through that nested object. The private constructor sets each field once.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.BannerErrorView;

import me.greenlight.settings.R;

public final class SettingsFragmentParentFamilySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerErrorView bannerErrorView;

  @NonNull
  public final AppCompatButton buttonAddAdult;

  @NonNull
  public final AppCompatButton buttonAddChild;

  /**
   * Holds a nested binding rather than a View. The binding's root is the view found under
   * R.id.layout_familyTitleView.
   */
  @NonNull
  public final ParentTitleViewBinding layoutFamilyTitleView;

  @NonNull
  public final LinearLayoutCompat linearLayoutAdults;

  @NonNull
  public final RecyclerView recyclerViewAdultsList;

  @NonNull
  public final RecyclerView recyclerViewChildList;

  /**
   * Only bind calls this, once all the lookups have succeeded. The argument order there must match
   * this parameter list, because the two RecyclerView parameters and the two button parameters
   * share types.
   */
  private SettingsFragmentParentFamilySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerErrorView bannerErrorView, @NonNull AppCompatButton buttonAddAdult,
      @NonNull AppCompatButton buttonAddChild, @NonNull ParentTitleViewBinding layoutFamilyTitleView,
      @NonNull LinearLayoutCompat linearLayoutAdults, @NonNull RecyclerView recyclerViewAdultsList,
      @NonNull RecyclerView recyclerViewChildList) {
    this.rootView = rootView;
    this.bannerErrorView = bannerErrorView;
    this.buttonAddAdult = buttonAddAdult;
    this.buttonAddChild = buttonAddChild;
    this.layoutFamilyTitleView = layoutFamilyTitleView;
    this.linearLayoutAdults = linearLayoutAdults;
    this.recyclerViewAdultsList = recyclerViewAdultsList;
    this.recyclerViewChildList = recyclerViewChildList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentParentFamilySettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentParentFamilySettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root rather than the parent. A non-null
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.settings_fragment_parent_family_settings, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentParentFamilySettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerErrorView;
      BannerErrorView bannerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerErrorView == null) {
        break missingId;
      }

      id = R.id.button_addAdult;
      AppCompatButton buttonAddAdult = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAdult == null) {
        break missingId;
      }

      id = R.id.button_addChild;
      AppCompatButton buttonAddChild = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddChild == null) {
        break missingId;
      }

      // This id belongs to the included layout's root. If it is missing, the error names this id
      // and nothing inside the title layout.
      id = R.id.layout_familyTitleView;
      View layoutFamilyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyTitleView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, linearLayout_adults and
      // both lists are never checked, and its exception replaces the one below.
      ParentTitleViewBinding binding_layoutFamilyTitleView = ParentTitleViewBinding.bind(layoutFamilyTitleView);

      id = R.id.linearLayout_adults;
      LinearLayoutCompat linearLayoutAdults = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdults == null) {
        break missingId;
      }

      id = R.id.recyclerView_adultsList;
      RecyclerView recyclerViewAdultsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdultsList == null) {
        break missingId;
      }

      id = R.id.recyclerView_childList;
      RecyclerView recyclerViewChildList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new SettingsFragmentParentFamilySettingsBinding((CoordinatorLayout) rootView,
          bannerErrorView, buttonAddAdult, buttonAddChild, binding_layoutFamilyTitleView,
          linearLayoutAdults, recyclerViewAdultsList, recyclerViewChildList);
    }
    // The id still holds the value from the failed lookup. getResourceName expands it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
