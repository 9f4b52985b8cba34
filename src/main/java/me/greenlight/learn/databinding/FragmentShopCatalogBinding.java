/*
 * Binds the fragment_shop_catalog layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. The root holds a ComposeView, a Lottie view, a RecyclerView and a text view.
 * bind looks up the four children by id in that order and builds the binding only if all of them
 * exist; the first absent one is named in a NullPointerException. Lookups by id find views
 * whatever their visibility, so each of these views must be present in the layout even if it is
 * not shown.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class FragmentShopCatalogBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout; bind's cast means that changing the layout's root
   * type causes a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ComposeView from Jetpack Compose; bind only obtains it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeViewModal;

  @NonNull
  public final LottieAnimationView emptyCatalog;

  @NonNull
  public final RecyclerView recyclerRewardGroups;

  @NonNull
  public final AppCompatTextView textViewEmptyCatalog;

  private FragmentShopCatalogBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeViewModal, @NonNull LottieAnimationView emptyCatalog,
      @NonNull RecyclerView recyclerRewardGroups,
      @NonNull AppCompatTextView textViewEmptyCatalog) {
    this.rootView = rootView;
    this.composeViewModal = composeViewModal;
    this.emptyCatalog = emptyCatalog;
    this.recyclerRewardGroups = recyclerRewardGroups;
    this.textViewEmptyCatalog = textViewEmptyCatalog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards, so bind always sees the
    // FrameLayout root itself.
    View root = inflater.inflate(R.layout.fragment_shop_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCatalogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Searched in the order composeViewModal, emptyCatalog, recyclerRewardGroups,
    // textViewEmptyCatalog; the first view not found ends the search and is the one reported.
    missingId: {
      id = R.id.composeViewModal;
      ComposeView composeViewModal = ViewBindings.findChildViewById(rootView, id);
      if (composeViewModal == null) {
        break missingId;
      }

      id = R.id.emptyCatalog;
      LottieAnimationView emptyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalog == null) {
        break missingId;
      }

      id = R.id.recyclerRewardGroups;
      RecyclerView recyclerRewardGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRewardGroups == null) {
        break missingId;
      }

      id = R.id.textViewEmptyCatalog;
      AppCompatTextView textViewEmptyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyCatalog == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a FrameLayout for this
      // cast.
      return new FragmentShopCatalogBinding((FrameLayout) rootView, composeViewModal, emptyCatalog,
          recyclerRewardGroups, textViewEmptyCatalog);
    }
    // Converts the id of the first missing view into its resource name for the message, for
    // example a name ending in id/emptyCatalog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
