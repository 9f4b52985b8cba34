package me.greenlight.platform.core.data.account.management

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The features a family's partnership turns on.
 */
@Parcelize
data class Features(
    @SerializedName("credit")
    var credit: Boolean?,
) : Parcelable
