/*
 * Bindings for fragments hosted in a refresh activity: the host seen as RefreshActivityInterface,
 * and the view id of the container those fragments go into.
 */
package me.greenlight.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import javax.inject.Named
import me.greenlight.R
import me.greenlight.platform.refresh.RefreshActivityInterface

@Module
class RefreshActivityModule {

    @Provides
    fun provideRefreshActivityInterface(activity: Activity): RefreshActivityInterface {
        // The host is cast rather than bound, so a wrong host fails at injection time with this
        // message, not at compile time.
        if (activity is RefreshActivityInterface) {
            return activity
        } else {
            throw IllegalStateException(
                "RefreshActivityInterface can only be injected into fragments " +
                    "whose host activity implements RefreshActivityInterface."
            )
        }
    }

    @Provides
    @Named("refreshContainerId")
    fun provideRefreshContainerId(): Int {
        // Named Int, so it cannot clash with other Int bindings in the same graph.
        return R.id.frameLayout_refresh_container
    }
}
