/*
 * Declares a singleton-scoped Dagger component that assembles the common, view-model and
 * common-data modules, with no accessor methods of its own.
 */
package me.greenlight.credit.common.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        CommonModule::class,
        ViewModelModule::class,
        CommonDataModule::class
    ]
)
interface CommonComponent
