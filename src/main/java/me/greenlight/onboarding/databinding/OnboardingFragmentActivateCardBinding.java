/*
 * Gives typed access to the views of the onboarding activate-card layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * builds the binding only once every child has been found. A missing child ends the call with an
 * exception that names its resource. The included title header is exposed through its own
 * ParentTitleViewBinding rather than as a plain view.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentActivateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built in bind by ParentTitleViewBinding.bind from the included view's root, so the header's
   * inner views are reached through this object.
   */
  @NonNull
  public final ParentTitleViewBinding includeOnboardingActivateCardTitleView;

  @NonNull
  public final RecyclerView recyclerViewChildrenWithUnactivatedCards;

  private OnboardingFragmentActivateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentTitleViewBinding includeOnboardingActivateCardTitleView,
      @NonNull RecyclerView recyclerViewChildrenWithUnactivatedCards) {
    this.rootView = rootView;
    this.includeOnboardingActivateCardTitleView = includeOnboardingActivateCardTitleView;
    this.recyclerViewChildrenWithUnactivatedCards = recyclerViewChildrenWithUnactivatedCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_* attributes have no parent to
    // resolve against; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root is returned, while a
    // non-null parent still supplies its layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentActivateCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view; later lookups are skipped.
    missingId: {
      id = R.id.include_onboardingActivateCard_titleView;
      View includeOnboardingActivateCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeOnboardingActivateCardTitleView == null) {
        break missingId;
      }
      // Runs before the recycler lookup, so any exception thrown while binding the header
      // propagates out of this method even when the recycler is also absent.
      ParentTitleViewBinding binding_includeOnboardingActivateCardTitleView = ParentTitleViewBinding.bind(includeOnboardingActivateCardTitleView);

      id = R.id.recyclerView_childrenWithUnactivatedCards;
      RecyclerView recyclerViewChildrenWithUnactivatedCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildrenWithUnactivatedCards == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after both children were found.
      return new OnboardingFragmentActivateCardBinding((ConstraintLayout) rootView, binding_includeOnboardingActivateCardTitleView, recyclerViewChildrenWithUnactivatedCards);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
