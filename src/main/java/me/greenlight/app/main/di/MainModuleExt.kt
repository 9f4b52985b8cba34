/*
 * Provides TDOMainPresenter without a scope, so each injection builds a fresh instance.
 */
package me.greenlight.app.main.di

import dagger.Module
import dagger.Provides

import me.greenlight.app.main.TDOMainPresenter

@Module
class MainModuleExt {

    @Provides
    fun provideMainPresenter(): TDOMainPresenter {
        return TDOMainPresenter()
    }
}
