/*
 * Supplies a CreditRecommendedInvestmentTypeMapper by calling the CreditIntegrationModule
 * singleton with no arguments. get() and the static provide method give the same result, and
 * create() hands out a single factory kept in a nested holder.
 */
package me.greenlight.domain.credit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentTypeMapper;

public final class CreditIntegrationModule_ProvideCreditRecommendedInvestmentTypeMapperFactory implements Factory<CreditRecommendedInvestmentTypeMapper> {
  @Override
  public CreditRecommendedInvestmentTypeMapper get() {
    return provideCreditRecommendedInvestmentTypeMapper();
  }

  public static CreditIntegrationModule_ProvideCreditRecommendedInvestmentTypeMapperFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CreditRecommendedInvestmentTypeMapper provideCreditRecommendedInvestmentTypeMapper(
      ) {
    // Fails with an exception when the module method returns null rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(CreditIntegrationModule.INSTANCE.provideCreditRecommendedInvestmentTypeMapper());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which only create() does.
     */
    private static final CreditIntegrationModule_ProvideCreditRecommendedInvestmentTypeMapperFactory INSTANCE = new CreditIntegrationModule_ProvideCreditRecommendedInvestmentTypeMapperFactory();
  }
}
