/*
 * Declares the encryption half of the cipher contract, taking either a string or raw bytes and
 * returning ciphertext bytes. The @Throws lists let Java callers see these checked exceptions;
 * Kotlin itself does not force callers to handle them.
 */
package me.greenlight.security.encrypt.securable.base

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

    @Throws(
        BufferUnderflowException::class,
        InvalidKeyException::class,
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun encrypt(text: String): ByteArray

    @Throws(
        BufferUnderflowException::class,
        InvalidKeyException::class,
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * This overload takes input that is already raw bytes rather than text.
     */
    fun encrypt(bytes: ByteArray): ByteArray

}
