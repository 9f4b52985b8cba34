/*
 * Produces NotificationsNavigationDelegate objects from three dependencies supplied through
 * javax.inject providers: a FundingSourcesMigrationHandler, a MoveMoneyExperienceFactory and a
 * MoveMoneyRequestReviewFactory. The constructor and the static create only store the providers.
 * get resolves all three at request time and forwards them to newInstance, which builds the
 * delegate. Because newInstance is static, a delegate can also be built from dependencies already
 * in hand, without going through Dagger.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.domain.movemoney.MoveMoneyRequestReviewFactory;
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;

public final class NotificationsNavigationDelegate_Factory implements Factory<NotificationsNavigationDelegate> {
  /**
   * None of the three providers is called during construction, so creating the factory costs
   * nothing beyond holding the references.
   */
  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<MoveMoneyRequestReviewFactory> moveMoneyRequestReviewFactoryProvider;

  public NotificationsNavigationDelegate_Factory(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<MoveMoneyRequestReviewFactory> moveMoneyRequestReviewFactoryProvider) {
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.moveMoneyRequestReviewFactoryProvider = moveMoneyRequestReviewFactoryProvider;
  }

  @Override
  public NotificationsNavigationDelegate get() {
    // Arguments are evaluated left to right, so the migration handler is resolved first and the
    // request-review factory last. Every call yields a separate delegate.
    return newInstance(fundingSourcesMigrationHandlerProvider.get(), moveMoneyExperienceFactoryProvider.get(), moveMoneyRequestReviewFactoryProvider.get());
  }

  public static NotificationsNavigationDelegate_Factory create(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<MoveMoneyRequestReviewFactory> moveMoneyRequestReviewFactoryProvider) {
    return new NotificationsNavigationDelegate_Factory(fundingSourcesMigrationHandlerProvider, moveMoneyExperienceFactoryProvider, moveMoneyRequestReviewFactoryProvider);
  }

  /**
   * The parameter order matches both the delegate constructor call below and the order in which
   * get supplies the values.
   */
  public static NotificationsNavigationDelegate newInstance(
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      MoveMoneyRequestReviewFactory moveMoneyRequestReviewFactory) {
    return new NotificationsNavigationDelegate(fundingSourcesMigrationHandler, moveMoneyExperienceFactory, moveMoneyRequestReviewFactory);
  }
}
