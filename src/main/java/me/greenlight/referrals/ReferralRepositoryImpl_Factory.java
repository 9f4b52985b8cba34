/*
 * Builds ReferralRepositoryImpl objects for dependency injection from two referral API providers,
 * one for the Extole API and one for the general referral API. get() pulls a current value from
 * each provider and hands both to newInstance, and create builds the factory from providers alone.
 */
package me.greenlight.referrals;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.referral.ExtoleReferralApi;
import me.greenlight.platform.core.data.referral.ReferralApi;

public final class ReferralRepositoryImpl_Factory implements Factory<ReferralRepositoryImpl> {
  private final Provider<ExtoleReferralApi> extoleReferralApiProvider;

  private final Provider<ReferralApi> apiProvider;

  public ReferralRepositoryImpl_Factory(Provider<ExtoleReferralApi> extoleReferralApiProvider,
      Provider<ReferralApi> apiProvider) {
    this.extoleReferralApiProvider = extoleReferralApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReferralRepositoryImpl get() {
    return newInstance(extoleReferralApiProvider.get(), apiProvider.get());
  }

  public static ReferralRepositoryImpl_Factory create(
      Provider<ExtoleReferralApi> extoleReferralApiProvider, Provider<ReferralApi> apiProvider) {
    return new ReferralRepositoryImpl_Factory(extoleReferralApiProvider, apiProvider);
  }

  /**
   * Builds the repository straight from two API objects, without going through the providers.
   */
  public static ReferralRepositoryImpl newInstance(ExtoleReferralApi extoleReferralApi,
      ReferralApi api) {
    return new ReferralRepositoryImpl(extoleReferralApi, api);
  }
}
