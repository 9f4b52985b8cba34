/*
 * Binds the views of the fragment_parent_invest_recommendation layout to typed final fields.
 * inflate builds the tree from that layout and passes it to bind, which can also be called
 * directly with a root inflated elsewhere. bind checks eight ids one after another under the root
 * and throws on the first one absent, so a returned holder always has every field filled. The
 * ScrollView root is exposed through getRoot for the caller to attach or display.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentParentInvestRecommendationBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a ScrollView cast; getRoot hands back this same
   * instance on every call.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group is itself a view, so it is found and checked the same way as the
   * widgets, and it is the first id bind tries.
   */
  @NonNull
  public final Group groupExploreMoreSection;

  @NonNull
  public final AppCompatButton listSelectionViewSkipStep;

  @NonNull
  public final AppCompatButton listSelectionViewUpdateRecommendationProfile;

  @NonNull
  public final RecyclerView recyclerViewFunds;

  @NonNull
  public final AppCompatTextView textViewBestOption;

  @NonNull
  public final AppCompatTextView textViewPickForYou;

  @NonNull
  public final AppCompatTextView textViewSetUpFirstInvestment;

  @NonNull
  public final AppCompatTextView textViewWantToExploreMore;

  private FragmentParentInvestRecommendationBinding(@NonNull ScrollView rootView,
      @NonNull Group groupExploreMoreSection,
      @NonNull AppCompatButton listSelectionViewSkipStep,
      @NonNull AppCompatButton listSelectionViewUpdateRecommendationProfile,
      @NonNull RecyclerView recyclerViewFunds, @NonNull AppCompatTextView textViewBestOption,
      @NonNull AppCompatTextView textViewPickForYou,
      @NonNull AppCompatTextView textViewSetUpFirstInvestment,
      @NonNull AppCompatTextView textViewWantToExploreMore) {
    this.rootView = rootView;
    this.groupExploreMoreSection = groupExploreMoreSection;
    this.listSelectionViewSkipStep = listSelectionViewSkipStep;
    this.listSelectionViewUpdateRecommendationProfile = listSelectionViewUpdateRecommendationProfile;
    this.recyclerViewFunds = recyclerViewFunds;
    this.textViewBestOption = textViewBestOption;
    this.textViewPickForYou = textViewPickForYou;
    this.textViewSetUpFirstInvestment = textViewSetUpFirstInvestment;
    this.textViewWantToExploreMore = textViewWantToExploreMore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentInvestRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout params then come only from
    // the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentInvestRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the returned view the root and not the parent, while parent still
    // supplies layout params; the manual addView below needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parent_invest_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentInvestRecommendationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Any failed lookup jumps past the return to the error below. Because id is updated before
    // each search, the message names the view that failed; if, say, both buttons were absent, only
    // listSelectionView_skipStep would be reported.
    missingId: {
      id = R.id.group_exploreMoreSection;
      Group groupExploreMoreSection = ViewBindings.findChildViewById(rootView, id);
      if (groupExploreMoreSection == null) {
        break missingId;
      }

      id = R.id.listSelectionView_skipStep;
      AppCompatButton listSelectionViewSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSkipStep == null) {
        break missingId;
      }

      id = R.id.listSelectionView_updateRecommendationProfile;
      AppCompatButton listSelectionViewUpdateRecommendationProfile = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewUpdateRecommendationProfile == null) {
        break missingId;
      }

      id = R.id.recyclerView_funds;
      RecyclerView recyclerViewFunds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFunds == null) {
        break missingId;
      }

      id = R.id.textView_bestOption;
      AppCompatTextView textViewBestOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewBestOption == null) {
        break missingId;
      }

      id = R.id.textView_pickForYou;
      AppCompatTextView textViewPickForYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickForYou == null) {
        break missingId;
      }

      id = R.id.textView_setUpFirstInvestment;
      AppCompatTextView textViewSetUpFirstInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetUpFirstInvestment == null) {
        break missingId;
      }

      id = R.id.textView_wantToExploreMore;
      AppCompatTextView textViewWantToExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewWantToExploreMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast assumes the root is the
      // layout's top ScrollView.
      return new FragmentParentInvestRecommendationBinding((ScrollView) rootView,
          groupExploreMoreSection, listSelectionViewSkipStep,
          listSelectionViewUpdateRecommendationProfile, recyclerViewFunds, textViewBestOption,
          textViewPickForYou, textViewSetUpFirstInvestment, textViewWantToExploreMore);
    }
    // The numeric id becomes a readable package:id/name string for the exception text, e.g. ending
    // in ":id/recyclerView_funds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
