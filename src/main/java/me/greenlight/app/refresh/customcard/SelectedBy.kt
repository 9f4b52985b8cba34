/*
 * Three selection states: not selected, selected by a parent, or selected by a child.
 */
package me.greenlight.app.refresh.customcard

enum class SelectedBy {
    NOT_SELECTED,
    SELECTED_BY_PARENT,
    SELECTED_BY_CHILD
}
