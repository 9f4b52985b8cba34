/*
 * Nine fixed menu action constants; NONE is first, with ordinal zero.
 */
package me.greenlight.app.navigation;

public enum MenuAction {
    NONE,
    ADD_CHILD,
    PROFILE,
    HELP,
    SIGN_OUT,
    GREENLIGHTS,
    ALLOWANCE,
    SPENDING_HISTORY,
    CARD_TOGGLE
}
