package com.drameza.copilot.di

import me.greenlight.platform.foundation.Networking

/**
 * Configuration interface for the CoPilot module.
 * 
 * Provides the necessary dependencies that the CoPilot module needs.
 */
interface CoPilotConfig {
    fun baseUrl(): String
    /**
     * Returns the Networking instance the module uses for authenticated requests.
     */
    fun authenticatedNetworking(): Networking
}
