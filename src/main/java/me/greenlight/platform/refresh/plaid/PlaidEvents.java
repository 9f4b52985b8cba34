package me.greenlight.platform.refresh.plaid;

/**
 * Each constant's string equals its own name, so toString() and name() agree. fromString matches
 * against toString(), not name().
 */
public enum PlaidEvents {
    ERROR("ERROR"),
    EXIT("EXIT"),
    HANDOFF("HANDOFF"),
    OPEN("OPEN"),
    SEARCH_INSTITUTION("SEARCH_INSTITUTION"),
    SELECT_INSTITUTION("SELECT_INSTITUTION"),
    SUBMIT_CREDENTIALS("SUBMIT_CREDENTIALS"),
    SUBMIT_MFA("SUBMIT_MFA"),
    TRANSITION_VIEW("TRANSITION_VIEW"),
    RECAPTCHA("RECAPTCHA");

    private final String value;

    private PlaidEvents(String value) {
        this.value = value;
    }

    /**
     * @return the enum to string value.
     */
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * @param text The string get compare to the enum name and return the enum for that string name.
     */
    public static final PlaidEvents fromString(String text) {
        // Null input and unmatched text both return null, never an exception. Matching ignores
        // case, so "exit" yields EXIT.
        if (text != null) {
            for (PlaidEvents event : PlaidEvents.values()) {
                if (text.equalsIgnoreCase(event.toString())) {
                    return event;
                }
            }
        }
        return null;
    }
}
