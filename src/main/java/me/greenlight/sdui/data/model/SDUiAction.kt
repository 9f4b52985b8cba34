/*
 * Base type for every action, which only has to supply a string id.
 */
package me.greenlight.sdui.data.model

interface SDUiAction {
    val id: String
}
