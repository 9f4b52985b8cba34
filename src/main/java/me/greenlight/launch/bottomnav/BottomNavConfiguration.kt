/*
 * Describes bottom navigation as an ordered list of tabs, each with a title, icon name and
 * destination string, which can be parcelled on Android or serialized with Gson or kotlinx.
 */
package me.greenlight.launch.bottomnav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BottomNavConfiguration(
    @SerializedName("tabs")
    val tabs: List<BottomNavTab>,
) : Parcelable {
    @Parcelize
    @Serializable
    data class BottomNavTab(
        @SerializedName("title")
        val title: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("destination")
        val destination: String,
    ) : Parcelable
}
