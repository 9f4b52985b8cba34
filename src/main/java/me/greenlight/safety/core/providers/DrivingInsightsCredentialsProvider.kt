package me.greenlight.safety.core.providers

/**
 * Both keys come back as non-null Strings; neither has a nullable fallback.
 */
interface DrivingInsightsCredentialsProvider {

    /**
     * Provides the database encryption key needed for encryption of the local Driving Reports database
     */
    fun getDatabaseEncryptionKey(): String

    /**
     * Provides the API key for static map images
     */
    fun mapsStaticApiKey(): String
}
