/*
 * Holds typed references to the views of the credit_fragment_transactions layout: a toolbar block,
 * a back arrow, a user picture and name, a header, a RecyclerView, an empty-state container and a
 * warning banner. Callers either use an inflate overload, which ends in bind, or pass an already
 * inflated root straight to bind. bind looks up each of the eight child ids in turn and stops at
 * the first absent one with a NullPointerException naming it, so a binding object exists only when
 * every child was found. The references are final and set once at construction, and getRoot
 * returns the layout root for the caller to place on screen.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;
import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentTransactionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTransactionsUserCustomToolbar;

  @NonNull
  public final AppCompatImageView imageViewTransactionsNavigateBackArrow;

  @NonNull
  public final LinearLayoutCompat linearLayoutTransactionsEmptyState;

  @NonNull
  public final PictureIconView pictureIconViewTransactionsUserImage;

  /**
   * Exposed only as a reference; nothing here sets an adapter or layout manager, so the caller
   * must attach those.
   */
  @NonNull
  public final RecyclerView recyclerViewTransactions;

  @NonNull
  public final AppCompatTextView textViewTransactionsHeader;

  @NonNull
  public final AppCompatTextView textViewTransactionsUserName;

  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private CreditFragmentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTransactionsUserCustomToolbar,
      @NonNull AppCompatImageView imageViewTransactionsNavigateBackArrow,
      @NonNull LinearLayoutCompat linearLayoutTransactionsEmptyState,
      @NonNull PictureIconView pictureIconViewTransactionsUserImage,
      @NonNull RecyclerView recyclerViewTransactions,
      @NonNull AppCompatTextView textViewTransactionsHeader,
      @NonNull AppCompatTextView textViewTransactionsUserName,
      @NonNull WarningBanner warningBannerComponent) {
    this.rootView = rootView;
    this.constraintLayoutTransactionsUserCustomToolbar = constraintLayoutTransactionsUserCustomToolbar;
    this.imageViewTransactionsNavigateBackArrow = imageViewTransactionsNavigateBackArrow;
    this.linearLayoutTransactionsEmptyState = linearLayoutTransactionsEmptyState;
    this.pictureIconViewTransactionsUserImage = pictureIconViewTransactionsUserImage;
    this.recyclerViewTransactions = recyclerViewTransactions;
    this.textViewTransactionsHeader = textViewTransactionsHeader;
    this.textViewTransactionsUserName = textViewTransactionsUserName;
    this.warningBannerComponent = warningBannerComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is inflated without parent LayoutParams and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return parent instead of
    // the new root, and bind would then search the wrong view; parent still supplies LayoutParams
    // here.
    View root = inflater.inflate(R.layout.credit_fragment_transactions, parent, false);
    // parent is dereferenced without a check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from this layout; the argument must be the layout root
   * itself, not a container holding it.
   */
  @NonNull
  public static CreditFragmentTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Each step stores the next id before searching, so if the RecyclerView is absent the first
    // four lookups succeed and id holds R.id.recyclerView_transactions when the block exits.
    missingId: {
      id = R.id.constraintLayout_transactions_userCustomToolbar;
      ConstraintLayout constraintLayoutTransactionsUserCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTransactionsUserCustomToolbar == null) {
        break missingId;
      }

      id = R.id.imageView_transactions_navigateBackArrow;
      AppCompatImageView imageViewTransactionsNavigateBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransactionsNavigateBackArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout_transactions_emptyState;
      LinearLayoutCompat linearLayoutTransactionsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTransactionsEmptyState == null) {
        break missingId;
      }

      id = R.id.pictureIconView_transactions_userImage;
      PictureIconView pictureIconViewTransactionsUserImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewTransactionsUserImage == null) {
        break missingId;
      }

      id = R.id.recyclerView_transactions;
      RecyclerView recyclerViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransactions == null) {
        break missingId;
      }

      id = R.id.textView_transactions_header;
      AppCompatTextView textViewTransactionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionsHeader == null) {
        break missingId;
      }

      id = R.id.textView_transactions_userName;
      AppCompatTextView textViewTransactionsUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionsUserName == null) {
        break missingId;
      }

      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views, so a layout change that drops an id
      // surfaces as the exception below rather than as a null field.
      return new CreditFragmentTransactionsBinding((ConstraintLayout) rootView,
          constraintLayoutTransactionsUserCustomToolbar, imageViewTransactionsNavigateBackArrow,
          linearLayoutTransactionsEmptyState, pictureIconViewTransactionsUserImage,
          recyclerViewTransactions, textViewTransactionsHeader, textViewTransactionsUserName,
          warningBannerComponent);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
