/*
 * Retrofit interface whose one call GETs app-settings and emits the parsed settings as an
 * Observable.
 */
package me.greenlight.api.next.data.api

import io.reactivex.Observable
import me.greenlight.api.v1.response.AppSettingsResponse
import retrofit2.http.GET

interface AppService {

    @GET("app-settings")
    fun appSettings(): Observable<AppSettingsResponse>
}
