/*
 * Enumerates credit roles; Gson maps each constant to and from its snake_case wire name, and value
 * holds the same string for direct use.
 */
package me.greenlight.credit.data.models

import com.google.gson.annotations.SerializedName

enum class CreditRole(val value: String) {
    @SerializedName("primary_account_holder")
    PRIMARY_ACCOUNT_HOLDER("primary_account_holder"),
    @SerializedName("authorized_unlinked_user")
    AUTHORIZED_UNLINKED_USER("authorized_unlinked_user"),
    @SerializedName("authorized_approver")
    AUTHORIZED_APPROVER("authorized_approver"),
    @SerializedName("authorized_child")
    AUTHORIZED_CHILD("authorized_child")
}
