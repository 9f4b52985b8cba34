/*
 * Dagger module that gives the graph the Networking and SchedulersProvider instances passed to its
 * constructor, as singleton bindings. Dagger creates neither instance, so the code that builds the
 * component must supply both.
 */
package me.greenlight.credit.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Networking

@Module
class CommonModule(
    private val networking: Networking,
    private val schedulersProvider: SchedulersProvider
) {

    @Provides
    @Singleton
    fun provideSchedulers(): SchedulersProvider = schedulersProvider

    @Provides
    @Singleton
    fun provideNetwork(): Networking = networking
}
