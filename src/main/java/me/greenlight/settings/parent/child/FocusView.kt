/*
 * Int.toFocusView maps integers by these ordinals, so reordering these values changes that
 * mapping.
 */
package me.greenlight.settings.parent.child

enum class FocusView {
    NONE, SPEND_FLEX
}
