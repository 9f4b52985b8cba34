/*
 * Joins Encryptable and Decryptable into one type offering both directions.
 */
package me.greenlight.app.main.security.encrypt.securable.base

interface Securable : Encryptable, Decryptable
