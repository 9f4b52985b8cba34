/*
 * Binds the store search screen. inflate loads the layout, and bind looks up an attribution image,
 * a results RecyclerView, the search input with its TextInputLayout, and an included title view,
 * all under a NestedScrollView root. The root is stored twice, as rootView and as scrollView. The
 * first id that cannot be found is reported through a NullPointerException carrying its resource
 * name.
 */
package me.greenlight.spend.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.spend.v1.R;

public final class SpendFragmentStoreSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView poweredByGoogle;

  /**
   * Not a child lookup: the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The input and its enclosing TextInputLayout are each found by their own id; neither is derived
   * from the other.
   */
  @NonNull
  public final TextInputEditText storeSearchInput;

  @NonNull
  public final TextInputLayout storeSearchLayout;

  /**
   * Typed as the nested binding, not a View, so the title's children are reached through it.
   */
  @NonNull
  public final GlUiKidTitleViewBinding titleView;

  private SpendFragmentStoreSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView poweredByGoogle, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextInputEditText storeSearchInput,
      @NonNull TextInputLayout storeSearchLayout, @NonNull GlUiKidTitleViewBinding titleView) {
    this.rootView = rootView;
    this.poweredByGoogle = poweredByGoogle;
    this.scrollView = scrollView;
    this.searchRecyclerView = searchRecyclerView;
    this.storeSearchInput = storeSearchInput;
    this.storeSearchLayout = storeSearchLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendFragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendFragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.spend_fragment_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendFragmentStoreSearchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The attribution image is looked up first, so it is the one reported when several views are
      // missing.
      id = R.id.powered_by_google;
      ImageView poweredByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (poweredByGoogle == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root of the wrong type passes the
      // powered_by_google check and then fails here with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_search_input;
      TextInputEditText storeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchInput == null) {
        break missingId;
      }

      id = R.id.store_search_layout;
      TextInputLayout storeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Reached only when the title include exists; its own bind builds the nested binding from
      // that subtree.
      GlUiKidTitleViewBinding binding_titleView = GlUiKidTitleViewBinding.bind(titleView);

      // The root is passed twice, once as rootView and once as the scrollView cast above, so both
      // fields refer to one view.
      return new SpendFragmentStoreSearchBinding((NestedScrollView) rootView, poweredByGoogle,
          scrollView, searchRecyclerView, storeSearchInput, storeSearchLayout, binding_titleView);
    }
    // Builds the message from the resource name of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
