/*
 * Binds a child summary header under one ConstraintLayout root: a picture icon, title and
 * subtitle, a send money button, a bottom divider and a barrier. inflate creates the layout
 * detached and passes it to bind, which resolves the six children by id in field order. The root
 * is stored twice, as rootView and as constraintLayoutGeneralDashboardHeader. A missing child
 * stops the binding with a NullPointerException that names its resource.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.R;

@SuppressWarnings("all")
public final class ChildSummaryViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, bound by id like the visible children, so it must also exist in the
   * layout.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatButton buttonChildSummarySendMoney;

  /**
   * The root layout itself, not a child; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutGeneralDashboardHeader;

  @NonNull
  public final PictureIconView pictureIconViewChildSummaryViewIcon;

  /**
   * Title text view.
   */
  @NonNull
  public final TextView textViewChildSummaryViewTitle;

  /**
   * Subtitle text view.
   */
  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Adds a bottom divider line under this view.
   */
  @NonNull
  public final View viewBottomDivider;

  private ChildSummaryViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull AppCompatButton buttonChildSummarySendMoney,
      @NonNull ConstraintLayout constraintLayoutGeneralDashboardHeader,
      @NonNull PictureIconView pictureIconViewChildSummaryViewIcon,
      @NonNull TextView textViewChildSummaryViewTitle, @NonNull TextView textViewSubtitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.buttonChildSummarySendMoney = buttonChildSummarySendMoney;
    this.constraintLayoutGeneralDashboardHeader = constraintLayoutGeneralDashboardHeader;
    this.pictureIconViewChildSummaryViewIcon = pictureIconViewChildSummaryViewIcon;
    this.textViewChildSummaryViewTitle = textViewChildSummaryViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSummaryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSummaryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root. It is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.child_summary_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSummaryViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves the failing id in place for the
      // error below.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.button_childSummarySendMoney;
      AppCompatButton buttonChildSummarySendMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildSummarySendMoney == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the barrier and button were found.
      ConstraintLayout constraintLayoutGeneralDashboardHeader = (ConstraintLayout) rootView;

      id = R.id.pictureIconView_childSummaryViewIcon;
      PictureIconView pictureIconViewChildSummaryViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewChildSummaryViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_childSummaryViewTitle;
      TextView textViewChildSummaryViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSummaryViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // Bound as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the header field.
      return new ChildSummaryViewLayoutBinding((ConstraintLayout) rootView, barrierBottom,
          buttonChildSummarySendMoney, constraintLayoutGeneralDashboardHeader,
          pictureIconViewChildSummaryViewIcon, textViewChildSummaryViewTitle, textViewSubtitle,
          viewBottomDivider);
    }
    // For example, if the subtitle is absent, the barrier, button, icon and title lookups succeed.
    // id then holds R.id.textView_subtitle, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
