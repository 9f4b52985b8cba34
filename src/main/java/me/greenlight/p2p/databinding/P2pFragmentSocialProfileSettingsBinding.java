/*
 * Gives typed access to the child views of the social profile settings layout, so callers do not
 * repeat ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves nine children in a fixed order and wraps three of them in their own nested bindings.
 * The constructor is private, so instances come only from bind, and each field is set once. If any
 * required child is absent, bind throws a NullPointerException naming that ID and no instance is
 * created.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.p2p.R;
import me.greenlight.settings.databinding.SettingsViewAllowLinkSharingBinding;

/**
 * View binding class for R.layout.p2p_fragment_social_profile_settings.
 * <p>
 * Contains binding fields for each view in the specified layout resource file.
 */
public final class P2pFragmentSocialProfileSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WarningBanner bannerSomethingWentWrong;

  /**
   * Holds a nested binding rather than a view: bind finds the included container by ID and passes
   * it to GlUiKidTitleViewBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final P2pViewSavingsGoalEmptyStateBinding layoutSavingsGoalEmptyState;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerviewSavingGoals;

  @NonNull
  public final TextView textViewSavingGoalsTitle;

  @NonNull
  public final FrameLayout viewGroupAllowLinkSharing;

  @NonNull
  public final ConstraintLayout viewGroupSavingsGoals;

  @NonNull
  public final SettingsViewAllowLinkSharingBinding viewPayLinkSharing;

  private P2pFragmentSocialProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WarningBanner bannerSomethingWentWrong,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull P2pViewSavingsGoalEmptyStateBinding layoutSavingsGoalEmptyState,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerviewSavingGoals,
      @NonNull TextView textViewSavingGoalsTitle,
      @NonNull FrameLayout viewGroupAllowLinkSharing,
      @NonNull ConstraintLayout viewGroupSavingsGoals,
      @NonNull SettingsViewAllowLinkSharingBinding viewPayLinkSharing) {
    this.rootView = rootView;
    this.bannerSomethingWentWrong = bannerSomethingWentWrong;
    this.layoutKidTitleView = layoutKidTitleView;
    this.layoutSavingsGoalEmptyState = layoutSavingsGoalEmptyState;
    this.progressBarLoading = progressBarLoading;
    this.recyclerviewSavingGoals = recyclerviewSavingGoals;
    this.textViewSavingGoalsTitle = textViewSavingGoalsTitle;
    this.viewGroupAllowLinkSharing = viewGroupAllowLinkSharing;
    this.viewGroupSavingsGoals = viewGroupSavingsGoals;
    this.viewPayLinkSharing = viewPayLinkSharing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static P2pFragmentSocialProfileSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentSocialProfileSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind
    // needs, while parent still supplies layout parameters. Attachment is a separate addView call,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.p2p_fragment_social_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentSocialProfileSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. A complete lookup returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.banner_somethingWentWrong;
      // findChildViewById searches the root's descendants but never the root itself, and it
      // returns null for a root that is not a ViewGroup. Such a root is therefore reported as
      // missing banner_somethingWentWrong.
      WarningBanner bannerSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (bannerSomethingWentWrong == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by its own binding, which is what
      // the field stores.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.layout_savingsGoalEmptyState;
      View layoutSavingsGoalEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsGoalEmptyState == null) {
        break missingId;
      }
      P2pViewSavingsGoalEmptyStateBinding binding_layoutSavingsGoalEmptyState = P2pViewSavingsGoalEmptyStateBinding.bind(layoutSavingsGoalEmptyState);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview_savingGoals;
      RecyclerView recyclerviewSavingGoals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSavingGoals == null) {
        break missingId;
      }

      id = R.id.textView_savingGoals_title;
      TextView textViewSavingGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingGoalsTitle == null) {
        break missingId;
      }

      id = R.id.viewGroup_allowLinkSharing;
      FrameLayout viewGroupAllowLinkSharing = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAllowLinkSharing == null) {
        break missingId;
      }

      id = R.id.viewGroup_savingsGoals;
      ConstraintLayout viewGroupSavingsGoals = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSavingsGoals == null) {
        break missingId;
      }

      id = R.id.view_payLinkSharing;
      View viewPayLinkSharing = ViewBindings.findChildViewById(rootView, id);
      if (viewPayLinkSharing == null) {
        break missingId;
      }
      SettingsViewAllowLinkSharingBinding binding_viewPayLinkSharing = SettingsViewAllowLinkSharingBinding.bind(viewPayLinkSharing);

      // Reached only after all nine lookups succeed. The root is cast here, so a root of another
      // type fails with ClassCastException rather than a missing-ID error.
      return new P2pFragmentSocialProfileSettingsBinding((ConstraintLayout) rootView,
          bannerSomethingWentWrong, binding_layoutKidTitleView,
          binding_layoutSavingsGoalEmptyState, progressBarLoading, recyclerviewSavingGoals,
          textViewSavingGoalsTitle, viewGroupAllowLinkSharing, viewGroupSavingsGoals,
          binding_viewPayLinkSharing);
    }
    // If the first three children are found but the progress bar is not, id is
    // R.id.progressBar_loading, and getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
