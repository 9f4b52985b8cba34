/*
 * Three child profile states; the view state holds one, or null.
 */
package me.greenlight.settings.parent.child.profile

enum class ChildState {
    INVITE, NON_APP_CHILD, DEFAULT
}
