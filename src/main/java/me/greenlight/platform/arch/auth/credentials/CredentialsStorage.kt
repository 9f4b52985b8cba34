package me.greenlight.platform.arch.auth.credentials

/**
 * [CredentialsStorage] defines the mechanism of storing and managing the user credentials.
 */
interface CredentialsStorage {

    /** @returns the current [Credentials]. **/
    fun credentials(): Credentials

    /** Updates [Credentials] with [transform]. **/
    fun update(transform: (Credentials) -> Credentials)

    /** Clears all items in [CredentialsStorage] for [reason]. **/
    fun clear(reason: LogoutReason)
}
