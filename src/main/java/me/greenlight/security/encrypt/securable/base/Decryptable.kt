/*
 * Declares the decryption half of the cipher contract, plus a way to reset its keystore.
 */
package me.greenlight.security.encrypt.securable.base

import java.nio.BufferUnderflowException
import java.security.InvalidKeyException

interface Decryptable {

    @Throws(BufferUnderflowException::class, InvalidKeyException::class)
    fun decrypt(payload: ByteArray): ByteArray

    fun resetKeystore()
}
