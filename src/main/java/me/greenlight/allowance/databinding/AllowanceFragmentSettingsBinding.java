/*
 * Binds the settings screen layout to typed fields: a kid title binding and three list selection
 * views under a NestedScrollView root. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind checks four ids in order and throws, naming the first
 * one it cannot find. Instances come only from bind, so each holds the views of one inflated tree.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.allowance.R;

public final class AllowanceFragmentSettingsBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot; bind casts it to NestedScrollView, so
   * another top view type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewAutofunding;

  @NonNull
  public final ListSelectionView listSelectionViewConnectToChores;

  @NonNull
  public final ListSelectionView listSelectionViewEditAllowance;

  private AllowanceFragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ListSelectionView listSelectionViewAutofunding,
      @NonNull ListSelectionView listSelectionViewConnectToChores,
      @NonNull ListSelectionView listSelectionViewEditAllowance) {
    this.rootView = rootView;
    this.layoutKidTitleView = layoutKidTitleView;
    this.listSelectionViewAutofunding = listSelectionViewAutofunding;
    this.listSelectionViewConnectToChores = listSelectionViewConnectToChores;
    this.listSelectionViewEditAllowance = listSelectionViewEditAllowance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_
    // attributes are not applied, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so the returned view is the layout root; attaching
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.allowance_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceFragmentSettingsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order listed; the first null breaks to the throw below with id still
    // naming that view.
    missingId: {
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The kid title view is wrapped before the list views are checked, so this binding is built
      // even in calls that later throw for a missing list view.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.listSelectionView_autofunding;
      ListSelectionView listSelectionViewAutofunding = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAutofunding == null) {
        break missingId;
      }

      id = R.id.listSelectionView_connectToChores;
      ListSelectionView listSelectionViewConnectToChores = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewConnectToChores == null) {
        break missingId;
      }

      id = R.id.listSelectionView_editAllowance;
      ListSelectionView listSelectionViewEditAllowance = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewEditAllowance == null) {
        break missingId;
      }

      return new AllowanceFragmentSettingsBinding((NestedScrollView) rootView,
          binding_layoutKidTitleView, listSelectionViewAutofunding, listSelectionViewConnectToChores,
          listSelectionViewEditAllowance);
    }
    // Example: with listSelectionView_connectToChores absent, the first two lookups pass and the
    // third breaks, so the message ends with that id's resource name in
    // package:id/listSelectionView_connectToChores form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
