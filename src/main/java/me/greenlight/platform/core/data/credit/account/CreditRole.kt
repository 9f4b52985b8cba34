/*
 * Roles a user can hold on a credit account, each carrying its JSON string in value.
 */
package me.greenlight.platform.core.data.credit.account

import com.google.gson.annotations.SerializedName

enum class CreditRole(val value: String) {
    /**
     * Gson reads and writes the SerializedName string, which matches value, so a change to one
     * must be made to both.
     */
    @SerializedName("primary_account_holder")
    PRIMARY_ACCOUNT_HOLDER("primary_account_holder"),
    @SerializedName("authorized_unlinked_user")
    AUTHORIZED_UNLINKED_USER("authorized_unlinked_user"),
    @SerializedName("authorized_approver")
    AUTHORIZED_APPROVER("authorized_approver"),
    @SerializedName("authorized_child")
    AUTHORIZED_CHILD("authorized_child");
}
