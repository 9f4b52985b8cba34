package me.greenlight.platform.core.data.account.management

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One member of a partnership's family.
 */
@Parcelize
data class Users(
    @SerializedName("uid")
    var uid: String?,
) : Parcelable
