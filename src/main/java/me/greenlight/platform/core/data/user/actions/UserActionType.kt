/*
 * Kinds of user action, where each constant's value matches its Gson serialized name, so value
 * gives the wire string without going through Gson.
 */
package me.greenlight.platform.core.data.user.actions

import com.google.gson.annotations.SerializedName

enum class UserActionType(val value: String) {
    @SerializedName("notification")
    NOTIFICATION("notification"),

    @SerializedName("onboarding")
    ONBOARDING("onboarding"),

    @SerializedName("profile")
    PROFILE("profile"),

    /**
     * The wire name is camelCase, unlike the constant name.
     */
    @SerializedName("profileDashboard")
    PROFILE_DASHBOARD("profileDashboard"),

    @SerializedName("flyUp")
    FLY_UP("flyUp"),

    @SerializedName("custom")
    CUSTOM("custom")
}
