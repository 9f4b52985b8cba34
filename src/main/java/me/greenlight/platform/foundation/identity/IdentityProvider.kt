package me.greenlight.platform.foundation.identity

/**
 * Interface for providing identities in an application
 */
interface IdentityProvider {

    /**
     * Get the identity of the user
     */
    suspend fun identity(refresh: Boolean): Identity

    /**
     * Retrieves the user's identity
     *
     * @return The identity associated with the current user
     */
    @Deprecated(message = "Use `suspend fun identity` instead")
    fun provideIdentity(): Identity
}
