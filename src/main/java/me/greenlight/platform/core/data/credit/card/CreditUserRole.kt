package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * The user's role on the credit account, as the dashboard gives it.
 */
enum class CreditUserRole {
    @SerializedName("primary_account_holder")
    PRIMARY_ACCOUNT_HOLDER,

    @SerializedName("authorized_user")
    AUTHORIZED_USER,

    @SerializedName("unauthorized")
    UNAUTHORIZED
}
