/*
 * Binds the views of the set-schedule screen layout to typed fields so callers need no lookups of
 * their own. Either inflate overload turns the layout resource into a view tree and passes its
 * root to bind. bind resolves eight child ids in a fixed order and builds the object through the
 * private constructor, or throws naming the first id it cannot find. The kid title child is kept
 * as its own binding rather than as a plain view.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.allowance.R;

/**
 * Only bind constructs instances, since the constructor is private, so every instance has passed
 * all eight lookups and refers to one inflated tree.
 */
public final class AllowanceFragmentSetScheduleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ScrollView, so a layout with
   * another top view type fails with ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView imageSchedule;

  /**
   * Holds the binding built by GlUiKidTitleViewBinding.bind for the included view, not the view
   * itself.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewAllowanceFrequency;

  @NonNull
  public final ListSelectionView listSelectionViewAllowancePayoutDays;

  @NonNull
  public final AppCompatTextView textViewHeaderDescription;

  @NonNull
  public final AppCompatTextView textViewHeaderTitle;

  private AllowanceFragmentSetScheduleBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierHeader, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatImageView imageSchedule,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ListSelectionView listSelectionViewAllowanceFrequency,
      @NonNull ListSelectionView listSelectionViewAllowancePayoutDays,
      @NonNull AppCompatTextView textViewHeaderDescription,
      @NonNull AppCompatTextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.btnContinue = btnContinue;
    this.imageSchedule = imageSchedule;
    this.layoutKidTitleView = layoutKidTitleView;
    this.listSelectionViewAllowanceFrequency = listSelectionViewAllowanceFrequency;
    this.listSelectionViewAllowancePayoutDays = listSelectionViewAllowancePayoutDays;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceFragmentSetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with no parent the inflater builds no layout
    // params for the root, so its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceFragmentSetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the
    // returned view stays the layout root rather than the parent; attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.allowance_fragment_set_schedule, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceFragmentSetScheduleBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block to the
    // throw after it; the return at its end is reached only when all eight views exist.
    missingId: {
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.image_schedule;
      AppCompatImageView imageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imageSchedule == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Unlike the other children, this view is kept only inside its binding; the raw view is not
      // stored.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.listSelectionView_allowanceFrequency;
      ListSelectionView listSelectionViewAllowanceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAllowanceFrequency == null) {
        break missingId;
      }

      id = R.id.listSelectionView_allowancePayoutDays;
      ListSelectionView listSelectionViewAllowancePayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAllowancePayoutDays == null) {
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

      // Argument order must match the constructor's parameters, since several share a type and a
      // swap would still compile.
      return new AllowanceFragmentSetScheduleBinding((ScrollView) rootView, barrierHeader,
          btnContinue, imageSchedule, binding_layoutKidTitleView, listSelectionViewAllowanceFrequency,
          listSelectionViewAllowancePayoutDays, textViewHeaderDescription, textViewHeaderTitle);
    }
    // Example: if btn_continue is absent, id still holds R.id.btn_continue when the break runs, so
    // the message ends with its name in package:id/btn_continue form; lookups after the first
    // missing id are never tried, so only one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
