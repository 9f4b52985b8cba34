package me.greenlight.platform.refresh

/**
 * Provides the environment id of a user.
 */
interface UserEnvironmentIdProvider {
    /**
     * Takes the numeric user id and never returns null.
     */
    fun provideUserEnvironmentId(userId: Int): String
}
