/*
 * One member's entry in an alert's subscription list, read by Gson from snake_case keys and
 * parcelable; subscribedActions holds the arrives and leaves flags that the UI mapping turns into
 * toggles.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class MemberSubscribed(
    @SerializedName("name") val name: String,
    @SerializedName("avatar_url") val avatarUrl: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("subscribed_actions") val subscribedActions: SubscribedActions
) : Parcelable
