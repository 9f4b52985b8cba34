/*
 * Declares three fixed constants, with ordinals following declaration order.
 */
package me.greenlight.learn.ui.model

enum class HomeStatusType {
    STATUS_COINS,
    XP_LEVEL_TRACKING,
    HEALTH
}
