/*
 * States of a custom card image order, from no card ordered to an activated custom card. Each
 * state has one string, used by Gson through @SerializedName and by toString and fromString.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum CustomCardState {
    @SerializedName("no_card_ordered")                  NO_CARD_ORDERED("no_card_ordered"),
    @SerializedName("child_requested_image_pending_approval")      CHILD_REQUESTED_IMAGE_PENDING_APPROVAL("child_requested_image_pending_approval"),
    @SerializedName("child_requested_image_approved")         CHILD_REQUESTED_IMAGE_APPROVED("child_requested_image_approved"),
    @SerializedName("parent_paid_pending_child_upload")          PARENT_PAID_PENDING_CHILD_UPLOAD("parent_paid_pending_child_upload"),
    @SerializedName("parent_paid_parent_upload_rejected")     PARENT_PAID_PARENT_UPLOAD_REJECTED("parent_paid_parent_upload_rejected"),
    @SerializedName("paid_image_pending_approval") PAID_IMAGE_PENDING_APPROVAL("paid_image_pending_approval"),
    @SerializedName("paid_image_approved_not_activated")                       PAID_IMAGE_APPROVED_NOT_ACTIVATED("paid_image_approved_not_activated"),
    /**
     * This constant is named Activated rather than in capitals, but its string is
     * custom_card_activated. Gson and fromString both go by that string, not by the constant name.
     */
    @SerializedName("custom_card_activated")                      Activated("custom_card_activated");

    private final String value;

    private CustomCardState(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Matches the stored strings one by one in declaration order, ignoring case. No match or a
     * null argument gives null rather than an exception.
     */
    public static final CustomCardState fromString(String text) {
        if (text != null) {
            for (CustomCardState b : CustomCardState.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
