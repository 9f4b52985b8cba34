/*
 * Binds the recent-activity screen's layout to typed fields. inflate creates the view tree from
 * the layout resource and, if asked, adds it to a parent; bind then looks up seven child views by
 * id under the NestedScrollView root. The binding is built only once every lookup has returned a
 * view. Otherwise bind throws a NullPointerException naming the first id it could not find. The
 * private constructor sets the fields once, and they never change.
 */
package me.greenlight.dtc.recentactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.BannerErrorView;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityFragmentRecentActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot(), which returns it as its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerErrorView bannerErrorView;

  @NonNull
  public final ListSelectionView listSelectionViewRecentCashback;

  @NonNull
  public final ListSelectionView listSelectionViewRecentSelectedRule;

  @NonNull
  public final RecyclerView recyclerViewRecentHistory;

  @NonNull
  public final TextView textViewRecentNoHistory;

  @NonNull
  public final TextView textViewRecentPageTitle;

  @NonNull
  public final View viewRecentGroupByDivider;

  private DtcRecentactivityFragmentRecentActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerErrorView bannerErrorView,
      @NonNull ListSelectionView listSelectionViewRecentCashback,
      @NonNull ListSelectionView listSelectionViewRecentSelectedRule,
      @NonNull RecyclerView recyclerViewRecentHistory, @NonNull TextView textViewRecentNoHistory,
      @NonNull TextView textViewRecentPageTitle, @NonNull View viewRecentGroupByDivider) {
    this.rootView = rootView;
    this.bannerErrorView = bannerErrorView;
    this.listSelectionViewRecentCashback = listSelectionViewRecentCashback;
    this.listSelectionViewRecentSelectedRule = listSelectionViewRecentSelectedRule;
    this.recyclerViewRecentHistory = recyclerViewRecentHistory;
    this.textViewRecentNoHistory = textViewRecentNoHistory;
    this.textViewRecentPageTitle = textViewRecentPageTitle;
    this.viewRecentGroupByDivider = viewRecentGroupByDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached.
   */
  @NonNull
  public static DtcRecentactivityFragmentRecentActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DtcRecentactivityFragmentRecentActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it. Attaching is
    // always left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dtc_recentactivity_fragment_recent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the first absent one ends the search. For example,
   * if the banner view is present but listSelectionView_recent_cashback is not, id holds that
   * view's id when the block is left, so the exception names it and the later ids are never looked
   * up.
   */
  @NonNull
  public static DtcRecentactivityFragmentRecentActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bannerErrorView;
      BannerErrorView bannerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerErrorView == null) {
        break missingId;
      }

      id = R.id.listSelectionView_recent_cashback;
      ListSelectionView listSelectionViewRecentCashback = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewRecentCashback == null) {
        break missingId;
      }

      id = R.id.listSelectionView_recent_selectedRule;
      ListSelectionView listSelectionViewRecentSelectedRule = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewRecentSelectedRule == null) {
        break missingId;
      }

      id = R.id.recyclerView_recent_history;
      RecyclerView recyclerViewRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentHistory == null) {
        break missingId;
      }

      id = R.id.textView_recent_noHistory;
      TextView textViewRecentNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentNoHistory == null) {
        break missingId;
      }

      id = R.id.textView_recent_pageTitle;
      TextView textViewRecentPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentPageTitle == null) {
        break missingId;
      }

      id = R.id.view_recent_groupByDivider;
      View viewRecentGroupByDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentGroupByDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here, after every child was found.
      return new DtcRecentactivityFragmentRecentActivityBinding((NestedScrollView) rootView,
          bannerErrorView, listSelectionViewRecentCashback, listSelectionViewRecentSelectedRule,
          recyclerViewRecentHistory, textViewRecentNoHistory, textViewRecentPageTitle,
          viewRecentGroupByDivider);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
