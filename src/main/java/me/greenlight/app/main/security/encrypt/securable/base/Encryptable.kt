/*
 * Declares encryption of either a String or raw bytes into a ByteArray. Both overloads declare the
 * same list of exceptions through @Throws, so callers handle one shared set of failures whichever
 * input form they use.
 */
package me.greenlight.app.main.security.encrypt.securable.base

import java.io.IOException
import java.nio.BufferUnderflowException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface Encryptable {
    /**
     * Kotlin has no checked exceptions, so this list is what lets Java callers see and catch these
     * failure types.
     */
    @Throws(
        BufferUnderflowException::class, InvalidKeyException::class, IOException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, UnrecoverableEntryException::class, CertificateException::class,
        BadPaddingException::class, IllegalBlockSizeException::class
    )
    fun encrypt(text: String): ByteArray

    @Throws(
        BufferUnderflowException::class, InvalidKeyException::class, IOException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, UnrecoverableEntryException::class, CertificateException::class,
        BadPaddingException::class, IllegalBlockSizeException::class
    )
    /**
     * Byte-input counterpart of the String overload, with the identical exception contract.
     */
    fun encrypt(bytes: ByteArray): ByteArray
}
