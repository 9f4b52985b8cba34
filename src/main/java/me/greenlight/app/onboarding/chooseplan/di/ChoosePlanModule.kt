/*
 * Dagger module for the choose-plan screen. It generates an injector for ChoosePlanFragment and
 * binds ChoosePlanUseCaseImpl as the ChoosePlanUseCase that ChoosePlanViewModel receives. It also
 * adds that view model to the ViewModel multibinding map.
 */
package me.greenlight.app.onboarding.chooseplan.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.chooseplan.ChoosePlanFragment
import me.greenlight.app.onboarding.chooseplan.ChoosePlanUseCase
import me.greenlight.app.onboarding.chooseplan.ChoosePlanUseCaseImpl
import me.greenlight.app.onboarding.chooseplan.ChoosePlanViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChoosePlanModule {
    @ContributesAndroidInjector
    abstract fun contributeChoosePlanFragment(): ChoosePlanFragment

    @Binds
    abstract fun useCase(useCase: ChoosePlanUseCaseImpl): ChoosePlanUseCase

    /**
     * The map key is the view model class, so Dagger rejects a second binding under the same key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChoosePlanViewModel::class)
    abstract fun viewModel(viewModel: ChoosePlanViewModel): ViewModel
}
