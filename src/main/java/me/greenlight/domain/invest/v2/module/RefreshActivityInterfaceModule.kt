/*
 * Provides the invest module's RefreshActivityInterfaceDependency by pairing the graph's
 * RefreshActivityInterface with the current activity context in one adapter.
 */
package me.greenlight.domain.invest.v2.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext
import me.greenlight.domain.invest.v2.impl.RefreshActivityInterfaceDependencyImpl
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.platform.refresh.RefreshActivityInterface

@Module
class RefreshActivityInterfaceModule {
    @Provides
    fun providesRefreshActivityInterfaceDependency(
        refreshActivityInterface: RefreshActivityInterface,
        @ActivityContext context: Context
    ) : RefreshActivityInterfaceDependency {
        return RefreshActivityInterfaceDependencyImpl(
            refreshActivityInterface = refreshActivityInterface,
            context = context,
        )
    }
}
