/*
 * Serves app settings directly from the app service and the update flag from the version checker,
 * caching neither.
 */
package me.greenlight.data.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.api.next.data.api.AppService
import me.greenlight.api.v1.response.AppSettingsResponse
import me.greenlight.util.VersionChecker

class AppRepositoryImpl @Inject constructor(private val appService: AppService) : AppRepository {
    override fun appSettings(): Observable<AppSettingsResponse> {
        return appService.appSettings()
    }

    override fun hasAppUpdate(): Maybe<Boolean> {
        // singleElement gives an empty Maybe if the checker emits nothing, and signals an error if
        // it emits more than one value.
        return VersionChecker.hasUpdate().singleElement()
    }
}
