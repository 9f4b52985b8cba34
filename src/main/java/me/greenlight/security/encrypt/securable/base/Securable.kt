/*
 * Combines encryption and decryption into one type for implementations that need both.
 */
package me.greenlight.security.encrypt.securable.base

interface Securable : Encryptable, Decryptable {

}
