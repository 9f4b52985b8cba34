/*
 * Status of a data load, with UNDEFINED beside loading, success and failure.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

enum class DataFetchingStatus {
    LOADING, SUCCESS, FAILURE, UNDEFINED
}
