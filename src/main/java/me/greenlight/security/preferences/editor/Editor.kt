/*
 * Wraps a SharedPreferences editor so each non-null value is stored as an encrypted, encoded
 * string. The typed put methods turn their values into strings and pass them to putString, which
 * encrypts with the Securable, encodes the bytes and records the key. On commit or apply, the
 * recorded keys go once to the EditorListener. The record is then cleared. remove and clear go
 * straight to the wrapped editor and record nothing.
 */
package me.greenlight.security.preferences.editor

import android.content.SharedPreferences
import java.security.UnrecoverableKeyException
import me.greenlight.security.common.DataSerializeUtil
import me.greenlight.security.encrypt.securable.base.Securable

internal class Editor(
    private val editor: SharedPreferences.Editor,
    private val securable: Securable,
    private val encoder: (ByteArray) -> String,
    private val listener: EditorListener,
    private val changedKeys: MutableList<String> = mutableListOf()
) : SharedPreferences.Editor {
    override fun putLong(key: String, value: Long): SharedPreferences.Editor =
        putString(key, value.toString())

    override fun putInt(key: String, value: Int): SharedPreferences.Editor =
        putString(key, value.toString())

    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor =
        putString(key, DataSerializeUtil.booleanToString(value))

    override fun remove(key: String): SharedPreferences.Editor =
        apply { editor.remove(key) }

    override fun putStringSet(
        key: String,
        values: MutableSet<String>?
    ): SharedPreferences.Editor =
        putString(key, values?.let { DataSerializeUtil.stringSetToString(it) })

    override fun clear(): SharedPreferences.Editor =
        apply { editor.clear() }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor =
        putString(key, value.toString())

    /**
     * The listener runs after the write, whatever commit returns.
     */
    override fun commit(): Boolean = editor.commit().also { notifyListener() }

    override fun apply() {
        // Here the listener runs before the write is queued, the reverse of commit.
        notifyListener()
        editor.apply()
    }

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        try {
            editor.putString(key, value?.let {
                val bytes = securable.encrypt(value)
                encoder(bytes)
            })
            changedKeys.add(key)
        } catch (_: UnrecoverableKeyException) {
            securable.resetKeystore()
            putString(key, null)
        }
        return this
    }

    private fun notifyListener() {
        if (changedKeys.isNotEmpty()) {
            // The listener gets a copy, so clearing the list afterwards does not change what it
            // received.
            listener.onSave(changedKeys.toList())
            changedKeys.clear()
        }
    }
}
