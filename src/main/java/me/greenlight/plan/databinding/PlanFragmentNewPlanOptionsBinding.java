/*
 * Binds the views of the plan_fragment_new_plan_options layout to typed fields so screen code can
 * reach them directly. The inflate overloads build the tree from that layout and pass its root to
 * bind, which finds each required descendant by ID in a fixed order, stops at the first one
 * missing and throws with that ID's resource name. Unlike the other fields,
 * nestedScrollViewPlanPage is not searched for: it is the root itself, cast to NestedScrollView,
 * so the root and that field always hold the same object. The fields include a ViewPager2 and a
 * custom NewPlanOptionsTabLayout, and this class only hands out their references without linking
 * them.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.plan.R;
import me.greenlight.plan.v2.NewPlanOptionsTabLayout;

/**
 * Seventeen public fields plus the private root, all final and set once by the private
 * constructor.
 */
public final class PlanFragmentNewPlanOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; always the same object as nestedScrollViewPlanPage.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompactImageViewTSwiftCardIcon;

  @NonNull
  public final LinearLayoutCompat containerTSwiftMessage;

  /**
   * This and the next field are ListSelectionView instances; bind checks only that each exists,
   * and a view with the ID but of another type fails with a ClassCastException at the assignment
   * instead of the missing-view path.
   */
  @NonNull
  public final ListSelectionView listSelectionViewNewPlanOptionsCancelSubscription;

  @NonNull
  public final ListSelectionView listSelectionViewNewPlanOptionsNeedHelp;

  /**
   * Not looked up by ID: bind fills it from the root, because findChildViewById only searches
   * descendants and would never find the root's own ID.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewPlanPage;

  @NonNull
  public final NewPlanOptionsTabLayout tabLayoutNewPlanOptions;

  @NonNull
  public final AppCompatTextView textViewNewPlanOptionsPolicy1;

  @NonNull
  public final AppCompatTextView textViewNewPlanOptionsPolicy2;

  @NonNull
  public final AppCompatTextView textViewNewPlanOptionsPolicy3;

  @NonNull
  public final AppCompatTextView textViewNewPlanOptionsSubtitle;

  @NonNull
  public final AppCompatTextView textViewNewPlanOptionsTitle;

  @NonNull
  public final AppCompatTextView textViewTSwiftLink;

  @NonNull
  public final AppCompatTextView textViewTSwiftMessage;

  @NonNull
  public final ConstraintLayout tswiftCard;

  /**
   * This and the next field are typed as plain View, so any view class carrying the ID satisfies
   * bind.
   */
  @NonNull
  public final View viewNewPlanOptionsListDivider;

  @NonNull
  public final View viewNewPlanOptionsPolicyDivider;

  @NonNull
  public final ViewPager2 viewPagerNewPlanOptions;

  /**
   * Takes the root twice, as rootView and as nestedScrollViewPlanPage; bind passes the same object
   * for both.
   */
  private PlanFragmentNewPlanOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompactImageViewTSwiftCardIcon,
      @NonNull LinearLayoutCompat containerTSwiftMessage,
      @NonNull ListSelectionView listSelectionViewNewPlanOptionsCancelSubscription,
      @NonNull ListSelectionView listSelectionViewNewPlanOptionsNeedHelp,
      @NonNull NestedScrollView nestedScrollViewPlanPage,
      @NonNull NewPlanOptionsTabLayout tabLayoutNewPlanOptions,
      @NonNull AppCompatTextView textViewNewPlanOptionsPolicy1,
      @NonNull AppCompatTextView textViewNewPlanOptionsPolicy2,
      @NonNull AppCompatTextView textViewNewPlanOptionsPolicy3,
      @NonNull AppCompatTextView textViewNewPlanOptionsSubtitle,
      @NonNull AppCompatTextView textViewNewPlanOptionsTitle,
      @NonNull AppCompatTextView textViewTSwiftLink, @NonNull AppCompatTextView textViewTSwiftMessage,
      @NonNull ConstraintLayout tswiftCard, @NonNull View viewNewPlanOptionsListDivider,
      @NonNull View viewNewPlanOptionsPolicyDivider, @NonNull ViewPager2 viewPagerNewPlanOptions) {
    this.rootView = rootView;
    this.appCompactImageViewTSwiftCardIcon = appCompactImageViewTSwiftCardIcon;
    this.containerTSwiftMessage = containerTSwiftMessage;
    this.listSelectionViewNewPlanOptionsCancelSubscription = listSelectionViewNewPlanOptionsCancelSubscription;
    this.listSelectionViewNewPlanOptionsNeedHelp = listSelectionViewNewPlanOptionsNeedHelp;
    this.nestedScrollViewPlanPage = nestedScrollViewPlanPage;
    this.tabLayoutNewPlanOptions = tabLayoutNewPlanOptions;
    this.textViewNewPlanOptionsPolicy1 = textViewNewPlanOptionsPolicy1;
    this.textViewNewPlanOptionsPolicy2 = textViewNewPlanOptionsPolicy2;
    this.textViewNewPlanOptionsPolicy3 = textViewNewPlanOptionsPolicy3;
    this.textViewNewPlanOptionsSubtitle = textViewNewPlanOptionsSubtitle;
    this.textViewNewPlanOptionsTitle = textViewNewPlanOptionsTitle;
    this.textViewTSwiftLink = textViewTSwiftLink;
    this.textViewTSwiftMessage = textViewTSwiftMessage;
    this.tswiftCard = tswiftCard;
    this.viewNewPlanOptionsListDivider = viewNewPlanOptionsListDivider;
    this.viewNewPlanOptionsPolicyDivider = viewNewPlanOptionsPolicyDivider;
    this.viewPagerNewPlanOptions = viewPagerNewPlanOptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout attributes are not
   * turned into layout params by the inflater.
   */
  @NonNull
  public static PlanFragmentNewPlanOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here by addView rather than by the inflater; parent must be non-null
   * whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static PlanFragmentNewPlanOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_fragment_new_plan_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing required ID fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static PlanFragmentNewPlanOptionsBinding bind(@NonNull View rootView) {
    // Written before every lookup, so on failure it still holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block for the error path; success returns from inside it.
    missingId: {
      id = R.id.appCompactImageView_t_swift_card_icon;
      AppCompatImageView appCompactImageViewTSwiftCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewTSwiftCardIcon == null) {
        break missingId;
      }

      id = R.id.container_t_swift_message;
      LinearLayoutCompat containerTSwiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerTSwiftMessage == null) {
        break missingId;
      }

      id = R.id.listSelectionView_newPlanOptionsCancelSubscription;
      ListSelectionView listSelectionViewNewPlanOptionsCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewNewPlanOptionsCancelSubscription == null) {
        break missingId;
      }

      id = R.id.listSelectionView_newPlanOptionsNeedHelp;
      ListSelectionView listSelectionViewNewPlanOptionsNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewNewPlanOptionsNeedHelp == null) {
        break missingId;
      }

      // Taken straight from the root instead of by lookup, so it needs no null check; the cast
      // throws a ClassCastException if the root is not a NestedScrollView, before the remaining
      // IDs are checked.
      NestedScrollView nestedScrollViewPlanPage = (NestedScrollView) rootView;

      // The view must be this custom tab layout class; a view with this ID of another type throws
      // a ClassCastException rather than taking the missing-view path.
      id = R.id.tabLayout_newPlanOptions;
      NewPlanOptionsTabLayout tabLayoutNewPlanOptions = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNewPlanOptions == null) {
        break missingId;
      }

      id = R.id.textView_newPlanOptionsPolicy1;
      AppCompatTextView textViewNewPlanOptionsPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPlanOptionsPolicy1 == null) {
        break missingId;
      }

      id = R.id.textView_newPlanOptionsPolicy2;
      AppCompatTextView textViewNewPlanOptionsPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPlanOptionsPolicy2 == null) {
        break missingId;
      }

      id = R.id.textView_newPlanOptionsPolicy3;
      AppCompatTextView textViewNewPlanOptionsPolicy3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPlanOptionsPolicy3 == null) {
        break missingId;
      }

      id = R.id.textView_newPlanOptionsSubtitle;
      AppCompatTextView textViewNewPlanOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPlanOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_newPlanOptionsTitle;
      AppCompatTextView textViewNewPlanOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPlanOptionsTitle == null) {
        break missingId;
      }

      id = R.id.textView_t_swift_link;
      AppCompatTextView textViewTSwiftLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewTSwiftLink == null) {
        break missingId;
      }

      id = R.id.textView_t_swift_message;
      AppCompatTextView textViewTSwiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTSwiftMessage == null) {
        break missingId;
      }

      id = R.id.tswift_card;
      ConstraintLayout tswiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tswiftCard == null) {
        break missingId;
      }

      id = R.id.view_newPlanOptionsListDivider;
      View viewNewPlanOptionsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPlanOptionsListDivider == null) {
        break missingId;
      }

      id = R.id.view_newPlanOptionsPolicyDivider;
      View viewNewPlanOptionsPolicyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPlanOptionsPolicyDivider == null) {
        break missingId;
      }

      // Last of the sixteen ID lookups; reaching the return below means every one found a view.
      id = R.id.viewPager_newPlanOptions;
      ViewPager2 viewPagerNewPlanOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNewPlanOptions == null) {
        break missingId;
      }

      // rootView is cast again; the earlier cast at the nestedScrollViewPlanPage step has already
      // succeeded, so this one cannot fail.
      return new PlanFragmentNewPlanOptionsBinding((NestedScrollView) rootView,
          appCompactImageViewTSwiftCardIcon, containerTSwiftMessage,
          listSelectionViewNewPlanOptionsCancelSubscription, listSelectionViewNewPlanOptionsNeedHelp,
          nestedScrollViewPlanPage, tabLayoutNewPlanOptions, textViewNewPlanOptionsPolicy1,
          textViewNewPlanOptionsPolicy2, textViewNewPlanOptionsPolicy3, textViewNewPlanOptionsSubtitle,
          textViewNewPlanOptionsTitle, textViewTSwiftLink, textViewTSwiftMessage, tswiftCard,
          viewNewPlanOptionsListDivider, viewNewPlanOptionsPolicyDivider, viewPagerNewPlanOptions);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // first view missing in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
