/*
 * Dagger module that builds one ActiveChildImpl and one ActiveParentImpl when the module is
 * constructed. Every provide call returns that same object, so all injections served by one module
 * instance share them.
 */
package me.greenlight.app.refresh.util.di

import dagger.Module
import dagger.Provides
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveChildImpl
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.ActiveParentImpl

@Module
class MainDataModelModule {
    private val activeChild: ActiveChild = ActiveChildImpl()

    private val activeParent: ActiveParent = ActiveParentImpl()

    @Provides
    fun provideActiveChild(): ActiveChild {
        return activeChild
    }

    @Provides
    fun provideActiveParent(): ActiveParent {
        return activeParent
    }
}
