/*
 * Action a risk-data request is tied to. Gson writes each constant under its annotated name.
 */
package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

enum class RiskDataRequestUserAction {

    @SerializedName("LOGIN")
    LOGIN,

    @SerializedName("LOGOUT")
    LOGOUT,

    @SerializedName("LAUNCH_APP")
    LAUNCH_APP
}
