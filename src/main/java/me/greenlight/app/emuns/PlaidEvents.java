/*
 * Plaid event names as constants, each carrying its text form, with a case-insensitive lookup from
 * a string.
 */
package me.greenlight.app.emuns;

public enum PlaidEvents {
    ERROR("ERROR"),
    EXIT("EXIT"),
    HANDOFF("HANDOFF"),
    OPEN("OPEN"),
    SEARCH_INSTITUTION("SEARCH_INSTITUTION"),
    SELECT_INSTITUTION("SELECT_INSTITUTION"),
    SUBMIT_CREDENTIALS("SUBMIT_CREDENTIALS"),
    SUBMIT_MFA("SUBMIT_MFA"),
    TRANSITION_VIEW("TRANSITION_VIEW");

    private final String value;

    PlaidEvents(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Compares text, ignoring case, against each constant's toString. For example, "open" gives
     * OPEN, while null or an unknown name gives null, so callers must handle a null result.
     */
    public static final PlaidEvents fromString(String text) {

        if (text != null) {
            for (PlaidEvents b : PlaidEvents.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }

        return null;
    }
}
