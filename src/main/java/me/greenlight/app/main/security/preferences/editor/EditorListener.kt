/*
 * Callback that receives the keys written since the last save.
 */
package me.greenlight.app.main.security.preferences.editor

interface EditorListener {
    fun onSave(changedKeys: List<String>)
}
