/*
 * Dagger module that wires the KBA questions screen. It binds the use-case interface to its
 * implementation and registers the view model in the ViewModel map under its class key, so a
 * map-backed factory can create it. It also generates Android injector subcomponents for the base
 * fragment and its two subclasses.
 */
package me.greenlight.app.refresh.kyc.kba.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUseCase
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUseCaseImpl
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsViewModel
import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment
import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class KBAQuestionsModule {
    @Binds
    abstract fun useCase(useCase: KBAQuestionsUseCaseImpl): KBAQuestionsUseCase

    @Binds
    @IntoMap
    @ViewModelKey(KBAQuestionsViewModel::class)
    abstract fun viewModel(viewModel: KBAQuestionsViewModel): ViewModel

    /**
     * Each fragment class needs its own injector entry, because Dagger-Android looks injectors up
     * by the exact concrete class.
     */
    @ContributesAndroidInjector
    abstract fun contributeRegKBAQuestionsFragment(): RegKBAQuestionsFragment

    @ContributesAndroidInjector
    abstract fun contributeAppKBAQuestionsFragment(): AppKBAQuestionsFragment

    @ContributesAndroidInjector
    abstract fun contributeKBAQuestionsFragment(): KBAQuestionsFragment
}
