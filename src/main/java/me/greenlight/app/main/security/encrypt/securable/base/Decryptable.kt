/*
 * Declares decryption of byte payloads, which may throw BufferUnderflowException or
 * InvalidKeyException, and a keystore reset.
 */
package me.greenlight.app.main.security.encrypt.securable.base

import java.nio.BufferUnderflowException
import java.security.InvalidKeyException

interface Decryptable {
    @Throws(BufferUnderflowException::class, InvalidKeyException::class)
    fun decrypt(payload: ByteArray): ByteArray
    fun resetKeystore()
}
