/*
 * Binds the views of the referrals_fragment_dashboard layout to typed final fields, so callers can
 * reach each widget without repeated lookups. Either inflate overload loads the layout and hands
 * the resulting tree to bind. bind looks up twelve child views by ID in a fixed order. Only when
 * all of them are found does it construct the binding, around the root cast to CoordinatorLayout.
 * If any lookup fails, bind throws a NullPointerException naming the first missing ID, so a
 * binding object never holds a null view; once built, an instance only keeps the references
 * captured at construction.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import me.greenlight.referrals.R;
import me.greenlight.referrals.dashboard.BannerTextView;

public final class ReferralsFragmentDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts it to CoordinatorLayout, so a
   * layout whose top element is another type fails there with a ClassCastException, after all the
   * child lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The lookup in bind is generic, so the view found under this ID must really be a
   * BannerTextView; otherwise the assignment there throws ClassCastException.
   */
  @NonNull
  public final BannerTextView bannerTextView;

  @NonNull
  public final MaterialButton buttonReferralDashboardHowItWorks;

  @NonNull
  public final MaterialButton buttonReferralDashboardQrcode;

  @NonNull
  public final AppCompatButton buttonReferralDashboardShare;

  @NonNull
  public final ConstraintLayout constraintLayoutReferralDashboardActions;

  @NonNull
  public final FrameLayout frameLayoutReferralDashboardTabs;

  @NonNull
  public final AppCompatImageView imageViewReferralDashboardCurrentTier;

  @NonNull
  public final RecyclerView recyclerviewRewardTracker;

  @NonNull
  public final TabLayout tabLayoutReferralDashboardType;

  @NonNull
  public final AppCompatTextView textViewReferralDashboardSubtitle;

  @NonNull
  public final AppCompatTextView textViewReferralDashboardTitle;

  @NonNull
  public final ViewPager2 viewPagerReferralDashboardType;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ReferralsFragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerTextView bannerTextView,
      @NonNull MaterialButton buttonReferralDashboardHowItWorks,
      @NonNull MaterialButton buttonReferralDashboardQrcode,
      @NonNull AppCompatButton buttonReferralDashboardShare,
      @NonNull ConstraintLayout constraintLayoutReferralDashboardActions,
      @NonNull FrameLayout frameLayoutReferralDashboardTabs,
      @NonNull AppCompatImageView imageViewReferralDashboardCurrentTier,
      @NonNull RecyclerView recyclerviewRewardTracker,
      @NonNull TabLayout tabLayoutReferralDashboardType,
      @NonNull AppCompatTextView textViewReferralDashboardSubtitle,
      @NonNull AppCompatTextView textViewReferralDashboardTitle,
      @NonNull ViewPager2 viewPagerReferralDashboardType) {
    this.rootView = rootView;
    this.bannerTextView = bannerTextView;
    this.buttonReferralDashboardHowItWorks = buttonReferralDashboardHowItWorks;
    this.buttonReferralDashboardQrcode = buttonReferralDashboardQrcode;
    this.buttonReferralDashboardShare = buttonReferralDashboardShare;
    this.constraintLayoutReferralDashboardActions = constraintLayoutReferralDashboardActions;
    this.frameLayoutReferralDashboardTabs = frameLayoutReferralDashboardTabs;
    this.imageViewReferralDashboardCurrentTier = imageViewReferralDashboardCurrentTier;
    this.recyclerviewRewardTracker = recyclerviewRewardTracker;
    this.tabLayoutReferralDashboardType = tabLayoutReferralDashboardType;
    this.textViewReferralDashboardSubtitle = textViewReferralDashboardSubtitle;
    this.textViewReferralDashboardTitle = textViewReferralDashboardTitle;
    this.viewPagerReferralDashboardType = viewPagerReferralDashboardType;
  }

  /**
   * Returns the same root captured at construction, narrowed to CoordinatorLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with a null parent the root gets no parent-derived layout params and
   * is added to nothing.
   */
  @NonNull
  public static ReferralsFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, while a non-null parent still supplies its layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.referrals_fragment_dashboard, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ReferralsFragmentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed,
    // skipping every later lookup. For example, if both title views are absent,
    // textView_referralDashboard_subtitle is reported because it is checked before the title.
    missingId: {
      id = R.id.bannerTextView;
      // findChildViewById searches the views under rootView; a null result means no view with this
      // ID exists there.
      BannerTextView bannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.button_referralDashboard_how_it_works;
      MaterialButton buttonReferralDashboardHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralDashboardHowItWorks == null) {
        break missingId;
      }

      id = R.id.button_referralDashboard_qrcode;
      MaterialButton buttonReferralDashboardQrcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralDashboardQrcode == null) {
        break missingId;
      }

      id = R.id.button_referralDashboard_share;
      AppCompatButton buttonReferralDashboardShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralDashboardShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout_referralDashboard_actions;
      ConstraintLayout constraintLayoutReferralDashboardActions = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutReferralDashboardActions == null) {
        break missingId;
      }

      id = R.id.frameLayout_referralDashboard_tabs;
      FrameLayout frameLayoutReferralDashboardTabs = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutReferralDashboardTabs == null) {
        break missingId;
      }

      id = R.id.imageView_referralDashboard_currentTier;
      AppCompatImageView imageViewReferralDashboardCurrentTier = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReferralDashboardCurrentTier == null) {
        break missingId;
      }

      id = R.id.recyclerview_reward_tracker;
      RecyclerView recyclerviewRewardTracker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRewardTracker == null) {
        break missingId;
      }

      id = R.id.tabLayout_referralDashboard_type;
      TabLayout tabLayoutReferralDashboardType = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutReferralDashboardType == null) {
        break missingId;
      }

      id = R.id.textView_referralDashboard_subtitle;
      AppCompatTextView textViewReferralDashboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralDashboardSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_referralDashboard_title;
      AppCompatTextView textViewReferralDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralDashboardTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_referralDashboard_type;
      ViewPager2 viewPagerReferralDashboardType = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReferralDashboardType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ReferralsFragmentDashboardBinding((CoordinatorLayout) rootView, bannerTextView,
          buttonReferralDashboardHowItWorks, buttonReferralDashboardQrcode,
          buttonReferralDashboardShare, constraintLayoutReferralDashboardActions,
          frameLayoutReferralDashboardTabs, imageViewReferralDashboardCurrentTier,
          recyclerviewRewardTracker, tabLayoutReferralDashboardType,
          textViewReferralDashboardSubtitle, textViewReferralDashboardTitle,
          viewPagerReferralDashboardType);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the message reads
    // as a name ending in id/viewPager_referralDashboard_type instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
