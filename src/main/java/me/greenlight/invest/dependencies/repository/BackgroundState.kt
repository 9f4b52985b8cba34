package me.greenlight.invest.dependencies.repository

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
enum class BackgroundState(private val value: String) {
    RED("red"),
    YELLOW("yellow"),
    UNKNOWN("unknown");

    /**
     * fromString matches input against this lowercase value, so changing a value changes which
     * input maps here.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        // We pass the background state as a string from contentful, and it doesn't always match the exact names
        // of the entries in the enum class -- i.e. `red` or `yellow`.
        // It can also be uppercase -- `RED` or `YELLOW`.
        // We have to account for this by checking against the actual value.
        fun fromString(string: String): BackgroundState {
            for (state in BackgroundState.values()) {
                if (string.equals(state.toString(), ignoreCase = true)) {
                    return state
                }
            }
            // Unmatched input, including an empty string, ends at UNKNOWN instead of throwing.
            Timber.i("$string doesn't match any known background states")
            return UNKNOWN
        }
    }
}
