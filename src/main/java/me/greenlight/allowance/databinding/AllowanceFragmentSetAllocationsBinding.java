/*
 * Holds typed references to the views of the set-allocations layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout without attaching it and then hand
 * the root to bind. bind resolves eleven child ids in a fixed order and throws at the first
 * missing one, so a returned instance always has every field filled. Nothing is reassigned after
 * construction.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.HorizontalProgressBar;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.allowance.R;

public final class AllowanceFragmentSetAllocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself from the views it references. It still needs an id
   * in the layout, because bind fails without it.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final AppCompatButton btnCompleted;

  @NonNull
  public final HorizontalProgressBar horizontalProgressBarPercentageAllocated;

  @NonNull
  public final AppCompatImageView imageSelectAllocations;

  /**
   * Holds a nested binding built over the included title view, not the view itself.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewAllocations;

  @NonNull
  public final AppCompatTextView textViewHeaderDescription;

  @NonNull
  public final AppCompatTextView textViewHeaderTitle;

  @NonNull
  public final AppCompatTextView textViewPercentageAllocated;

  @NonNull
  public final WarningBanner warningBannerFailedToLoadAllocations;

  /**
   * Only bind constructs instances, and only once every lookup has returned a view.
   */
  private AllowanceFragmentSetAllocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull AppCompatButton btnCompleted,
      @NonNull HorizontalProgressBar horizontalProgressBarPercentageAllocated,
      @NonNull AppCompatImageView imageSelectAllocations,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView, @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerViewAllocations,
      @NonNull AppCompatTextView textViewHeaderDescription,
      @NonNull AppCompatTextView textViewHeaderTitle,
      @NonNull AppCompatTextView textViewPercentageAllocated,
      @NonNull WarningBanner warningBannerFailedToLoadAllocations) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.btnCompleted = btnCompleted;
    this.horizontalProgressBarPercentageAllocated = horizontalProgressBarPercentageAllocated;
    this.imageSelectAllocations = imageSelectAllocations;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewAllocations = recyclerViewAllocations;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewPercentageAllocated = textViewPercentageAllocated;
    this.warningBannerFailedToLoadAllocations = warningBannerFailedToLoadAllocations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceFragmentSetAllocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceFragmentSetAllocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.allowance_fragment_set_allocations, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceFragmentSetAllocationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Lookups run top to bottom, so when several views are absent only the earliest is named. For
    // example, with both btn_completed and recyclerView_allocations missing, the message names
    // btn_completed.
    missingId: {
      id = R.id.barrier_header;
      // Lookups are confined to this root, so ids such as barrier_header and layout_kidTitleView
      // that also appear in other layouts resolve only to views in this tree.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btn_completed;
      AppCompatButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar_percentageAllocated;
      HorizontalProgressBar horizontalProgressBarPercentageAllocated = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBarPercentageAllocated == null) {
        break missingId;
      }

      id = R.id.image_selectAllocations;
      AppCompatImageView imageSelectAllocations = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectAllocations == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      // The included title layout is only checked for presence here; its children are resolved by
      // the nested binding on the next line.
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_allocations;
      RecyclerView recyclerViewAllocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllocations == null) {
        break missingId;
      }

      id = R.id.textView_headerDescription;
      AppCompatTextView textViewHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderDescription == null) {
        break missingId;
      }

      id = R.id.textView_headerTitle;
      AppCompatTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textView_percentageAllocated;
      AppCompatTextView textViewPercentageAllocated = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentageAllocated == null) {
        break missingId;
      }

      id = R.id.warningBanner_failedToLoadAllocations;
      WarningBanner warningBannerFailedToLoadAllocations = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerFailedToLoadAllocations == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The cast assumes the layout's root element is a
      // ConstraintLayout.
      return new AllowanceFragmentSetAllocationsBinding((ConstraintLayout) rootView, barrierHeader,
          btnCompleted, horizontalProgressBarPercentageAllocated, imageSelectAllocations,
          binding_layoutKidTitleView, progressBarLoading, recyclerViewAllocations,
          textViewHeaderDescription, textViewHeaderTitle, textViewPercentageAllocated,
          warningBannerFailedToLoadAllocations);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example text
    // ending in id/btn_completed.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException propagates out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
