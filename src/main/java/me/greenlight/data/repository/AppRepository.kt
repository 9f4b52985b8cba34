/*
 * Exposes app settings as an Observable and an optional app-update flag as a Maybe.
 */
package me.greenlight.data.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import me.greenlight.api.v1.response.AppSettingsResponse

interface AppRepository {
    fun appSettings(): Observable<AppSettingsResponse>
    fun hasAppUpdate(): Maybe<Boolean>
}
