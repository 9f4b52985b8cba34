/*
 * Binds the partial-allowance dashboard widget layout to typed fields: a CardView holding two
 * image views, a circular progress indicator and six text views. inflate turns the layout resource
 * into a view tree and passes the root to bind. bind resolves nine ids in a fixed order and
 * constructs the binding only when all are found. A missing id stops the lookups and raises a
 * NullPointerException naming that id. The fields are final and set once by the private
 * constructor, so each instance refers to one inflated tree.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import me.greenlight.allowance.R;

/**
 * Only bind creates instances, through the private constructor, so every instance holds nine
 * non-null child views.
 */
public final class AllowanceWidgetAllowanceDashboardPartialAllowanceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts to CardView, so a layout whose top view is
   * another type throws ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewAllowanceLock;

  @NonNull
  public final AppCompatImageView imageViewRightIcon;

  @NonNull
  public final CircularProgressIndicator progressIndicatorLeftIcon;

  @NonNull
  public final AppCompatTextView textViewBottomSubtitle;

  @NonNull
  public final AppCompatTextView textViewMainSubtitle;

  @NonNull
  public final AppCompatTextView textViewMainTitle;

  @NonNull
  public final AppCompatTextView textViewProgressAmount;

  @NonNull
  public final AppCompatTextView textViewRightSubtitle;

  @NonNull
  public final AppCompatTextView textViewTopSubtitle;

  private AllowanceWidgetAllowanceDashboardPartialAllowanceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewAllowanceLock,
      @NonNull AppCompatImageView imageViewRightIcon,
      @NonNull CircularProgressIndicator progressIndicatorLeftIcon,
      @NonNull AppCompatTextView textViewBottomSubtitle,
      @NonNull AppCompatTextView textViewMainSubtitle,
      @NonNull AppCompatTextView textViewMainTitle,
      @NonNull AppCompatTextView textViewProgressAmount,
      @NonNull AppCompatTextView textViewRightSubtitle,
      @NonNull AppCompatTextView textViewTopSubtitle) {
    this.rootView = rootView;
    this.imageViewAllowanceLock = imageViewAllowanceLock;
    this.imageViewRightIcon = imageViewRightIcon;
    this.progressIndicatorLeftIcon = progressIndicatorLeftIcon;
    this.textViewBottomSubtitle = textViewBottomSubtitle;
    this.textViewMainSubtitle = textViewMainSubtitle;
    this.textViewMainTitle = textViewMainTitle;
    this.textViewProgressAmount = textViewProgressAmount;
    this.textViewRightSubtitle = textViewRightSubtitle;
    this.textViewTopSubtitle = textViewTopSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceWidgetAllowanceDashboardPartialAllowanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; without a parent the root's layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceWidgetAllowanceDashboardPartialAllowanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root rather than the parent; attaching,
    // when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.allowance_widget_allowance_dashboard_partial_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceWidgetAllowanceDashboardPartialAllowanceBinding bind(
      @NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The nine lookups run in the order of the constructor's parameters; id is reassigned before
    // each so that, on a null result, the break leaves it naming the view that was not found.
    missingId: {
      id = R.id.imageView_allowanceLock;
      AppCompatImageView imageViewAllowanceLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllowanceLock == null) {
        break missingId;
      }

      id = R.id.imageView_rightIcon;
      AppCompatImageView imageViewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightIcon == null) {
        break missingId;
      }

      id = R.id.progressIndicator_leftIcon;
      // findChildViewById is generic, so the result takes this variable's type; a view with this
      // id of a different type would fail with ClassCastException at this assignment rather than
      // in the constructor.
      CircularProgressIndicator progressIndicatorLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLeftIcon == null) {
        break missingId;
      }

      id = R.id.textView_bottomSubtitle;
      AppCompatTextView textViewBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_mainSubtitle;
      AppCompatTextView textViewMainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_mainTitle;
      AppCompatTextView textViewMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      id = R.id.textView_progressAmount;
      AppCompatTextView textViewProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressAmount == null) {
        break missingId;
      }

      id = R.id.textView_rightSubtitle;
      AppCompatTextView textViewRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRightSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_topSubtitle;
      AppCompatTextView textViewTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopSubtitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; six neighbours share the type
      // AppCompatTextView, so a swap would still compile and put views in the wrong fields.
      return new AllowanceWidgetAllowanceDashboardPartialAllowanceBinding((CardView) rootView,
          imageViewAllowanceLock, imageViewRightIcon, progressIndicatorLeftIcon,
          textViewBottomSubtitle, textViewMainSubtitle, textViewMainTitle, textViewProgressAmount,
          textViewRightSubtitle, textViewTopSubtitle);
    }
    // Example: if textView_progressAmount is absent, six lookups pass and the seventh breaks, so
    // the last two are never tried and the message ends with the resource name for
    // textView_progressAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
