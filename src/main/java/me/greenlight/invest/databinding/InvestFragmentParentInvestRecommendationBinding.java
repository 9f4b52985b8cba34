/*
 * Gives typed access to the views of the invest_fragment_parent_invest_recommendation layout.
 * Callers either use inflate, which builds the view tree and passes its root to bind, or call bind
 * themselves on a root they already hold. bind looks up eight child views by ID in a fixed order
 * and stops at the first one it cannot find; if all are found, it wraps them in a new instance.
 * The root must be a ScrollView and every ID must resolve beneath it, and because all fields are
 * final, one instance stays tied to one view tree.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFragmentParentInvestRecommendationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose override narrows the ViewBinding return type
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of the views
   * it references in the layout.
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

  private InvestFragmentParentInvestRecommendationBinding(@NonNull ScrollView rootView,
      @NonNull Group groupExploreMoreSection, @NonNull AppCompatButton listSelectionViewSkipStep,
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
  public static InvestFragmentParentInvestRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout_ attributes on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentParentInvestRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the returned root is the
    // layout's own top view and not the parent; the add to the parent happens by hand below.
    View root = inflater.inflate(R.layout.invest_fragment_parent_invest_recommendation, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentParentInvestRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed;
    // falling through to the return inside the block is the only way to get a binding.
    missingId: {
      id = R.id.group_exploreMoreSection;
      Group groupExploreMoreSection = ViewBindings.findChildViewById(rootView, id);
      if (groupExploreMoreSection == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if the skip-step button is absent, id stays
      // R.id.listSelectionView_skipStep and none of the six later views is searched for.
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

      // The cast requires the layout root to be a ScrollView; with any other root type this throws
      // ClassCastException even though every child was found.
      return new InvestFragmentParentInvestRecommendationBinding((ScrollView) rootView,
          groupExploreMoreSection, listSelectionViewSkipStep,
          listSelectionViewUpdateRecommendationProfile, recyclerViewFunds, textViewBestOption,
          textViewPickForYou, textViewSetUpFirstInvestment, textViewWantToExploreMore);
    }
    // Converts the numeric ID of the first missing view into its resource name so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
