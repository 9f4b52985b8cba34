/*
 * Holds typed references to the store search layout, which is rooted at a NestedScrollView and has
 * a header exposed as a nested binding. inflate builds the layout and passes its root to bind.
 * bind finds each required child by id and fails fast with the missing id's resource name before
 * the private constructor runs. scrollView and the root are the same object, so getRoot and
 * scrollView return the same view.
 */
package me.greenlight.spend.databinding;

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

import me.greenlight.spend.R;

public final class SpendFragmentStoreSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewPoweredByGoogle;

  @NonNull
  public final GlUiKidTitleViewBinding layoutHeader;

  @NonNull
  public final TextInputLayout layoutStoreSearch;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  /**
   * Same instance as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText storeSearchInput;

  private SpendFragmentStoreSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewPoweredByGoogle, @NonNull GlUiKidTitleViewBinding layoutHeader,
      @NonNull TextInputLayout layoutStoreSearch, @NonNull RecyclerView recyclerViewSearch,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText storeSearchInput) {
    this.rootView = rootView;
    this.imageViewPoweredByGoogle = imageViewPoweredByGoogle;
    this.layoutHeader = layoutHeader;
    this.layoutStoreSearch = layoutStoreSearch;
    this.recyclerViewSearch = recyclerViewSearch;
    this.scrollView = scrollView;
    this.storeSearchInput = storeSearchInput;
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
    // The parent supplies layout params only, and the root is not attached here; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.spend_fragment_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendFragmentStoreSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the step in progress, so a break reports the first missing view in
    // this order.
    missingId: {
      id = R.id.imageView_powered_by_google;
      ImageView imageViewPoweredByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoweredByGoogle == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header's children are bound through their own binding, whose bind can throw if they
      // are absent.
      GlUiKidTitleViewBinding binding_layoutHeader = GlUiKidTitleViewBinding.bind(layoutHeader);

      id = R.id.layout_store_search;
      TextInputLayout layoutStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the scroll view is the root itself, so
      // it is never reported missing; the cast throws ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.store_search_input;
      TextInputEditText storeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchInput == null) {
        break missingId;
      }

      return new SpendFragmentStoreSearchBinding((NestedScrollView) rootView,
          imageViewPoweredByGoogle, binding_layoutHeader, layoutStoreSearch, recyclerViewSearch,
          scrollView, storeSearchInput);
    }
    // Converts the recorded numeric id to its resource name, so the exception message names the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
