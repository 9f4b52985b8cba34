/*
 * Wraps a SharedPreferences.Editor so every typed put becomes a string that the Securable encrypts
 * and the encoder turns into text before it is stored, while all other calls go straight to the
 * wrapped editor through delegation. Keys written through putString collect in changedKeys, and
 * commit or apply hands a copy of that list to the EditorListener and then empties it. Removed and
 * cleared keys are never collected.
 */
package me.greenlight.app.main.security.preferences.editor

import android.content.SharedPreferences
import java.security.UnrecoverableKeyException
import me.greenlight.security.common.DataSerializeUtil
import me.greenlight.app.main.security.encrypt.securable.base.Securable

class Editor(
    private val editor: SharedPreferences.Editor,
    private val securable: Securable,
    private val encoder: (ByteArray) -> String,
    private val listener: EditorListener,
    private val changedKeys: MutableList<String> = mutableListOf(),
) : SharedPreferences.Editor by editor {

    /**
     * Every typed put funnels into putString, so each stored value is an encrypted string whatever
     * its original type.
     */
    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
        return putString(key, DataSerializeUtil.booleanToString(value))
    }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
        return putString(key, value.toString())
    }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor {
        return putString(key, value.toString())
    }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor {
        return putString(key, value.toString())
    }

    override fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor {
        // A null set passes null through, and putString then stores a null string.
        return putString(key, values?.let { DataSerializeUtil.stringSetToString(it) })
    }

    /**
     * Returns this wrapper rather than the inner editor, so chained calls keep going through
     * encryption.
     */
    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        var encryptedValue: String? = null

        try {
            if (value != null) {
                val byteArray = securable.encrypt(value)
                encryptedValue = encoder(byteArray)
            }
        } catch (e: UnrecoverableKeyException) {
            // The key can no longer be used: reset the keystore and store null instead
            securable.resetKeystore()
        }

        editor.putString(key, encryptedValue)
        // The key is recorded even when null was stored.
        changedKeys.add(key)

        return this
    }

    /**
     * Returns this editor, and the cleared keys are not reported.
     */
    override fun clear(): SharedPreferences.Editor {
        editor.clear()
        return this
    }

    /**
     * Returns this editor, and the removed key is not added to changedKeys.
     */
    override fun remove(key: String): SharedPreferences.Editor {
        editor.remove(key)
        return this
    }

    override fun commit(): Boolean {
        // The listener is told after the underlying commit, whatever its result.
        val success = editor.commit().also {
            notifyListener()
        }

        return success
    }

    override fun apply() {
        // Unlike commit, the listener is notified before the write is queued.
        notifyListener()

        return editor.apply()
    }

    private fun notifyListener() =
        if (changedKeys.isNotEmpty())
            /**
             * A copy is passed, so clearing changedKeys afterwards does not alter the list the
             * listener received.
             */
            listener.onSave(changedKeys.toList()).also {
                changedKeys.clear()
            } else Unit
}
