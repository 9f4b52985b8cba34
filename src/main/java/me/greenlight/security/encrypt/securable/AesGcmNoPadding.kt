package me.greenlight.security.encrypt.securable

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.ByteBuffer
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import me.greenlight.security.encrypt.securable.base.Securable

/**
 * AES/GCM/NoPadding with a key kept in the key store under [alias] (made on first use). A payload
 * is the IV length, the IV and the cipher text.
 */
class AesGcmNoPadding(
    private val alias: String,
    private val keyStore: () -> KeyStore,
    private val cipher: (String) -> Cipher
) : Securable {

    override fun encrypt(text: String): ByteArray = encrypt(text.toByteArray(Charsets.UTF_8))

    override fun encrypt(bytes: ByteArray): ByteArray {
        val cipher = cipher(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key()) }
        val iv = cipher.iv
        val encrypted = cipher.doFinal(bytes)
        return ByteBuffer.allocate(Int.SIZE_BYTES + iv.size + encrypted.size)
            .putInt(iv.size)
            .put(iv)
            .put(encrypted)
            .array()
    }

    override fun decrypt(payload: ByteArray): ByteArray {
        val buffer = ByteBuffer.wrap(payload)
        val iv = ByteArray(buffer.int).also { buffer.get(it) }
        val encrypted = ByteArray(buffer.remaining()).also { buffer.get(it) }
        return cipher(TRANSFORMATION)
            .apply { init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_LENGTH_BITS, iv)) }
            .doFinal(encrypted)
    }

    override fun resetKeystore() {
        loadedKeyStore().deleteEntry(alias)
    }

    private fun loadedKeyStore(): KeyStore = keyStore().apply { load(null) }

    private fun key(): Key {
        val store = loadedKeyStore()
        if (!store.containsAlias(alias)) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, store.provider).apply {
                init(
                    KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
            }.generateKey()
        }
        return store.getKey(alias, null)
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val TAG_LENGTH_BITS = 128
    }
}
