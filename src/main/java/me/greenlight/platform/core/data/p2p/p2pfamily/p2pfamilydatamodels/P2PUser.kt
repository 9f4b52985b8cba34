package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A family member who can send or receive a family payment; account is null for a member with no
 * account to pay from or into.
 */
@Parcelize
data class P2PUser(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("account")
    val account: P2PAccount?
) : Parcelable
