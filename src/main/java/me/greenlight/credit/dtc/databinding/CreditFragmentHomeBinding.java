/*
 * Wraps an inflated credit home layout whose root is a swipe-to-refresh container. Its child views
 * and nested layout bindings are exposed as final fields. The static inflate methods inflate the
 * layout resource and pass the root to bind. bind looks up each required child by ID in a fixed
 * order and wraps included layouts in their own binding classes. It calls the private constructor
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first ID
 * it could not find.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.GLMessageView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;
import me.greenlight.credit.home.monthlyspending.CreditMonthlySpendingView;
import me.greenlight.credit.home.payment.CreditPaymentView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so one binding describes one inflated view tree for its whole life, and a fresh inflate or
 * bind is needed for a new tree.
 */
public final class CreditFragmentHomeBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshCreditHomeContainer: bind casts the root to SwipeRefreshLayout
   * and passes it into both constructor parameters, so getRoot and that field return one instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ComposeView composeViewCreditHomeRecentTransactions;

  @NonNull
  public final ComposeView composeViewCreditHomeTerminatedStatus;

  /**
   * The three barriers and the two groups below are required just like the visible views: a layout
   * lacking any of them makes bind throw, even though they are layout helpers rather than content.
   */
  @NonNull
  public final Barrier creditHomeBarrierPayments;

  @NonNull
  public final Barrier creditHomeBarrierRewards;

  @NonNull
  public final Barrier creditHomeBarrierStatements;

  @NonNull
  public final CreditMonthlySpendingView creditMonthlySpendingViewCreditHome;

  @NonNull
  public final CreditPaymentView creditPaymentViewCreditHomePayment;

  @NonNull
  public final GLMessageView glMessageViewComponent;

  @NonNull
  public final Group groupComponentsWarningBanners;

  @NonNull
  public final Group groupLayoutContent;

  /**
   * The fields from here through layoutFamilySpendingComponent hold bindings of included layouts
   * rather than views. Each one wraps the child view that bind found under the matching ID, and
   * its own fields reach into that included layout.
   */
  @NonNull
  public final CreditLayoutAddAuthorizedUserTileBinding layoutAddAuthorizedUserTile;

  @NonNull
  public final CreditLayoutHomeInvestRewardBinding layoutAutoInvestRewards;

  @NonNull
  public final CreditLayoutHomeAutopayBinding layoutAutoPayComponent;

  @NonNull
  public final CreditLayoutBlogPostTileBinding layoutBlogPost;

  @NonNull
  public final CreditCardFulfillmentStatusComponentBinding layoutCardFulfillmentStatus;

  @NonNull
  public final CreditLayoutCardComponentBinding layoutCreditCardComponent;

  @NonNull
  public final CreditLayoutRewardComponentBinding layoutCreditRewardComponent;

  @NonNull
  public final CreditLayoutStatementBinding layoutCreditStatementComponent;

  @NonNull
  public final CreditLayoutFamilySpendingComponentBinding layoutFamilySpendingComponent;

  /**
   * Looked up by ID like the other children, unlike the swipe container below, which is the root
   * itself.
   */
  @NonNull
  public final ScrollView scrollViewCreditHome;

  /**
   * Not a child view: bind assigns the root itself here. Any change made through this field, such
   * as stopping the refresh indicator, acts on the same layout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshCreditHomeContainer;

  @NonNull
  public final AppCompatTextView textViewCreditHomeHeader;

  @NonNull
  public final WarningBanner warningBannerComponent;

  @NonNull
  public final WarningBanner warningBannerCreditHomeFamilySpending;

  @NonNull
  public final WarningBanner warningBannerCreditHomePaymentError;

  @NonNull
  public final WarningBanner warningBannerCreditHomeRecentTransactionsError;

  @NonNull
  public final WarningBanner warningBannerCreditHomeRewardsError;

  @NonNull
  public final WarningBanner warningBannerCreditHomeStatementsError;

  /**
   * Stores the references bind resolved. The arguments are positional and several share a type, so
   * the call in bind must keep the same order as this list. For example, the six WarningBanner
   * parameters would swap silently if two were reordered, and nothing would fail at compile time.
   */
  private CreditFragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComposeView composeViewCreditHomeRecentTransactions,
      @NonNull ComposeView composeViewCreditHomeTerminatedStatus,
      @NonNull Barrier creditHomeBarrierPayments, @NonNull Barrier creditHomeBarrierRewards,
      @NonNull Barrier creditHomeBarrierStatements,
      @NonNull CreditMonthlySpendingView creditMonthlySpendingViewCreditHome,
      @NonNull CreditPaymentView creditPaymentViewCreditHomePayment,
      @NonNull GLMessageView glMessageViewComponent,
      @NonNull Group groupComponentsWarningBanners, @NonNull Group groupLayoutContent,
      @NonNull CreditLayoutAddAuthorizedUserTileBinding layoutAddAuthorizedUserTile,
      @NonNull CreditLayoutHomeInvestRewardBinding layoutAutoInvestRewards,
      @NonNull CreditLayoutHomeAutopayBinding layoutAutoPayComponent,
      @NonNull CreditLayoutBlogPostTileBinding layoutBlogPost,
      @NonNull CreditCardFulfillmentStatusComponentBinding layoutCardFulfillmentStatus,
      @NonNull CreditLayoutCardComponentBinding layoutCreditCardComponent,
      @NonNull CreditLayoutRewardComponentBinding layoutCreditRewardComponent,
      @NonNull CreditLayoutStatementBinding layoutCreditStatementComponent,
      @NonNull CreditLayoutFamilySpendingComponentBinding layoutFamilySpendingComponent,
      @NonNull ScrollView scrollViewCreditHome,
      @NonNull SwipeRefreshLayout swipeRefreshCreditHomeContainer,
      @NonNull AppCompatTextView textViewCreditHomeHeader,
      @NonNull WarningBanner warningBannerComponent,
      @NonNull WarningBanner warningBannerCreditHomeFamilySpending,
      @NonNull WarningBanner warningBannerCreditHomePaymentError,
      @NonNull WarningBanner warningBannerCreditHomeRecentTransactionsError,
      @NonNull WarningBanner warningBannerCreditHomeRewardsError,
      @NonNull WarningBanner warningBannerCreditHomeStatementsError) {
    this.rootView = rootView;
    this.composeViewCreditHomeRecentTransactions = composeViewCreditHomeRecentTransactions;
    this.composeViewCreditHomeTerminatedStatus = composeViewCreditHomeTerminatedStatus;
    this.creditHomeBarrierPayments = creditHomeBarrierPayments;
    this.creditHomeBarrierRewards = creditHomeBarrierRewards;
    this.creditHomeBarrierStatements = creditHomeBarrierStatements;
    this.creditMonthlySpendingViewCreditHome = creditMonthlySpendingViewCreditHome;
    this.creditPaymentViewCreditHomePayment = creditPaymentViewCreditHomePayment;
    this.glMessageViewComponent = glMessageViewComponent;
    this.groupComponentsWarningBanners = groupComponentsWarningBanners;
    this.groupLayoutContent = groupLayoutContent;
    this.layoutAddAuthorizedUserTile = layoutAddAuthorizedUserTile;
    this.layoutAutoInvestRewards = layoutAutoInvestRewards;
    this.layoutAutoPayComponent = layoutAutoPayComponent;
    this.layoutBlogPost = layoutBlogPost;
    this.layoutCardFulfillmentStatus = layoutCardFulfillmentStatus;
    this.layoutCreditCardComponent = layoutCreditCardComponent;
    this.layoutCreditRewardComponent = layoutCreditRewardComponent;
    this.layoutCreditStatementComponent = layoutCreditStatementComponent;
    this.layoutFamilySpendingComponent = layoutFamilySpendingComponent;
    this.scrollViewCreditHome = scrollViewCreditHome;
    this.swipeRefreshCreditHomeContainer = swipeRefreshCreditHomeContainer;
    this.textViewCreditHomeHeader = textViewCreditHomeHeader;
    this.warningBannerComponent = warningBannerComponent;
    this.warningBannerCreditHomeFamilySpending = warningBannerCreditHomeFamilySpending;
    this.warningBannerCreditHomePaymentError = warningBannerCreditHomePaymentError;
    this.warningBannerCreditHomeRecentTransactionsError = warningBannerCreditHomeRecentTransactionsError;
    this.warningBannerCreditHomeRewardsError = warningBannerCreditHomeRewardsError;
    this.warningBannerCreditHomeStatementsError = warningBannerCreditHomeStatementsError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated standalone. With no parent,
    // LayoutInflater does not turn the root's layout_ attributes into LayoutParams; the caller's
    // container sets them when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; bind needs that root to cast it. The parent, if given, only supplies
    // LayoutParams, and attaching is then done by hand. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.credit_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path at
    // the end. id is assigned before each lookup, so after a break it names exactly the view that
    // was missing. Lookups run in this fixed order and stop at the first miss, so only one missing
    // ID is reported even when several are absent.
    missingId: {
      id = R.id.composeView_creditHome_recentTransactions;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when none matches. The result is assigned to the declared type, so a view of a different
      // class under this ID fails with ClassCastException instead of taking the null branch.
      ComposeView composeViewCreditHomeRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (composeViewCreditHomeRecentTransactions == null) {
        break missingId;
      }

      id = R.id.composeView_creditHome_terminatedStatus;
      ComposeView composeViewCreditHomeTerminatedStatus = ViewBindings.findChildViewById(rootView, id);
      if (composeViewCreditHomeTerminatedStatus == null) {
        break missingId;
      }

      id = R.id.creditHome_barrier_payments;
      Barrier creditHomeBarrierPayments = ViewBindings.findChildViewById(rootView, id);
      if (creditHomeBarrierPayments == null) {
        break missingId;
      }

      id = R.id.creditHome_barrier_rewards;
      Barrier creditHomeBarrierRewards = ViewBindings.findChildViewById(rootView, id);
      if (creditHomeBarrierRewards == null) {
        break missingId;
      }

      id = R.id.creditHome_barrier_statements;
      Barrier creditHomeBarrierStatements = ViewBindings.findChildViewById(rootView, id);
      if (creditHomeBarrierStatements == null) {
        break missingId;
      }

      id = R.id.creditMonthlySpendingView_creditHome;
      CreditMonthlySpendingView creditMonthlySpendingViewCreditHome = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlySpendingViewCreditHome == null) {
        break missingId;
      }

      id = R.id.creditPaymentView_creditHome_payment;
      CreditPaymentView creditPaymentViewCreditHomePayment = ViewBindings.findChildViewById(rootView, id);
      if (creditPaymentViewCreditHomePayment == null) {
        break missingId;
      }

      id = R.id.glMessageView_component;
      GLMessageView glMessageViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (glMessageViewComponent == null) {
        break missingId;
      }

      id = R.id.group_componentsWarningBanners;
      Group groupComponentsWarningBanners = ViewBindings.findChildViewById(rootView, id);
      if (groupComponentsWarningBanners == null) {
        break missingId;
      }

      id = R.id.group_layoutContent;
      Group groupLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutContent == null) {
        break missingId;
      }

      // Included layouts are first found as plain View, so this step checks only that the include
      // is present. The view is then handed to the included layout's own binding class, whose bind
      // resolves that layout's children before this method moves on to the next ID.
      id = R.id.layout_addAuthorizedUser_tile;
      View layoutAddAuthorizedUserTile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAuthorizedUserTile == null) {
        break missingId;
      }
      // Anything this nested bind throws is not caught here. It leaves this method directly,
      // bypassing the missingId path below, and no binding for this screen is returned.
      CreditLayoutAddAuthorizedUserTileBinding binding_layoutAddAuthorizedUserTile = CreditLayoutAddAuthorizedUserTileBinding.bind(layoutAddAuthorizedUserTile);

      id = R.id.layout_autoInvestRewards;
      View layoutAutoInvestRewards = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoInvestRewards == null) {
        break missingId;
      }
      CreditLayoutHomeInvestRewardBinding binding_layoutAutoInvestRewards = CreditLayoutHomeInvestRewardBinding.bind(layoutAutoInvestRewards);

      id = R.id.layout_autoPay_component;
      View layoutAutoPayComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayComponent == null) {
        break missingId;
      }
      CreditLayoutHomeAutopayBinding binding_layoutAutoPayComponent = CreditLayoutHomeAutopayBinding.bind(layoutAutoPayComponent);

      id = R.id.layout_blogPost;
      View layoutBlogPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlogPost == null) {
        break missingId;
      }
      CreditLayoutBlogPostTileBinding binding_layoutBlogPost = CreditLayoutBlogPostTileBinding.bind(layoutBlogPost);

      id = R.id.layout_cardFulfillmentStatus;
      View layoutCardFulfillmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardFulfillmentStatus == null) {
        break missingId;
      }
      CreditCardFulfillmentStatusComponentBinding binding_layoutCardFulfillmentStatus = CreditCardFulfillmentStatusComponentBinding.bind(layoutCardFulfillmentStatus);

      id = R.id.layout_creditCard_component;
      View layoutCreditCardComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardComponent == null) {
        break missingId;
      }
      CreditLayoutCardComponentBinding binding_layoutCreditCardComponent = CreditLayoutCardComponentBinding.bind(layoutCreditCardComponent);

      id = R.id.layout_creditReward_component;
      View layoutCreditRewardComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditRewardComponent == null) {
        break missingId;
      }
      CreditLayoutRewardComponentBinding binding_layoutCreditRewardComponent = CreditLayoutRewardComponentBinding.bind(layoutCreditRewardComponent);

      id = R.id.layout_creditStatementComponent;
      View layoutCreditStatementComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditStatementComponent == null) {
        break missingId;
      }
      CreditLayoutStatementBinding binding_layoutCreditStatementComponent = CreditLayoutStatementBinding.bind(layoutCreditStatementComponent);

      id = R.id.layout_familySpending_component;
      View layoutFamilySpendingComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilySpendingComponent == null) {
        break missingId;
      }
      CreditLayoutFamilySpendingComponentBinding binding_layoutFamilySpendingComponent = CreditLayoutFamilySpendingComponentBinding.bind(layoutFamilySpendingComponent);

      id = R.id.scrollView_creditHome;
      ScrollView scrollViewCreditHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCreditHome == null) {
        break missingId;
      }

      // The container is not looked up by ID, because it is the root itself. A root of any other
      // class throws ClassCastException here, after every earlier lookup has already succeeded,
      // and the lookups that follow never run.
      SwipeRefreshLayout swipeRefreshCreditHomeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.textView_creditHome_header;
      AppCompatTextView textViewCreditHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditHomeHeader == null) {
        break missingId;
      }

      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditHome_familySpending;
      WarningBanner warningBannerCreditHomeFamilySpending = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditHomeFamilySpending == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditHome_paymentError;
      WarningBanner warningBannerCreditHomePaymentError = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditHomePaymentError == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditHome_recentTransactionsError;
      WarningBanner warningBannerCreditHomeRecentTransactionsError = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditHomeRecentTransactionsError == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditHome_rewardsError;
      WarningBanner warningBannerCreditHomeRewardsError = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditHomeRewardsError == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditHome_statementsError;
      WarningBanner warningBannerCreditHomeStatementsError = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditHomeStatementsError == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view and every nested bind returned.
      // rootView is cast again for the constructor's first parameter, so the private root field
      // and swipeRefreshCreditHomeContainer end up as the same object.
      return new CreditFragmentHomeBinding((SwipeRefreshLayout) rootView,
          composeViewCreditHomeRecentTransactions, composeViewCreditHomeTerminatedStatus,
          creditHomeBarrierPayments, creditHomeBarrierRewards, creditHomeBarrierStatements,
          creditMonthlySpendingViewCreditHome, creditPaymentViewCreditHomePayment,
          glMessageViewComponent, groupComponentsWarningBanners, groupLayoutContent,
          binding_layoutAddAuthorizedUserTile, binding_layoutAutoInvestRewards,
          binding_layoutAutoPayComponent, binding_layoutBlogPost, binding_layoutCardFulfillmentStatus,
          binding_layoutCreditCardComponent, binding_layoutCreditRewardComponent,
          binding_layoutCreditStatementComponent, binding_layoutFamilySpendingComponent,
          scrollViewCreditHome, swipeRefreshCreditHomeContainer, textViewCreditHomeHeader,
          warningBannerComponent, warningBannerCreditHomeFamilySpending,
          warningBannerCreditHomePaymentError, warningBannerCreditHomeRecentTransactionsError,
          warningBannerCreditHomeRewardsError, warningBannerCreditHomeStatementsError);
    }
    // id still holds the ID of the lookup that broke out. getResourceName returns the full
    // package:type/entry name. For example, a layout lacking warningBanner_creditHome_rewardsError
    // is reported as "Missing required view with ID:
    // <package>:id/warningBanner_creditHome_rewardsError". The local variable may share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
