/*
 * Registration steps that can be named as the next one to show. toString and fromString always use
 * the value string, while Gson follows @SerializedName where a constant has one.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum NextRegisterStep {
    CONFIRM_ROLE("confirm-role"),
    CONFIRM_AGE("confirm-age"),
    PARENT_EMAIL("parent-email"),
    UNDER_AGE("under-age"),
    VALIDATE_DEBIT("validate-debit"),
    @SerializedName("verify_phone") VERIFY_PHONE("verify_phone"),
    @SerializedName("verify_code") VERIFY_CODE("verify_code"),
    @SerializedName("complete_placeholder") COMPLETE_PLACEHOLDER("complete_placeholder"),
    @SerializedName("parent_add_child") PARENT_ADD_CHILD("parent_add_child"),
    @SerializedName("parent_verify_identity") PARENT_VERIFY_IDENTITY("parent_verify_identity"),
    @SerializedName("parent_verify_declined") PARENT_VERIFY_DECLINED("parent_verify_declined"),
    @SerializedName("parent_set_initial_funding") PARENT_SET_INITIAL_FUNDING("parent_set_initial_funding"),
    @SerializedName("parent_set_bank_account") PARENT_SET_BANK_ACCOUNT("parent_set_bank_account"),
    @SerializedName("parent_confirm_order") PARENT_CONFIRM_ORDER("parent_confirm_order"),
    @SerializedName("parent_choose_plan") PARENT_CHOOSE_PLAN("parent_choose_plan"),
    @SerializedName("child_request_card") CHILD_REQUEST_CARD("child_request_card"),
    @SerializedName("child_pending_parent_completion") CHILD_PENDING_PARENT_COMPLETION("child_pending_parent_completion"),
    @SerializedName("complete") COMPLETE("complete"),
    @SerializedName("deactivated") DEACTIVATED("deactivated"),
    @SerializedName("child_non_app_user") CHILD_NON_APP_USER("child_non_app_user");

    private final String value;

    private NextRegisterStep(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Case-insensitive scan over all constants, so "Complete" gives COMPLETE. Null or unknown text
     * gives null.
     */
    public static NextRegisterStep fromString(String text) {
        if (text != null) {
            for (NextRegisterStep b : NextRegisterStep.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
