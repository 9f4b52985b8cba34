package me.greenlight.launch.bottomnav

/**
 * Filter a list of domains for conditions that are only possible / available at runtime.
 */
interface RuntimeDomainFilter {
    /**
     * Receives the whole collection at once, so an implementation can decide per domain with the
     * full set in view.
     */
    fun filter(domains: Collection<String>): Collection<String>
}
