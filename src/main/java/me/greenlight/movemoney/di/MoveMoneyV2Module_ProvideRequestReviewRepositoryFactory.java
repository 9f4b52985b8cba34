/*
 * Supplies a RequestReviewRepository by handing the MoveMoneyApi to
 * MoveMoneyV2Module.provideRequestReviewRepository. Its only input is the API, which comes from
 * the funds-in provider given to create().
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.v3.requestreview.RequestReviewRepository;

public final class MoveMoneyV2Module_ProvideRequestReviewRepositoryFactory implements Factory<RequestReviewRepository> {
  private final Provider<MoveMoneyApi> fundsInApiProvider;

  public MoveMoneyV2Module_ProvideRequestReviewRepositoryFactory(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    this.fundsInApiProvider = fundsInApiProvider;
  }

  @Override
  public RequestReviewRepository get() {
    // Fetches the API again on each call, and this class keeps no repository between calls.
    return provideRequestReviewRepository(fundsInApiProvider.get());
  }

  public static MoveMoneyV2Module_ProvideRequestReviewRepositoryFactory create(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    return new MoveMoneyV2Module_ProvideRequestReviewRepositoryFactory(fundsInApiProvider);
  }

  /**
   * Static, for callers that already hold the API. A null from the module throws a
   * NullPointerException.
   */
  public static RequestReviewRepository provideRequestReviewRepository(MoveMoneyApi fundsInApi) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideRequestReviewRepository(fundsInApi));
  }
}
