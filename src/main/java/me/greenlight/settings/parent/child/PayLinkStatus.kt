/*
 * Three status values, LOADING, SUCCESS and FAILURE, with no data attached.
 */
package me.greenlight.settings.parent.child

enum class PayLinkStatus {
    LOADING, SUCCESS, FAILURE
}
