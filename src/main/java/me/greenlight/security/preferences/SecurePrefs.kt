package me.greenlight.security.preferences

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArraySet
import me.greenlight.security.common.DataSerializeUtil
import me.greenlight.security.encrypt.securable.base.Securable
import me.greenlight.security.preferences.editor.Editor
import me.greenlight.security.preferences.editor.EditorListener

/**
 * [SharedPreferences] over [preferences] whose values are stored encrypted by [securable] and
 * encoded as text. A value that can't be read back counts as absent.
 */
class SecurePrefs(
    private val preferences: SharedPreferences,
    private val securable: Securable,
    private val decoder: (String) -> ByteArray,
    private val encoder: (ByteArray) -> String
) : SharedPreferences {

    private val listeners = CopyOnWriteArraySet<SharedPreferences.OnSharedPreferenceChangeListener>()

    private fun read(key: String): String? = preferences.getString(key, null)?.let {
        try {
            String(securable.decrypt(decoder(it)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    override fun getAll(): MutableMap<String, *> =
        preferences.all.keys.associateWithTo(mutableMapOf()) { read(it) }

    override fun getString(key: String, defValue: String?): String? = read(key) ?: defValue

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        read(key)?.let { DataSerializeUtil.stringToStringSet(it) } ?: defValues

    override fun getInt(key: String, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key)?.toFloatOrNull() ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        read(key)?.let { DataSerializeUtil.stringToBoolean(it) } ?: defValue

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun edit(): SharedPreferences.Editor =
        Editor(preferences.edit(), securable, encoder, EditorListener { keys ->
            keys.forEach { key -> listeners.forEach { it.onSharedPreferenceChanged(this, key) } }
        })

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }
}
