/*
 * Builds CreditReviewRewardsRedemptionViewModel instances from four dependencies: schedulers, a
 * rewards redemption request creator, resources and the API error handler. The Providers are
 * stored at construction and read only in get(), which takes one value from each and passes them
 * to newInstance. create wraps the constructor for static use.
 */
package me.greenlight.credit.reviewrewardsredemption;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestCreator;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditReviewRewardsRedemptionViewModel_Factory implements Factory<CreditReviewRewardsRedemptionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditRewardsRedemptionRequestCreator> creditRewardsRedemptionRequestCreatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public CreditReviewRewardsRedemptionViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditRewardsRedemptionRequestCreator> creditRewardsRedemptionRequestCreatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditRewardsRedemptionRequestCreatorProvider = creditRewardsRedemptionRequestCreatorProvider;
    this.resourceProvider = resourceProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditReviewRewardsRedemptionViewModel get() {
    // Values are requested in the order schedulers, request creator, resources, error handler,
    // which matches the view model constructor; every call yields a new view model.
    return newInstance(schedulersProvider.get(), creditRewardsRedemptionRequestCreatorProvider.get(), resourceProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditReviewRewardsRedemptionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditRewardsRedemptionRequestCreator> creditRewardsRedemptionRequestCreatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditReviewRewardsRedemptionViewModel_Factory(schedulersProvider, creditRewardsRedemptionRequestCreatorProvider, resourceProvider, creditApiErrorHandlerProvider);
  }

  /**
   * The four parameter types all differ, so passing them in another order fails to compile. A
   * change to the view model constructor needs matching changes here, in get(), in create and in
   * the factory constructor.
   */
  public static CreditReviewRewardsRedemptionViewModel newInstance(
      SchedulersProvider schedulersProvider,
      CreditRewardsRedemptionRequestCreator creditRewardsRedemptionRequestCreator,
      ResourceProvider resourceProvider, CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditReviewRewardsRedemptionViewModel(schedulersProvider, creditRewardsRedemptionRequestCreator, resourceProvider, creditApiErrorHandler);
  }
}
