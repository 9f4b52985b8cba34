/*
 * Gives code typed access to the views of the fragment_investment_options layout, so callers use
 * fields instead of repeated ID lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by ID in a fixed order,
 * null-checks it and hands all of them to the private constructor. The resulting object keeps
 * those views in final fields, with the scroll container as root. A missing child stops binding
 * with an exception that names the first absent ID, and the upgrade-plan include is wrapped in its
 * own nested binding.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.R;

/**
 * Every field is final and assigned once in the private constructor, so an instance exists only
 * after bind has checked that none of its views is null.
 */
public final class FragmentInvestmentOptionsBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCreditInvestmentOptionsCompanyStocks;

  @NonNull
  public final ConstraintLayout constraintLayoutCreditInvestmentOptionsExchangeTradedFunds;

  /**
   * ConstraintLayout Group widgets: a visibility change on a Group is applied to every view it
   * references, so a section can be shown or hidden in one call instead of view by view.
   */
  @NonNull
  public final Group groupCreditInvestmentOptionsExploreMarket;

  @NonNull
  public final Group groupCreditInvestmentOptionsInvestMax;

  @NonNull
  public final AppCompatImageView imageViewCreditInvestmentOptionsCompanyStocks;

  @NonNull
  public final AppCompatImageView imageViewCreditInvestmentOptionsCompanyStocksChevron;

  @NonNull
  public final AppCompatImageView imageViewCreditInvestmentOptionsExchangeTradedFunds;

  @NonNull
  public final AppCompatImageView imageViewCreditInvestmentOptionsExchangeTradedFundsChevron;

  /**
   * This is not a raw view. The include found under layout_creditInvestmentOptions_upgradePlan is
   * wrapped by ItemInvestmentBinding, so its inner views are reached through that nested binding.
   */
  @NonNull
  public final ItemInvestmentBinding layoutCreditInvestmentOptionsUpgradePlan;

  /**
   * This class sets no adapter on either list; callers attach one before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewCreditInvestmentOptionsMoreOptions;

  @NonNull
  public final RecyclerView recyclerViewCreditInvestmentOptionsRecommended;

  @NonNull
  public final AppCompatTextView textViewCreditInvestmentOptionsAdditionalOptionsTitle;

  @NonNull
  public final AppCompatTextView textViewCreditInvestmentOptionsCompanyStocksTitle;

  @NonNull
  public final AppCompatTextView textViewCreditInvestmentOptionsExchangeTradedFundsTitle;

  @NonNull
  public final AppCompatTextView textViewCreditInvestmentOptionsExploreMarketTitle;

  @NonNull
  public final AppCompatTextView textViewCreditInvestmentOptionsHeader;

  @NonNull
  public final AppCompatTextView textViewCreditInvestmentOptionsMoreOptionsTitle;

  @NonNull
  public final AppCompatTextView textViewCreditInvestmentOptionsRecommendedTitle;

  /**
   * Declared as a plain View, so callers get only the base View API for this divider.
   */
  @NonNull
  public final View viewCreditInvestmentOptionsCompanyStocksDivider;

  /**
   * Banner widget from a UI library; it is looked up last in bind, so it is reported missing only
   * when every other view was found.
   */
  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only copies the references.
   */
  private FragmentInvestmentOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutCreditInvestmentOptionsCompanyStocks,
      @NonNull ConstraintLayout constraintLayoutCreditInvestmentOptionsExchangeTradedFunds,
      @NonNull Group groupCreditInvestmentOptionsExploreMarket,
      @NonNull Group groupCreditInvestmentOptionsInvestMax,
      @NonNull AppCompatImageView imageViewCreditInvestmentOptionsCompanyStocks,
      @NonNull AppCompatImageView imageViewCreditInvestmentOptionsCompanyStocksChevron,
      @NonNull AppCompatImageView imageViewCreditInvestmentOptionsExchangeTradedFunds,
      @NonNull AppCompatImageView imageViewCreditInvestmentOptionsExchangeTradedFundsChevron,
      @NonNull ItemInvestmentBinding layoutCreditInvestmentOptionsUpgradePlan,
      @NonNull RecyclerView recyclerViewCreditInvestmentOptionsMoreOptions,
      @NonNull RecyclerView recyclerViewCreditInvestmentOptionsRecommended,
      @NonNull AppCompatTextView textViewCreditInvestmentOptionsAdditionalOptionsTitle,
      @NonNull AppCompatTextView textViewCreditInvestmentOptionsCompanyStocksTitle,
      @NonNull AppCompatTextView textViewCreditInvestmentOptionsExchangeTradedFundsTitle,
      @NonNull AppCompatTextView textViewCreditInvestmentOptionsExploreMarketTitle,
      @NonNull AppCompatTextView textViewCreditInvestmentOptionsHeader,
      @NonNull AppCompatTextView textViewCreditInvestmentOptionsMoreOptionsTitle,
      @NonNull AppCompatTextView textViewCreditInvestmentOptionsRecommendedTitle,
      @NonNull View viewCreditInvestmentOptionsCompanyStocksDivider,
      @NonNull WarningBanner warningBannerComponent) {
    this.rootView = rootView;
    this.constraintLayoutCreditInvestmentOptionsCompanyStocks = constraintLayoutCreditInvestmentOptionsCompanyStocks;
    this.constraintLayoutCreditInvestmentOptionsExchangeTradedFunds = constraintLayoutCreditInvestmentOptionsExchangeTradedFunds;
    this.groupCreditInvestmentOptionsExploreMarket = groupCreditInvestmentOptionsExploreMarket;
    this.groupCreditInvestmentOptionsInvestMax = groupCreditInvestmentOptionsInvestMax;
    this.imageViewCreditInvestmentOptionsCompanyStocks = imageViewCreditInvestmentOptionsCompanyStocks;
    this.imageViewCreditInvestmentOptionsCompanyStocksChevron = imageViewCreditInvestmentOptionsCompanyStocksChevron;
    this.imageViewCreditInvestmentOptionsExchangeTradedFunds = imageViewCreditInvestmentOptionsExchangeTradedFunds;
    this.imageViewCreditInvestmentOptionsExchangeTradedFundsChevron = imageViewCreditInvestmentOptionsExchangeTradedFundsChevron;
    this.layoutCreditInvestmentOptionsUpgradePlan = layoutCreditInvestmentOptionsUpgradePlan;
    this.recyclerViewCreditInvestmentOptionsMoreOptions = recyclerViewCreditInvestmentOptionsMoreOptions;
    this.recyclerViewCreditInvestmentOptionsRecommended = recyclerViewCreditInvestmentOptionsRecommended;
    this.textViewCreditInvestmentOptionsAdditionalOptionsTitle = textViewCreditInvestmentOptionsAdditionalOptionsTitle;
    this.textViewCreditInvestmentOptionsCompanyStocksTitle = textViewCreditInvestmentOptionsCompanyStocksTitle;
    this.textViewCreditInvestmentOptionsExchangeTradedFundsTitle = textViewCreditInvestmentOptionsExchangeTradedFundsTitle;
    this.textViewCreditInvestmentOptionsExploreMarketTitle = textViewCreditInvestmentOptionsExploreMarketTitle;
    this.textViewCreditInvestmentOptionsHeader = textViewCreditInvestmentOptionsHeader;
    this.textViewCreditInvestmentOptionsMoreOptionsTitle = textViewCreditInvestmentOptionsMoreOptionsTitle;
    this.textViewCreditInvestmentOptionsRecommendedTitle = textViewCreditInvestmentOptionsRecommendedTitle;
    this.viewCreditInvestmentOptionsCompanyStocksDivider = viewCreditInvestmentOptionsCompanyStocksDivider;
    this.warningBannerComponent = warningBannerComponent;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes; the caller
   * must supply layout params when it adds the view somewhere.
   */
  @NonNull
  public static FragmentInvestmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout_
    // attributes become layout params for that parent type. Attaching is done by hand below
    // because an attaching inflate returns the parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_investment_options, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a failed lookup leaves the view already added to
    // the parent.
    return bind(root);
  }

  /**
   * Maps an existing view tree onto a binding. Lookups run in the order below and stop at the
   * first miss, so the reported ID is the earliest missing one in this order, not necessarily the
   * only one.
   */
  @NonNull
  public static FragmentInvestmentOptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found, for
    // the error message.
    int id;
    // Labeled block: every break jumps past the return to the error path, so reaching the return
    // means all views were found.
    missingId: {
      id = R.id.constraintLayout_creditInvestmentOptions_companyStocks;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared widget type, so a view with this ID but a different class throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout constraintLayoutCreditInvestmentOptionsCompanyStocks = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreditInvestmentOptionsCompanyStocks == null) {
        break missingId;
      }

      id = R.id.constraintLayout_creditInvestmentOptions_exchangeTradedFunds;
      ConstraintLayout constraintLayoutCreditInvestmentOptionsExchangeTradedFunds = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreditInvestmentOptionsExchangeTradedFunds == null) {
        break missingId;
      }

      id = R.id.group_creditInvestmentOptions_exploreMarket;
      Group groupCreditInvestmentOptionsExploreMarket = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditInvestmentOptionsExploreMarket == null) {
        break missingId;
      }

      id = R.id.group_creditInvestmentOptions_investMax;
      Group groupCreditInvestmentOptionsInvestMax = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditInvestmentOptionsInvestMax == null) {
        break missingId;
      }

      id = R.id.imageView_creditInvestmentOptions_companyStocks;
      AppCompatImageView imageViewCreditInvestmentOptionsCompanyStocks = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditInvestmentOptionsCompanyStocks == null) {
        break missingId;
      }

      id = R.id.imageView_creditInvestmentOptions_companyStocksChevron;
      AppCompatImageView imageViewCreditInvestmentOptionsCompanyStocksChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditInvestmentOptionsCompanyStocksChevron == null) {
        break missingId;
      }

      id = R.id.imageView_creditInvestmentOptions_exchangeTradedFunds;
      AppCompatImageView imageViewCreditInvestmentOptionsExchangeTradedFunds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditInvestmentOptionsExchangeTradedFunds == null) {
        break missingId;
      }

      id = R.id.imageView_creditInvestmentOptions_exchangeTradedFundsChevron;
      AppCompatImageView imageViewCreditInvestmentOptionsExchangeTradedFundsChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditInvestmentOptionsExchangeTradedFundsChevron == null) {
        break missingId;
      }

      id = R.id.layout_creditInvestmentOptions_upgradePlan;
      View layoutCreditInvestmentOptionsUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditInvestmentOptionsUpgradePlan == null) {
        break missingId;
      }
      // Only the include's root is fetched above; ItemInvestmentBinding.bind then resolves the
      // views inside it, and an exception thrown from that call is not caught here.
      ItemInvestmentBinding binding_layoutCreditInvestmentOptionsUpgradePlan = ItemInvestmentBinding.bind(layoutCreditInvestmentOptionsUpgradePlan);

      id = R.id.recyclerView_creditInvestmentOptions_moreOptions;
      RecyclerView recyclerViewCreditInvestmentOptionsMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreditInvestmentOptionsMoreOptions == null) {
        break missingId;
      }

      id = R.id.recyclerView_creditInvestmentOptions_recommended;
      RecyclerView recyclerViewCreditInvestmentOptionsRecommended = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreditInvestmentOptionsRecommended == null) {
        break missingId;
      }

      id = R.id.textView_creditInvestmentOptions_additionalOptionsTitle;
      AppCompatTextView textViewCreditInvestmentOptionsAdditionalOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditInvestmentOptionsAdditionalOptionsTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditInvestmentOptions_companyStocksTitle;
      AppCompatTextView textViewCreditInvestmentOptionsCompanyStocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditInvestmentOptionsCompanyStocksTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditInvestmentOptions_exchangeTradedFundsTitle;
      AppCompatTextView textViewCreditInvestmentOptionsExchangeTradedFundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditInvestmentOptionsExchangeTradedFundsTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditInvestmentOptions_exploreMarketTitle;
      AppCompatTextView textViewCreditInvestmentOptionsExploreMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditInvestmentOptionsExploreMarketTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditInvestmentOptions_header;
      AppCompatTextView textViewCreditInvestmentOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditInvestmentOptionsHeader == null) {
        break missingId;
      }

      id = R.id.textView_creditInvestmentOptions_moreOptionsTitle;
      AppCompatTextView textViewCreditInvestmentOptionsMoreOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditInvestmentOptionsMoreOptionsTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditInvestmentOptions_recommendedTitle;
      AppCompatTextView textViewCreditInvestmentOptionsRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditInvestmentOptionsRecommendedTitle == null) {
        break missingId;
      }

      id = R.id.view_creditInvestmentOptions_companyStocksDivider;
      View viewCreditInvestmentOptionsCompanyStocksDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditInvestmentOptionsCompanyStocksDivider == null) {
        break missingId;
      }

      // Example: if every view above exists but the banner is absent, id stays at
      // warningBanner_component and the exception names that ID.
      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // The root is cast without a check. A tree whose root is not a NestedScrollView passes every
      // lookup and then fails here with ClassCastException.
      return new FragmentInvestmentOptionsBinding((NestedScrollView) rootView,
          constraintLayoutCreditInvestmentOptionsCompanyStocks,
          constraintLayoutCreditInvestmentOptionsExchangeTradedFunds,
          groupCreditInvestmentOptionsExploreMarket, groupCreditInvestmentOptionsInvestMax,
          imageViewCreditInvestmentOptionsCompanyStocks,
          imageViewCreditInvestmentOptionsCompanyStocksChevron,
          imageViewCreditInvestmentOptionsExchangeTradedFunds,
          imageViewCreditInvestmentOptionsExchangeTradedFundsChevron,
          binding_layoutCreditInvestmentOptionsUpgradePlan,
          recyclerViewCreditInvestmentOptionsMoreOptions,
          recyclerViewCreditInvestmentOptionsRecommended,
          textViewCreditInvestmentOptionsAdditionalOptionsTitle,
          textViewCreditInvestmentOptionsCompanyStocksTitle,
          textViewCreditInvestmentOptionsExchangeTradedFundsTitle,
          textViewCreditInvestmentOptionsExploreMarketTitle,
          textViewCreditInvestmentOptionsHeader, textViewCreditInvestmentOptionsMoreOptionsTitle,
          textViewCreditInvestmentOptionsRecommendedTitle,
          viewCreditInvestmentOptionsCompanyStocksDivider, warningBannerComponent);
    }
    // getResourceName gives the full package:type/entry name of the failing ID; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, so callers that catch by
    // type must expect that class and not a dedicated one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
