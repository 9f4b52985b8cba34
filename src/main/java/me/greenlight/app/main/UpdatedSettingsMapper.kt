/*
 * Passes fetched AppSettings straight into an UpdatedSettings state.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.AppSettings

object UpdatedSettingsMapper : Function<AppSettings, TDOMainState> {

    override fun apply(appSettings: AppSettings): TDOMainState {
        return TDOMainState.UpdatedSettings(appSettings)
    }
}
