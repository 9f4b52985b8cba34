/*
 * Binds the fragment_create_child_login layout: a ConstraintLayout root holding an included title
 * layout and a RecyclerView. The included layout is wrapped in its own ParentTitleViewBinding,
 * built by that class's bind, and exposed as a field instead of as a plain view. bind resolves
 * both children in turn and throws naming the first id it cannot find.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.R;

public final class FragmentCreateChildLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View. Views of the included title layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final ParentTitleViewBinding includeLayoutCreateChildLoginTitleView;

  @NonNull
  public final RecyclerView recyclerViewCreateChildLogin;

  private FragmentCreateChildLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentTitleViewBinding includeLayoutCreateChildLoginTitleView,
      @NonNull RecyclerView recyclerViewCreateChildLogin) {
    this.rootView = rootView;
    this.includeLayoutCreateChildLoginTitleView = includeLayoutCreateChildLoginTitleView;
    this.recyclerViewCreateChildLogin = recyclerViewCreateChildLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChildLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated unattached so
   * that bind gets its root, and then added to the parent by hand.
   */
  @NonNull
  public static FragmentCreateChildLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_child_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChildLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.includeLayout_createChildLogin_titleView;
      // The include is first found as a plain View by its include id, and only then wrapped.
      View includeLayoutCreateChildLoginTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCreateChildLoginTitleView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the RecyclerView
      // lookup. A later failure on recyclerView_createChildLogin therefore still throws from this
      // method, naming that id.
      ParentTitleViewBinding binding_includeLayoutCreateChildLoginTitleView = ParentTitleViewBinding.bind(includeLayoutCreateChildLoginTitleView);

      id = R.id.recyclerView_createChildLogin;
      RecyclerView recyclerViewCreateChildLogin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreateChildLogin == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast assumes the root is a
      // ConstraintLayout.
      return new FragmentCreateChildLoginBinding((ConstraintLayout) rootView,
          binding_includeLayoutCreateChildLoginTitleView, recyclerViewCreateChildLogin);
    }
    // id still holds whichever lookup failed last, so the message names that resource as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
