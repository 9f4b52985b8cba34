/*
 * Wraps the inflated invest dashboard layout, whose root is a SwipeRefreshLayout, and resolves
 * each required child view by id once so callers use typed fields instead of repeated findViewById
 * calls. Control runs from inflate(LayoutInflater) to the three-argument inflate, then to bind,
 * which looks up every view and passes them all to the private constructor; bind can also be
 * called directly on a view tree that is already inflated. Included sub-layouts are exposed as
 * their own binding objects rather than bare views. If any required id is absent, bind throws with
 * the first missing id, so a half-filled binding is never returned.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.databinding.LineDividerBinding;
import com.drameza.ui.view.BannerView;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.RuleView;

import me.greenlight.R;
import me.greenlight.credit.invest.CreditCardRewardsView;

/**
 * Implementing ViewBinding lets generic fragment or adapter code reach the root through getRoot
 * without knowing the concrete fields. Every field is final and is set once in the constructor, so
 * an instance is an immutable set of references into one inflated view tree and goes stale if that
 * tree is discarded.
 */
public final class FragmentInvestDashboardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that bind also stores
     * in the public swipeRefresh field, so both names refer to one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final BannerView bannerView;

    /**
     * Barriers are ConstraintLayout helper views; they are bound like any other child so code can
     * adjust their referenced views, and a layout without this id fails bind just as a missing
     * visible view would.
     */
    @NonNull
    public final Barrier barrierInvestDashboardCashToInvestAndGoodFaithViolation;

    @NonNull
    public final Barrier barrierInvestDashboardTitles;

    @NonNull
    public final CardView cardViewInvestDashboardGetRecommendation;

    @NonNull
    public final CardView cardViewInvestDashboardNuggetSection;

    @NonNull
    public final CardView cardViewInvestDashboardRecommendedFund;

    @NonNull
    public final CardView cardViewInvestDashboardRecommendedFundNew;

    @NonNull
    public final ConstraintLayout constraintLayoutInvestDashboardMainContainer;

    @NonNull
    public final CreditCardRewardsView creditCardRewardsViewInvestDashboardComponent;

    /**
     * Typed as plain View because bind stores the lookup result without casting to a narrower
     * class; only View methods are available through this field.
     */
    @NonNull
    public final View dividerCashToInvestLayout;

    @NonNull
    public final AppCompatImageView imageViewInvestDashboardRecommendedEtfFundChart;

    /**
     * Compose content can be set on this view at runtime, so the dashboard can mix Compose UI into
     * the otherwise XML-based tree.
     */
    @NonNull
    public final ComposeView investErrorComposeView;

    /**
     * Holds a binding object for an included layout rather than the view itself; its root is the
     * view bind found under the layout_autofundingInfoCard id, and its children are reached
     * through the nested binding's own fields.
     */
    @NonNull
    public final LayoutAutofundingInfoCardBinding layoutAutofundingInfoCard;

    @NonNull
    public final LayoutRiEngagementCardViewBinding layoutEngagementCardView;

    @NonNull
    public final LayoutIndividualHoldingRowBinding layoutIndividualHoldingsRow;

    /**
     * Unlike the layout_ fields just above, this one is a ConstraintLayout found directly, not
     * wrapped in a nested binding, so its children have no typed fields here.
     */
    @NonNull
    public final ConstraintLayout layoutYourRecords;

    /**
     * Five fields share the LineDividerBinding type; each wraps a different included divider found
     * under its own id, so they are separate instances and changing one does not affect the
     * others.
     */
    @NonNull
    public final LineDividerBinding lineDividerInvestDashboard;

    @NonNull
    public final LineDividerBinding lineDividerInvestDashboard2;

    @NonNull
    public final LineDividerBinding lineDividerInvestDashboardMonthlyStatements;

    @NonNull
    public final LineDividerBinding lineDividerInvestDashboardTradeConfirmations;

    @NonNull
    public final LineDividerBinding lineDividerInvestDashboardViewInvestOptions;

    @NonNull
    public final LinearLayout linearLayoutInvestDashboardCashToInvest;

    @NonNull
    public final LinearLayout linearLayoutInvestDashboardGetRecommendation;

    @NonNull
    public final LinearLayout linearLayoutInvestDashboardInfo;

    @NonNull
    public final LinearLayout linearLayoutInvestDashboardPortfolioDown;

    @NonNull
    public final LinearLayout linearLayoutInvestDashboardRecommendedEtf;

    /**
     * ListSelectionView rows come from the UI library imported above; each of these fields points
     * to a distinct row found under its own id.
     */
    @NonNull
    public final ListSelectionView listSelectionInvestDashboardInvestProfileContainer;

    @NonNull
    public final ListSelectionView listSelectionViewFundYourAccount;

    @NonNull
    public final ListSelectionView listSelectionViewInvestDashboardCsContainer;

    @NonNull
    public final ListSelectionView listSelectionViewInvestDashboardEtfContainer;

    @NonNull
    public final ListSelectionView listSelectionViewInvestDashboardMonthlyStatements;

    @NonNull
    public final ListSelectionView listSelectionViewInvestDashboardTaxDocs;

    @NonNull
    public final ListSelectionView listSelectionViewInvestDashboardTradeConfirmations;

    @NonNull
    public final ListSelectionView listSelectionViewInvestDashboardViewInvestOptions;

    /**
     * Two separate RecyclerViews exist in the layout; bind only finds them, so adapters and layout
     * managers must be attached by the caller before they show anything.
     */
    @NonNull
    public final RecyclerView recyclerViewInvestDashboardAssets;

    @NonNull
    public final RecyclerView recyclerViewInvestDashboardRecurringInvestments;

    @NonNull
    public final RuleView ruleViewInvestDashboardCashToInvest;

    /**
     * The scroll container sits inside the SwipeRefreshLayout root; bind requires it, although the
     * code here never scrolls it.
     */
    @NonNull
    public final NestedScrollView scrollViewInvestDashboard;

    /**
     * Not found by id: bind casts the root view itself into this field, so it is identical to
     * rootView and to what getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textViewInvestDashboardGetRecommendationDescription;

    @NonNull
    public final TextView textViewInvestDashboardGetRecommendationTitle;

    @NonNull
    public final TextView textViewInvestDashboardNuggetTitle;

    @NonNull
    public final TextView textViewInvestDashboardPortfolioDown1;

    @NonNull
    public final TextView textViewInvestDashboardPortfolioDown2;

    @NonNull
    public final TextView textViewInvestDashboardRecommendedDescription;

    /**
     * Several recommendation text fields are AppCompatTextView while their older counterparts are
     * plain TextView; the declared type matches what bind's assignment target casts to, so
     * changing a view's class in the layout requires changing the field type too.
     */
    @NonNull
    public final AppCompatTextView textViewInvestDashboardRecommendedDescriptionNew;

    @NonNull
    public final AppCompatTextView textViewInvestDashboardRecommendedEtfFundTitle;

    @NonNull
    public final TextView textViewInvestDashboardRecommendedTitle;

    @NonNull
    public final AppCompatTextView textViewInvestDashboardRecommendedTitleNew;

    @NonNull
    public final TextView textViewInvestDashboardRecordsTitle;

    @NonNull
    public final TextView textViewInvestDashboardTitle1;

    @NonNull
    public final TextView textViewInvestDashboardTotalGainlossAmount;

    @NonNull
    public final TextView textViewInvestDashboardTotalGainlossHeader;

    @NonNull
    public final TextView textViewInvestDashboardTotalPercentage;

    @NonNull
    public final TextView textViewInvestDashboardYourInvestments;

    @NonNull
    public final TextView textViewRecurringInvestmentTitle;

    /**
     * Wraps an included centered-title layout in its own binding; the view behind it is the one
     * bind found under the titleViewCentered_investDashboard id.
     */
    @NonNull
    public final LayoutTitleViewCenteredBinding titleViewCenteredInvestDashboard;

    /**
     * The binding type comes from the UI library's databinding package rather than this module's,
     * so its fields are defined by that library's layout.
     */
    @NonNull
    public final GlUiKidTitleViewBinding titleViewInvestDashboard;

    /**
     * Another nested binding, wrapping the included warning item found under the
     * view_goodFaithViolation id.
     */
    @NonNull
    public final ItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found and is
     * non-null before construction.
     */
    private FragmentInvestDashboardBinding(@NonNull SwipeRefreshLayout rootView,
        @NonNull BannerView bannerView,
        @NonNull Barrier barrierInvestDashboardCashToInvestAndGoodFaithViolation,
        @NonNull Barrier barrierInvestDashboardTitles,
        @NonNull CardView cardViewInvestDashboardGetRecommendation,
        @NonNull CardView cardViewInvestDashboardNuggetSection,
        @NonNull CardView cardViewInvestDashboardRecommendedFund,
        @NonNull CardView cardViewInvestDashboardRecommendedFundNew,
        @NonNull ConstraintLayout constraintLayoutInvestDashboardMainContainer,
        @NonNull CreditCardRewardsView creditCardRewardsViewInvestDashboardComponent,
        @NonNull View dividerCashToInvestLayout,
        @NonNull AppCompatImageView imageViewInvestDashboardRecommendedEtfFundChart,
        @NonNull ComposeView investErrorComposeView,
        @NonNull LayoutAutofundingInfoCardBinding layoutAutofundingInfoCard,
        @NonNull LayoutRiEngagementCardViewBinding layoutEngagementCardView,
        @NonNull LayoutIndividualHoldingRowBinding layoutIndividualHoldingsRow,
        @NonNull ConstraintLayout layoutYourRecords,
        @NonNull LineDividerBinding lineDividerInvestDashboard,
        @NonNull LineDividerBinding lineDividerInvestDashboard2,
        @NonNull LineDividerBinding lineDividerInvestDashboardMonthlyStatements,
        @NonNull LineDividerBinding lineDividerInvestDashboardTradeConfirmations,
        @NonNull LineDividerBinding lineDividerInvestDashboardViewInvestOptions,
        @NonNull LinearLayout linearLayoutInvestDashboardCashToInvest,
        @NonNull LinearLayout linearLayoutInvestDashboardGetRecommendation,
        @NonNull LinearLayout linearLayoutInvestDashboardInfo,
        @NonNull LinearLayout linearLayoutInvestDashboardPortfolioDown,
        @NonNull LinearLayout linearLayoutInvestDashboardRecommendedEtf,
        @NonNull ListSelectionView listSelectionInvestDashboardInvestProfileContainer,
        @NonNull ListSelectionView listSelectionViewFundYourAccount,
        @NonNull ListSelectionView listSelectionViewInvestDashboardCsContainer,
        @NonNull ListSelectionView listSelectionViewInvestDashboardEtfContainer,
        @NonNull ListSelectionView listSelectionViewInvestDashboardMonthlyStatements,
        @NonNull ListSelectionView listSelectionViewInvestDashboardTaxDocs,
        @NonNull ListSelectionView listSelectionViewInvestDashboardTradeConfirmations,
        @NonNull ListSelectionView listSelectionViewInvestDashboardViewInvestOptions,
        @NonNull RecyclerView recyclerViewInvestDashboardAssets,
        @NonNull RecyclerView recyclerViewInvestDashboardRecurringInvestments,
        @NonNull RuleView ruleViewInvestDashboardCashToInvest,
        @NonNull NestedScrollView scrollViewInvestDashboard,
        @NonNull SwipeRefreshLayout swipeRefresh,
        @NonNull TextView textViewInvestDashboardGetRecommendationDescription,
        @NonNull TextView textViewInvestDashboardGetRecommendationTitle,
        @NonNull TextView textViewInvestDashboardNuggetTitle,
        @NonNull TextView textViewInvestDashboardPortfolioDown1,
        @NonNull TextView textViewInvestDashboardPortfolioDown2,
        @NonNull TextView textViewInvestDashboardRecommendedDescription,
        @NonNull AppCompatTextView textViewInvestDashboardRecommendedDescriptionNew,
        @NonNull AppCompatTextView textViewInvestDashboardRecommendedEtfFundTitle,
        @NonNull TextView textViewInvestDashboardRecommendedTitle,
        @NonNull AppCompatTextView textViewInvestDashboardRecommendedTitleNew,
        @NonNull TextView textViewInvestDashboardRecordsTitle,
        @NonNull TextView textViewInvestDashboardTitle1,
        @NonNull TextView textViewInvestDashboardTotalGainlossAmount,
        @NonNull TextView textViewInvestDashboardTotalGainlossHeader,
        @NonNull TextView textViewInvestDashboardTotalPercentage,
        @NonNull TextView textViewInvestDashboardYourInvestments,
        @NonNull TextView textViewRecurringInvestmentTitle,
        @NonNull LayoutTitleViewCenteredBinding titleViewCenteredInvestDashboard,
        @NonNull GlUiKidTitleViewBinding titleViewInvestDashboard,
        @NonNull ItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation) {
        // Each parameter is stored unchanged in the field of the same name. Many parameters share
        // a type (for example TextView or ListSelectionView), so two swapped arguments in bind
        // would still compile and silently bind the wrong views; keep field, parameter, assignment
        // and argument order in step when adding a view.
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.barrierInvestDashboardCashToInvestAndGoodFaithViolation = barrierInvestDashboardCashToInvestAndGoodFaithViolation;
        this.barrierInvestDashboardTitles = barrierInvestDashboardTitles;
        this.cardViewInvestDashboardGetRecommendation = cardViewInvestDashboardGetRecommendation;
        this.cardViewInvestDashboardNuggetSection = cardViewInvestDashboardNuggetSection;
        this.cardViewInvestDashboardRecommendedFund = cardViewInvestDashboardRecommendedFund;
        this.cardViewInvestDashboardRecommendedFundNew = cardViewInvestDashboardRecommendedFundNew;
        this.constraintLayoutInvestDashboardMainContainer = constraintLayoutInvestDashboardMainContainer;
        this.creditCardRewardsViewInvestDashboardComponent = creditCardRewardsViewInvestDashboardComponent;
        this.dividerCashToInvestLayout = dividerCashToInvestLayout;
        this.imageViewInvestDashboardRecommendedEtfFundChart = imageViewInvestDashboardRecommendedEtfFundChart;
        this.investErrorComposeView = investErrorComposeView;
        this.layoutAutofundingInfoCard = layoutAutofundingInfoCard;
        this.layoutEngagementCardView = layoutEngagementCardView;
        this.layoutIndividualHoldingsRow = layoutIndividualHoldingsRow;
        this.layoutYourRecords = layoutYourRecords;
        this.lineDividerInvestDashboard = lineDividerInvestDashboard;
        this.lineDividerInvestDashboard2 = lineDividerInvestDashboard2;
        this.lineDividerInvestDashboardMonthlyStatements = lineDividerInvestDashboardMonthlyStatements;
        this.lineDividerInvestDashboardTradeConfirmations = lineDividerInvestDashboardTradeConfirmations;
        this.lineDividerInvestDashboardViewInvestOptions = lineDividerInvestDashboardViewInvestOptions;
        this.linearLayoutInvestDashboardCashToInvest = linearLayoutInvestDashboardCashToInvest;
        this.linearLayoutInvestDashboardGetRecommendation = linearLayoutInvestDashboardGetRecommendation;
        this.linearLayoutInvestDashboardInfo = linearLayoutInvestDashboardInfo;
        this.linearLayoutInvestDashboardPortfolioDown = linearLayoutInvestDashboardPortfolioDown;
        this.linearLayoutInvestDashboardRecommendedEtf = linearLayoutInvestDashboardRecommendedEtf;
        this.listSelectionInvestDashboardInvestProfileContainer = listSelectionInvestDashboardInvestProfileContainer;
        this.listSelectionViewFundYourAccount = listSelectionViewFundYourAccount;
        this.listSelectionViewInvestDashboardCsContainer = listSelectionViewInvestDashboardCsContainer;
        this.listSelectionViewInvestDashboardEtfContainer = listSelectionViewInvestDashboardEtfContainer;
        this.listSelectionViewInvestDashboardMonthlyStatements = listSelectionViewInvestDashboardMonthlyStatements;
        this.listSelectionViewInvestDashboardTaxDocs = listSelectionViewInvestDashboardTaxDocs;
        this.listSelectionViewInvestDashboardTradeConfirmations = listSelectionViewInvestDashboardTradeConfirmations;
        this.listSelectionViewInvestDashboardViewInvestOptions = listSelectionViewInvestDashboardViewInvestOptions;
        this.recyclerViewInvestDashboardAssets = recyclerViewInvestDashboardAssets;
        this.recyclerViewInvestDashboardRecurringInvestments = recyclerViewInvestDashboardRecurringInvestments;
        this.ruleViewInvestDashboardCashToInvest = ruleViewInvestDashboardCashToInvest;
        this.scrollViewInvestDashboard = scrollViewInvestDashboard;
        this.swipeRefresh = swipeRefresh;
        this.textViewInvestDashboardGetRecommendationDescription = textViewInvestDashboardGetRecommendationDescription;
        this.textViewInvestDashboardGetRecommendationTitle = textViewInvestDashboardGetRecommendationTitle;
        this.textViewInvestDashboardNuggetTitle = textViewInvestDashboardNuggetTitle;
        this.textViewInvestDashboardPortfolioDown1 = textViewInvestDashboardPortfolioDown1;
        this.textViewInvestDashboardPortfolioDown2 = textViewInvestDashboardPortfolioDown2;
        this.textViewInvestDashboardRecommendedDescription = textViewInvestDashboardRecommendedDescription;
        this.textViewInvestDashboardRecommendedDescriptionNew = textViewInvestDashboardRecommendedDescriptionNew;
        this.textViewInvestDashboardRecommendedEtfFundTitle = textViewInvestDashboardRecommendedEtfFundTitle;
        this.textViewInvestDashboardRecommendedTitle = textViewInvestDashboardRecommendedTitle;
        this.textViewInvestDashboardRecommendedTitleNew = textViewInvestDashboardRecommendedTitleNew;
        this.textViewInvestDashboardRecordsTitle = textViewInvestDashboardRecordsTitle;
        this.textViewInvestDashboardTitle1 = textViewInvestDashboardTitle1;
        this.textViewInvestDashboardTotalGainlossAmount = textViewInvestDashboardTotalGainlossAmount;
        this.textViewInvestDashboardTotalGainlossHeader = textViewInvestDashboardTotalGainlossHeader;
        this.textViewInvestDashboardTotalPercentage = textViewInvestDashboardTotalPercentage;
        this.textViewInvestDashboardYourInvestments = textViewInvestDashboardYourInvestments;
        this.textViewRecurringInvestmentTitle = textViewRecurringInvestmentTitle;
        this.titleViewCenteredInvestDashboard = titleViewCenteredInvestDashboard;
        this.titleViewInvestDashboard = titleViewInvestDashboard;
        this.viewGoodFaithViolation = viewGoodFaithViolation;
    }

    /**
     * Returns the SwipeRefreshLayout root, the same object as the swipeRefresh field, typed
     * narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and no attachment; the caller must add getRoot
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentInvestDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root from a
        // parent, so the root's own layout_width and layout_height attributes are not applied
        // until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * The usual entry point for fragments, which pass their container and false so the fragment
     * manager attaches the root later.
     */
    @NonNull
    public static FragmentInvestDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches manually afterwards, because inflating
        // with attach true would return the parent instead of the inflated root, and bind needs
        // the root. A non-null parent is still used to create matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_invest_dashboard, parent, false);
        // When attachToParent is true, parent must be non-null; the root is appended as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a failed lookup throws with the root already
        // added to the parent.
        return bind(root);
    }

    /**
     * Can be used on any view inflated from this layout, such as one inflated elsewhere. The root
     * must be a SwipeRefreshLayout, and each id looked up below must exist among its descendants;
     * otherwise it throws instead of returning.
     */
    @NonNull
    public static FragmentInvestDashboardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A labeled block gives every failed lookup one exit: a break skips the return at the end
        // and lands on the throw after the block, with id still holding the id that was just
        // tried. For example, if bannerView is found but the first barrier is not, id equals
        // R.id.barrier_investDashboard_cashToInvest_and_GoodFaithViolation at the break, and that
        // name appears in the exception message.
        missingId: {
            id = R.id.bannerView;
            // The generic lookup returns whatever view carries the id, cast to the declared local
            // type; a view with the right id but a different class fails with ClassCastException
            // here rather than taking the missing-id path.
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields and constructor parameters, which is
            // alphabetical by field name. If two views are missing, the error names the earlier
            // one in this sequence.
            id = R.id.barrier_investDashboard_cashToInvest_and_GoodFaithViolation;
            Barrier barrierInvestDashboardCashToInvestAndGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
            if (barrierInvestDashboardCashToInvestAndGoodFaithViolation == null) {
                break missingId;
            }

            id = R.id.barrier_investDashboard_titles;
            Barrier barrierInvestDashboardTitles = ViewBindings.findChildViewById(rootView, id);
            if (barrierInvestDashboardTitles == null) {
                break missingId;
            }

            id = R.id.cardView_investDashboard_getRecommendation;
            CardView cardViewInvestDashboardGetRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (cardViewInvestDashboardGetRecommendation == null) {
                break missingId;
            }

            id = R.id.cardView_investDashboard_nuggetSection;
            CardView cardViewInvestDashboardNuggetSection = ViewBindings.findChildViewById(rootView, id);
            if (cardViewInvestDashboardNuggetSection == null) {
                break missingId;
            }

            id = R.id.cardView_investDashboard_recommendedFund;
            CardView cardViewInvestDashboardRecommendedFund = ViewBindings.findChildViewById(rootView, id);
            if (cardViewInvestDashboardRecommendedFund == null) {
                break missingId;
            }

            id = R.id.cardView_investDashboard_recommendedFundNew;
            CardView cardViewInvestDashboardRecommendedFundNew = ViewBindings.findChildViewById(rootView, id);
            if (cardViewInvestDashboardRecommendedFundNew == null) {
                break missingId;
            }

            // The main container is required even though it only groups other views here; removing
            // it from the layout breaks bind for every caller.
            id = R.id.constraintLayout_investDashboard_mainContainer;
            ConstraintLayout constraintLayoutInvestDashboardMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutInvestDashboardMainContainer == null) {
                break missingId;
            }

            id = R.id.creditCardRewardsView_investDashboard_component;
            CreditCardRewardsView creditCardRewardsViewInvestDashboardComponent = ViewBindings.findChildViewById(rootView, id);
            if (creditCardRewardsViewInvestDashboardComponent == null) {
                break missingId;
            }

            id = R.id.divider_cashToInvest_layout;
            View dividerCashToInvestLayout = ViewBindings.findChildViewById(rootView, id);
            if (dividerCashToInvestLayout == null) {
                break missingId;
            }

            id = R.id.imageView_investDashboard_recommendedEtfFundChart;
            AppCompatImageView imageViewInvestDashboardRecommendedEtfFundChart = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInvestDashboardRecommendedEtfFundChart == null) {
                break missingId;
            }

            // Found like any other view; no Compose content is set here, so until a caller sets
            // some the view shows nothing.
            id = R.id.invest_error_compose_view;
            ComposeView investErrorComposeView = ViewBindings.findChildViewById(rootView, id);
            if (investErrorComposeView == null) {
                break missingId;
            }

            id = R.id.layout_autofundingInfoCard;
            // Included layouts are first found as a plain View by the id on the include, and then
            // wrapped by the nested binding type's bind method on the next line.
            View layoutAutofundingInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutofundingInfoCard == null) {
                break missingId;
            }
            // Nested binding happens right after the null check, so its root is known to be
            // non-null when it is bound.
            LayoutAutofundingInfoCardBinding binding_layoutAutofundingInfoCard = LayoutAutofundingInfoCardBinding.bind(layoutAutofundingInfoCard);

            id = R.id.layout_engagementCardView;
            View layoutEngagementCardView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEngagementCardView == null) {
                break missingId;
            }
            LayoutRiEngagementCardViewBinding binding_layoutEngagementCardView = LayoutRiEngagementCardViewBinding.bind(layoutEngagementCardView);

            id = R.id.layout_individualHoldingsRow;
            View layoutIndividualHoldingsRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndividualHoldingsRow == null) {
                break missingId;
            }
            LayoutIndividualHoldingRowBinding binding_layoutIndividualHoldingsRow = LayoutIndividualHoldingRowBinding.bind(layoutIndividualHoldingsRow);

            // Bound directly as a ConstraintLayout, with no nested binding step.
            id = R.id.layout_your_records;
            ConstraintLayout layoutYourRecords = ViewBindings.findChildViewById(rootView, id);
            if (layoutYourRecords == null) {
                break missingId;
            }

            id = R.id.lineDivider_investDashboard;
            View lineDividerInvestDashboard = ViewBindings.findChildViewById(rootView, id);
            if (lineDividerInvestDashboard == null) {
                break missingId;
            }
            // The same LineDividerBinding.bind is applied to each of the five divider ids in turn,
            // producing five independent binding objects.
            LineDividerBinding binding_lineDividerInvestDashboard = LineDividerBinding.bind(lineDividerInvestDashboard);

            id = R.id.lineDivider_investDashboard_2;
            View lineDividerInvestDashboard2 = ViewBindings.findChildViewById(rootView, id);
            if (lineDividerInvestDashboard2 == null) {
                break missingId;
            }
            LineDividerBinding binding_lineDividerInvestDashboard2 = LineDividerBinding.bind(lineDividerInvestDashboard2);

            id = R.id.lineDivider_investDashboard_monthlyStatements;
            View lineDividerInvestDashboardMonthlyStatements = ViewBindings.findChildViewById(rootView, id);
            if (lineDividerInvestDashboardMonthlyStatements == null) {
                break missingId;
            }
            LineDividerBinding binding_lineDividerInvestDashboardMonthlyStatements = LineDividerBinding.bind(lineDividerInvestDashboardMonthlyStatements);

            id = R.id.lineDivider_investDashboard_tradeConfirmations;
            View lineDividerInvestDashboardTradeConfirmations = ViewBindings.findChildViewById(rootView, id);
            if (lineDividerInvestDashboardTradeConfirmations == null) {
                break missingId;
            }
            LineDividerBinding binding_lineDividerInvestDashboardTradeConfirmations = LineDividerBinding.bind(lineDividerInvestDashboardTradeConfirmations);

            id = R.id.lineDivider_investDashboard_viewInvestOptions;
            View lineDividerInvestDashboardViewInvestOptions = ViewBindings.findChildViewById(rootView, id);
            if (lineDividerInvestDashboardViewInvestOptions == null) {
                break missingId;
            }
            LineDividerBinding binding_lineDividerInvestDashboardViewInvestOptions = LineDividerBinding.bind(lineDividerInvestDashboardViewInvestOptions);

            id = R.id.linearLayout_investDashboard_cashToInvest;
            LinearLayout linearLayoutInvestDashboardCashToInvest = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutInvestDashboardCashToInvest == null) {
                break missingId;
            }

            id = R.id.linearLayout_investDashboard_getRecommendation;
            LinearLayout linearLayoutInvestDashboardGetRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutInvestDashboardGetRecommendation == null) {
                break missingId;
            }

            id = R.id.linearLayout_investDashboard_info;
            LinearLayout linearLayoutInvestDashboardInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutInvestDashboardInfo == null) {
                break missingId;
            }

            id = R.id.linearLayout_investDashboard_portfolioDown;
            LinearLayout linearLayoutInvestDashboardPortfolioDown = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutInvestDashboardPortfolioDown == null) {
                break missingId;
            }

            id = R.id.linearLayout_investDashboard_recommendedEtf;
            LinearLayout linearLayoutInvestDashboardRecommendedEtf = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutInvestDashboardRecommendedEtf == null) {
                break missingId;
            }

            // This field name starts with listSelection rather than listSelectionView, and the id
            // matches that spelling, so renaming either one alone would break the lookup.
            id = R.id.listSelection_investDashboard_investProfileContainer;
            ListSelectionView listSelectionInvestDashboardInvestProfileContainer = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionInvestDashboardInvestProfileContainer == null) {
                break missingId;
            }

            id = R.id.listSelectionView_fundYourAccount;
            ListSelectionView listSelectionViewFundYourAccount = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewFundYourAccount == null) {
                break missingId;
            }

            id = R.id.listSelectionView_investDashboard_csContainer;
            ListSelectionView listSelectionViewInvestDashboardCsContainer = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewInvestDashboardCsContainer == null) {
                break missingId;
            }

            id = R.id.listSelectionView_investDashboard_etfContainer;
            ListSelectionView listSelectionViewInvestDashboardEtfContainer = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewInvestDashboardEtfContainer == null) {
                break missingId;
            }

            id = R.id.listSelectionView_investDashboard_monthlyStatements;
            ListSelectionView listSelectionViewInvestDashboardMonthlyStatements = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewInvestDashboardMonthlyStatements == null) {
                break missingId;
            }

            id = R.id.listSelectionView_investDashboard_taxDocs;
            ListSelectionView listSelectionViewInvestDashboardTaxDocs = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewInvestDashboardTaxDocs == null) {
                break missingId;
            }

            id = R.id.listSelectionView_investDashboard_tradeConfirmations;
            ListSelectionView listSelectionViewInvestDashboardTradeConfirmations = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewInvestDashboardTradeConfirmations == null) {
                break missingId;
            }

            id = R.id.listSelectionView_investDashboard_viewInvestOptions;
            ListSelectionView listSelectionViewInvestDashboardViewInvestOptions = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewInvestDashboardViewInvestOptions == null) {
                break missingId;
            }

            // Only presence is checked; the RecyclerView has no adapter at this point.
            id = R.id.recyclerView_investDashboard_assets;
            RecyclerView recyclerViewInvestDashboardAssets = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInvestDashboardAssets == null) {
                break missingId;
            }

            id = R.id.recyclerView_investDashboard_recurringInvestments;
            RecyclerView recyclerViewInvestDashboardRecurringInvestments = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInvestDashboardRecurringInvestments == null) {
                break missingId;
            }

            id = R.id.ruleView_investDashboard_cashToInvest;
            RuleView ruleViewInvestDashboardCashToInvest = ViewBindings.findChildViewById(rootView, id);
            if (ruleViewInvestDashboardCashToInvest == null) {
                break missingId;
            }

            // This is the last lookup before the root cast below, so a missing scroll view is
            // reported before any problem with the root's type would surface.
            id = R.id.scrollView_investDashboard;
            NestedScrollView scrollViewInvestDashboard = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewInvestDashboard == null) {
                break missingId;
            }

            // The root is cast, not looked up, because swipeRefresh is the root itself; if the
            // root is some other class, this cast throws ClassCastException, and it runs only
            // after all earlier lookups have succeeded.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.textView_investDashboard_getRecommendationDescription;
            TextView textViewInvestDashboardGetRecommendationDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardGetRecommendationDescription == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_getRecommendationTitle;
            TextView textViewInvestDashboardGetRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardGetRecommendationTitle == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_nuggetTitle;
            TextView textViewInvestDashboardNuggetTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardNuggetTitle == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_portfolioDown1;
            TextView textViewInvestDashboardPortfolioDown1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardPortfolioDown1 == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_portfolioDown2;
            TextView textViewInvestDashboardPortfolioDown2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardPortfolioDown2 == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_recommendedDescription;
            TextView textViewInvestDashboardRecommendedDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardRecommendedDescription == null) {
                break missingId;
            }

            // The local type is AppCompatTextView, so the layout must declare this view as that
            // class or a subclass for the cast to hold.
            id = R.id.textView_investDashboard_recommendedDescriptionNew;
            AppCompatTextView textViewInvestDashboardRecommendedDescriptionNew = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardRecommendedDescriptionNew == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_recommendedEtfFundTitle;
            AppCompatTextView textViewInvestDashboardRecommendedEtfFundTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardRecommendedEtfFundTitle == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_recommendedTitle;
            TextView textViewInvestDashboardRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardRecommendedTitle == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_recommendedTitleNew;
            AppCompatTextView textViewInvestDashboardRecommendedTitleNew = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardRecommendedTitleNew == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_recordsTitle;
            TextView textViewInvestDashboardRecordsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardRecordsTitle == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_title1;
            TextView textViewInvestDashboardTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardTitle1 == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_totalGainlossAmount;
            TextView textViewInvestDashboardTotalGainlossAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardTotalGainlossAmount == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_totalGainlossHeader;
            TextView textViewInvestDashboardTotalGainlossHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardTotalGainlossHeader == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_totalPercentage;
            TextView textViewInvestDashboardTotalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardTotalPercentage == null) {
                break missingId;
            }

            id = R.id.textView_investDashboard_yourInvestments;
            TextView textViewInvestDashboardYourInvestments = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvestDashboardYourInvestments == null) {
                break missingId;
            }

            id = R.id.textView_recurringInvestmentTitle;
            TextView textViewRecurringInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecurringInvestmentTitle == null) {
                break missingId;
            }

            // The two title bindings come from different types: this one is local to the module,
            // while the next is the UI library's binding type.
            id = R.id.titleViewCentered_investDashboard;
            View titleViewCenteredInvestDashboard = ViewBindings.findChildViewById(rootView, id);
            if (titleViewCenteredInvestDashboard == null) {
                break missingId;
            }
            LayoutTitleViewCenteredBinding binding_titleViewCenteredInvestDashboard = LayoutTitleViewCenteredBinding.bind(titleViewCenteredInvestDashboard);

            id = R.id.titleView_investDashboard;
            View titleViewInvestDashboard = ViewBindings.findChildViewById(rootView, id);
            if (titleViewInvestDashboard == null) {
                break missingId;
            }
            GlUiKidTitleViewBinding binding_titleViewInvestDashboard = GlUiKidTitleViewBinding.bind(titleViewInvestDashboard);

            // The last lookup; once it succeeds, every required view has been found and the return
            // below is reached.
            id = R.id.view_goodFaithViolation;
            View viewGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
            if (viewGoodFaithViolation == null) {
                break missingId;
            }
            // Wraps the warning item view in its nested binding before it is passed to the
            // constructor.
            ItemInvestGoodFaithViolationWarningBinding binding_viewGoodFaithViolation = ItemInvestGoodFaithViolationWarningBinding.bind(viewGoodFaithViolation);

            // Reached only when no break fired. The root is cast to SwipeRefreshLayout a second
            // time for the private rootView parameter, separate from the swipeRefresh local,
            // though both refer to the same object.
            return new FragmentInvestDashboardBinding((SwipeRefreshLayout) rootView, bannerView,
                barrierInvestDashboardCashToInvestAndGoodFaithViolation,
                barrierInvestDashboardTitles, cardViewInvestDashboardGetRecommendation,
                cardViewInvestDashboardNuggetSection, cardViewInvestDashboardRecommendedFund,
                cardViewInvestDashboardRecommendedFundNew,
                constraintLayoutInvestDashboardMainContainer,
                creditCardRewardsViewInvestDashboardComponent, dividerCashToInvestLayout,
                imageViewInvestDashboardRecommendedEtfFundChart, investErrorComposeView,
                binding_layoutAutofundingInfoCard, binding_layoutEngagementCardView,
                binding_layoutIndividualHoldingsRow, layoutYourRecords,
                binding_lineDividerInvestDashboard, binding_lineDividerInvestDashboard2,
                binding_lineDividerInvestDashboardMonthlyStatements,
                binding_lineDividerInvestDashboardTradeConfirmations,
                binding_lineDividerInvestDashboardViewInvestOptions,
                linearLayoutInvestDashboardCashToInvest, linearLayoutInvestDashboardGetRecommendation,
                linearLayoutInvestDashboardInfo, linearLayoutInvestDashboardPortfolioDown,
                linearLayoutInvestDashboardRecommendedEtf,
                listSelectionInvestDashboardInvestProfileContainer,
                listSelectionViewFundYourAccount, listSelectionViewInvestDashboardCsContainer,
                listSelectionViewInvestDashboardEtfContainer,
                listSelectionViewInvestDashboardMonthlyStatements,
                listSelectionViewInvestDashboardTaxDocs,
                listSelectionViewInvestDashboardTradeConfirmations,
                listSelectionViewInvestDashboardViewInvestOptions,
                recyclerViewInvestDashboardAssets, recyclerViewInvestDashboardRecurringInvestments,
                ruleViewInvestDashboardCashToInvest, scrollViewInvestDashboard, swipeRefresh,
                textViewInvestDashboardGetRecommendationDescription,
                textViewInvestDashboardGetRecommendationTitle, textViewInvestDashboardNuggetTitle,
                textViewInvestDashboardPortfolioDown1, textViewInvestDashboardPortfolioDown2,
                textViewInvestDashboardRecommendedDescription,
                textViewInvestDashboardRecommendedDescriptionNew,
                textViewInvestDashboardRecommendedEtfFundTitle,
                textViewInvestDashboardRecommendedTitle, textViewInvestDashboardRecommendedTitleNew,
                textViewInvestDashboardRecordsTitle, textViewInvestDashboardTitle1,
                textViewInvestDashboardTotalGainlossAmount,
                textViewInvestDashboardTotalGainlossHeader,
                textViewInvestDashboardTotalPercentage, textViewInvestDashboardYourInvestments,
                textViewRecurringInvestmentTitle, binding_titleViewCenteredInvestDashboard,
                binding_titleViewInvestDashboard, binding_viewGoodFaithViolation);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name in package:type/entry form, so the message is readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals that a view required by this binding is absent from the
        // inflated tree; the message ends with the resource name of the first id in lookup order
        // that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
