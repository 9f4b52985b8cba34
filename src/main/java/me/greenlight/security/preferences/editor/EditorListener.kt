/*
 * Callback that receives the keys written since the last save.
 */
package me.greenlight.security.preferences.editor

fun interface EditorListener {
    fun onSave(changedKeys: List<String>)
}
