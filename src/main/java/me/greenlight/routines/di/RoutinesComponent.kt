/*
 * Wires the network, data, view model and host-supplied modules into one singleton-scoped graph
 * whose only injection target is the recurring transfers home fragment.
 */
package me.greenlight.routines.di

import dagger.Component
import javax.inject.Singleton
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeFragment

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        DataModule::class,
        ViewModelModule::class,
        ExternalDependenciesModule::class
    ]
)
/**
 * Singleton bindings live as long as this component instance, so a new component builds new copies
 * of them.
 */
internal interface RoutinesComponent {

    fun inject(fragment: RecurringTransfersHomeFragment)
}
