/*
 * Holds typed references to the views of the settings_fragment_refresh_parent_profile layout that
 * bind looks up, so callers avoid repeated id searches. Either inflate overload produces the
 * layout's root and passes it to bind. bind searches for each required id under that root, wraps
 * the included title layout in its own binding, and calls the private constructor only after every
 * lookup succeeds. If a lookup returns null, bind stops at that id and throws a
 * NullPointerException that names it, so no instance is ever built with a null view. An instance
 * keeps no state beyond these final references.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.BannerErrorView;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * Immutable after construction: each field is public final and set once by the private
 * constructor, so callers read views directly but cannot replace them.
 */
public final class SettingsFragmentRefreshParentProfileBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; bind passes the same object into
   * coordinatorLayoutRootView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerErrorView bannerErrorView;

  /**
   * Not looked up by id: bind casts the given root to CoordinatorLayout and stores that one
   * reference both here and as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRootView;

  @NonNull
  public final AppCompatImageView imageViewEmailUnverified;

  @NonNull
  public final AppCompatImageView imageViewEmailVerified;

  /**
   * A nested binding rather than a view, so the included title layout's children are reached as
   * fields of this object.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewAddress;

  @NonNull
  public final ListSelectionView listSelectionViewChangePassword;

  @NonNull
  public final ListSelectionView listSelectionViewEmailAddress;

  @NonNull
  public final ListSelectionView listSelectionViewMobilePhone;

  @NonNull
  public final ListSelectionView listSelectionViewMyPlan;

  @NonNull
  public final ListSelectionView listSelectionViewName;

  @NonNull
  public final ListSelectionView listSelectionViewTaxDocuments;

  @NonNull
  public final View viewDividerCloseAccount;

  @NonNull
  public final View viewDividerMyPLan;

  /**
   * Private, so bind is the only path that creates instances, and it calls this only after
   * checking every lookup; the constructor just stores each argument.
   */
  private SettingsFragmentRefreshParentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerErrorView bannerErrorView, @NonNull CoordinatorLayout coordinatorLayoutRootView,
      @NonNull AppCompatImageView imageViewEmailUnverified,
      @NonNull AppCompatImageView imageViewEmailVerified,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull ListSelectionView listSelectionViewAddress,
      @NonNull ListSelectionView listSelectionViewChangePassword,
      @NonNull ListSelectionView listSelectionViewEmailAddress,
      @NonNull ListSelectionView listSelectionViewMobilePhone,
      @NonNull ListSelectionView listSelectionViewMyPlan,
      @NonNull ListSelectionView listSelectionViewName,
      @NonNull ListSelectionView listSelectionViewTaxDocuments, @NonNull View viewDividerCloseAccount,
      @NonNull View viewDividerMyPLan) {
    this.rootView = rootView;
    this.bannerErrorView = bannerErrorView;
    this.coordinatorLayoutRootView = coordinatorLayoutRootView;
    this.imageViewEmailUnverified = imageViewEmailUnverified;
    this.imageViewEmailVerified = imageViewEmailVerified;
    this.layoutParentTitleView = layoutParentTitleView;
    this.listSelectionViewAddress = listSelectionViewAddress;
    this.listSelectionViewChangePassword = listSelectionViewChangePassword;
    this.listSelectionViewEmailAddress = listSelectionViewEmailAddress;
    this.listSelectionViewMobilePhone = listSelectionViewMobilePhone;
    this.listSelectionViewMyPlan = listSelectionViewMyPlan;
    this.listSelectionViewName = listSelectionViewName;
    this.listSelectionViewTaxDocuments = listSelectionViewTaxDocuments;
    this.viewDividerCloseAccount = viewDividerCloseAccount;
    this.viewDividerMyPLan = viewDividerMyPLan;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent nothing is attached, and the root's layout_ attributes get no LayoutParams
   * until the caller adds getRoot to a container.
   */
  @NonNull
  public static SettingsFragmentRefreshParentProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentRefreshParentProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; parent
    // still supplies LayoutParams, and attaching is done by hand below so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.settings_fragment_refresh_parent_profile, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout with every required id somewhere below it; ids are
   * checked in the order written, so when several are absent the first one is reported.
   */
  @NonNull
  public static SettingsFragmentRefreshParentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bannerErrorView;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, returns
      // null when the id is absent, and casts the match to the declared type.
      BannerErrorView bannerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerErrorView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById never matches the root itself; a root
      // of another type throws ClassCastException here.
      CoordinatorLayout coordinatorLayoutRootView = (CoordinatorLayout) rootView;

      id = R.id.imageView_emailUnverified;
      AppCompatImageView imageViewEmailUnverified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailUnverified == null) {
        break missingId;
      }

      id = R.id.imageView_emailVerified;
      AppCompatImageView imageViewEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailVerified == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Binds from the included layout's root view, so that layout's own children are resolved by
      // ParentTitleViewBinding and not in this method.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.listSelectionView_address;
      ListSelectionView listSelectionViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAddress == null) {
        break missingId;
      }

      id = R.id.listSelectionView_changePassword;
      ListSelectionView listSelectionViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChangePassword == null) {
        break missingId;
      }

      id = R.id.listSelectionView_emailAddress;
      ListSelectionView listSelectionViewEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewEmailAddress == null) {
        break missingId;
      }

      id = R.id.listSelectionView_mobilePhone;
      ListSelectionView listSelectionViewMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewMobilePhone == null) {
        break missingId;
      }

      id = R.id.listSelectionView_myPlan;
      ListSelectionView listSelectionViewMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewMyPlan == null) {
        break missingId;
      }

      id = R.id.listSelectionView_name;
      ListSelectionView listSelectionViewName = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewName == null) {
        break missingId;
      }

      id = R.id.listSelectionView_taxDocuments;
      ListSelectionView listSelectionViewTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewTaxDocuments == null) {
        break missingId;
      }

      id = R.id.view_dividerCloseAccount;
      View viewDividerCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCloseAccount == null) {
        break missingId;
      }

      id = R.id.view_dividerMyPLan;
      View viewDividerMyPLan = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMyPLan == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; this cast of rootView yields the same
      // object already held in coordinatorLayoutRootView.
      return new SettingsFragmentRefreshParentProfileBinding((CoordinatorLayout) rootView,
          bannerErrorView, coordinatorLayoutRootView, imageViewEmailUnverified,
          imageViewEmailVerified, binding_layoutParentTitleView, listSelectionViewAddress,
          listSelectionViewChangePassword, listSelectionViewEmailAddress,
          listSelectionViewMobilePhone, listSelectionViewMyPlan, listSelectionViewName,
          listSelectionViewTaxDocuments, viewDividerCloseAccount, viewDividerMyPLan);
    }
    // getResourceName gives the id in package:type/entry form; for example, an absent
    // listSelectionView_name produces a message ending in id/listSelectionView_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
