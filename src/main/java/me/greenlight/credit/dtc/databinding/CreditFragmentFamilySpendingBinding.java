/*
 * Inflates a layout resource and looks up five required child views in it, handing them back as
 * typed final fields of one immutable object. Both inflate overloads end in bind, the only caller
 * of the private constructor, so every instance holds non-null references for all five views. The
 * root given to bind must be a ConstraintLayout, and getRoot returns that same view for the caller
 * to attach or show.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentFamilySpendingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCreditFamilySpendingAuthUsersSpendingSummary;

  @NonNull
  public final AppCompatTextView textViewCreditFamilySpendingSubtitle;

  @NonNull
  public final AppCompatTextView textViewCreditFamilySpendingTitle;

  @NonNull
  public final Toolbar toolbarCreditFamilySpending;

  @NonNull
  public final WarningBanner warningBannerCreditFamilySpendingFailedToLoad;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CreditFragmentFamilySpendingBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RecyclerView recyclerViewCreditFamilySpendingAuthUsersSpendingSummary,
                                              @NonNull AppCompatTextView textViewCreditFamilySpendingSubtitle,
                                              @NonNull AppCompatTextView textViewCreditFamilySpendingTitle,
                                              @NonNull Toolbar toolbarCreditFamilySpending,
                                              @NonNull WarningBanner warningBannerCreditFamilySpendingFailedToLoad) {
    this.rootView = rootView;
    this.recyclerViewCreditFamilySpendingAuthUsersSpendingSummary = recyclerViewCreditFamilySpendingAuthUsersSpendingSummary;
    this.textViewCreditFamilySpendingSubtitle = textViewCreditFamilySpendingSubtitle;
    this.textViewCreditFamilySpendingTitle = textViewCreditFamilySpendingTitle;
    this.toolbarCreditFamilySpending = toolbarCreditFamilySpending;
    this.warningBannerCreditFamilySpendingFailedToLoad = warningBannerCreditFamilySpendingFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentFamilySpendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentFamilySpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while the false flag makes
    // inflate return the layout's own root rather than the parent, which bind needs; attaching is
    // then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_fragment_family_spending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentFamilySpendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order and each one overwrites id before its check, so if the
      // recycler view is found but the subtitle is not, the block exits with id holding the
      // subtitle's id.
      id = R.id.recyclerView_creditFamilySpending_authUsersSpendingSummary;
      RecyclerView recyclerViewCreditFamilySpendingAuthUsersSpendingSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreditFamilySpendingAuthUsersSpendingSummary == null) {
        break missingId;
      }

      id = R.id.textView_creditFamilySpending_subtitle;
      AppCompatTextView textViewCreditFamilySpendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditFamilySpendingSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_creditFamilySpending_title;
      AppCompatTextView textViewCreditFamilySpendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditFamilySpendingTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_creditFamilySpending;
      Toolbar toolbarCreditFamilySpending = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreditFamilySpending == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditFamilySpending_failedToLoad;
      WarningBanner warningBannerCreditFamilySpendingFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditFamilySpendingFailedToLoad == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new CreditFragmentFamilySpendingBinding((ConstraintLayout) rootView,
          recyclerViewCreditFamilySpendingAuthUsersSpendingSummary,
          textViewCreditFamilySpendingSubtitle, textViewCreditFamilySpendingTitle,
          toolbarCreditFamilySpending, warningBannerCreditFamilySpendingFailedToLoad);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
