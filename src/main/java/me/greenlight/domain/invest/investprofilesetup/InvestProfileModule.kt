/*
 * Dagger module that binds InvestProfileConfigImpl to InvestProfileConfig, so consumers inject
 * only the interface.
 */
package me.greenlight.domain.invest.investprofilesetup

import dagger.Binds
import dagger.Module
import me.greenlight.platform.refresh.invest.InvestProfileConfig

@Module
interface InvestProfileModule {

    @Binds
    fun bindInvestProfileConfig(impl: InvestProfileConfigImpl): InvestProfileConfig
}
