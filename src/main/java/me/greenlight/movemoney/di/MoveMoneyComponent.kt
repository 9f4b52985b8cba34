/*
 * Declares the Dagger graph for the move-money feature: it joins the view-model, network,
 * dispatcher and repository modules, and it fills the @Inject fields of the injection view model
 * and seven fragments. Callers create it through Builder and must bind each outside value before
 * build(). Dagger's generated builder throws on build() if any of those values is missing.
 */
package me.greenlight.movemoney.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import me.greenlight.dagger.compose.DaggerViewModelRegistry
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment
import me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment
import me.greenlight.movemoney.v3.transfer.TransferMoneyFragment
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Singleton
@Component(modules = [MoveMoneyViewModelsModule::class, MoveMoneyModule::class, MoveMoneyModule.Dispatchers::class, MoveMoneyV2Module::class])
internal interface MoveMoneyComponent {

  fun inject(viewModel: MoveMoneyInjectionViewModel)
  fun inject(fragment: AddMoneyFragment)
  fun inject(fragment: MoveMoneyFragment)
  fun inject(fragment: SendMoneyFragment)
  fun inject(fragment: WithdrawFragment)
  fun inject(fragment: RequestMoneyFragment)
  fun inject(fragment: RequestReviewFragment)
  fun inject(fragment: TransferMoneyFragment)

  fun viewModelFactoryRegistry(): DaggerViewModelRegistry

  @Component.Builder
  interface Builder {

    /**
     * The qualifier keeps the two String bindings apart. baseUrl feeds the unqualified Retrofit,
     * and legacyBaseUrl feeds the one named legacy.
     */
    @BindsInstance fun baseUrl(@BaseUrl baserUrl: String): Builder

    @BindsInstance fun legacyBaseUrl(@LegacyBaseUrl baserUrl: String): Builder

    @BindsInstance fun application(application: Application): Builder

    @BindsInstance fun analytics(analytics: Analytics): Builder

    @BindsInstance fun networking(networking: Networking): Builder

    @BindsInstance fun featureToggle(featureToggleProvider: FeatureToggleProvider): Builder

    @BindsInstance fun toolbarController(toolbarController: ToolbarController): Builder

    @BindsInstance fun toaster(toaster: Toaster): Builder

    fun build(): MoveMoneyComponent
  }
}
