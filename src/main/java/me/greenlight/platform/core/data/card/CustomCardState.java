/*
 * Custom card states with their wire strings: Gson maps JSON through the SerializedName values,
 * and toString returns the same string so fromString can match it back. fromString compares
 * case-insensitively and returns null for a null or unknown value, so callers must handle null.
 */
package me.greenlight.platform.core.data.card;

import com.google.gson.annotations.SerializedName;

public enum CustomCardState {
    @SerializedName("no_card_ordered")
    NO_CARD_ORDERED("no_card_ordered"),

    @SerializedName("child_requested_image_pending_approval")
    CHILD_REQUESTED_IMAGE_PENDING_APPROVAL("child_requested_image_pending_approval"),

    @SerializedName("child_requested_image_approved")
    CHILD_REQUESTED_IMAGE_APPROVED("child_requested_image_approved"),

    @SerializedName("parent_paid_pending_child_upload")
    PARENT_PAID_PENDING_CHILD_UPLOAD("parent_paid_pending_child_upload"),

    @SerializedName("parent_paid_parent_upload_rejected")
    PARENT_PAID_PARENT_UPLOAD_REJECTED("parent_paid_parent_upload_rejected"),

    @SerializedName("paid_image_pending_approval")
    PAID_IMAGE_PENDING_APPROVAL("paid_image_pending_approval"),

    @SerializedName("paid_image_approved_not_activated")
    PAID_IMAGE_APPROVED_NOT_ACTIVATED("paid_image_approved_not_activated"),

    /**
     * The constant name differs from its wire value custom_card_activated; serialization and
     * fromString both use the string, not the name.
     */
    @SerializedName("custom_card_activated")
    ACTIVATED("custom_card_activated");

    private final String value;

    CustomCardState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static final CustomCardState fromString(String value) {
        if (value != null) {
            for (CustomCardState cardState : CustomCardState.values()) {
                // Linear scan over all constants; for example CUSTOM_CARD_ACTIVATED matches
                // ACTIVATED because case is ignored.
                if (value.equalsIgnoreCase(cardState.toString())) {
                    return cardState;
                }
            }
        }
        return null;
    }
}
