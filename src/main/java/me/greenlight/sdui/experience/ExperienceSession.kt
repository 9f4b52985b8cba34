/*
 * Caches values computed inside composables so that they outlive the individual compose remember
 * slots, keyed by the calling scope's composite key hash, the call's order within that scope and a
 * hash of its inputs. Both public remember functions go through one private remember, which checks
 * the shared cache before running the calculation. The saver persists only the records marked
 * saveable, encoding each key as a delimited string, and rebuilds a session from them.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import java.util.concurrent.atomic.AtomicInteger

class ExperienceSession private constructor(
    val id: String,
    private val cache: MutableMap<CompositeKey, Record>,
) {
    /**
     * Per-scope call counters, so several remember calls in the same scope get distinct positions.
     */
    private val invocationInfo = HashMap<Int, AtomicInteger>()

    constructor(id: String) : this(id, HashMap())

    @Composable
    private fun <T : Any> remember(
        inputs: Array<Any?>,
        isSaveable: Boolean,
        calculation: () -> T,
    ): T {
        val scopeId = currentCompositeKeyHash
        // SideEffect resets the counter to 0 after each successful composition, so the next
        // recomposition numbers the calls from 0 again; this only matches earlier keys if the
        // calls run in the same order.
        val scopeInvocations =
            invocationInfo.getOrPut(scopeId) { AtomicInteger(0) }
                .also { SideEffect { it.set(0) } }
        val invocationId = scopeInvocations.getAndIncrement()
        val compositeKey = CompositeKey(
            scopeHash = scopeId,
            positionInComposable = invocationId,
            inputsHash = inputs.fold(0) { acc, i -> acc * 31 + (i?.hashCode() ?: 0) },
        )

        // The block runs only when the inputs or the session id change, or on first composition,
        // and a restored cache entry with a matching key is returned without recalculating.
        return androidx.compose.runtime.remember(*inputs, id) {
            if (cache.containsKey(compositeKey)) {
                cache[compositeKey]!!
            } else {
                // If there was a record that only differed from this one by inputs, clean it up
                // since it can never be used again.
                cache.keys
                    .firstOrNull {
                        // Only the first entry with the same scope and position is removed.
                        it.scopeHash == compositeKey.scopeHash &&
                                it.positionInComposable == compositeKey.positionInComposable
                    }
                    ?.let { cache.remove(it) }

                Record(calculation(), isSaveable).also { cache[compositeKey] = it }
            }
        }.value as T
    }

    @Composable
    fun <T : Any> remember(vararg inputs: Any?, calculation: () -> T): T {
        return remember(arrayOf(*inputs), false, calculation)
    }

    @Composable
    fun <T : Any> rememberSaveable(vararg inputs: Any?, calculation: () -> T): T {
        return remember(arrayOf(*inputs), true, calculation)
    }

    companion object {
        /**
         * Joins the three key numbers; it cannot clash with a minus sign.
         */
        private const val COMPOSITE_KEY_DELIMITER = "\$\$"

        private const val SAVE_KEY_SESSION_ID = "save_key_session_id"
        private const val SAVE_KEY_CACHE = "save_key_cache"

        /**
         * Saving throws IllegalStateException if any saveable record fails canBeSaved.
         */
        val saver: Saver<ExperienceSession, Any> = mapSaver<ExperienceSession>(
            save = {
                val saveable = it.cache.filterValues { it.isSaveable }
                saveable.values.forEach {
                    check(canBeSaved(it.value)) { "rememberSaveable was requested for ${it.value} but it is not Saveable" }
                }
                mapOf(
                    SAVE_KEY_SESSION_ID to it.id,
                    SAVE_KEY_CACHE to saveable
                        .map { (key, record) ->
                            key.toSaveableKey() to record.value
                        }
                        .toMap(),
                )
            },
            restore = {
                ExperienceSession(
                    id = it[SAVE_KEY_SESSION_ID].toString(),
                    cache = HashMap(
                        (it[SAVE_KEY_CACHE] as Map<String, Any?>)
                            .map { (key, value) ->
                                key.toCompositeKey() to Record(
                                    value = value!!,
                                    isSaveable = true,
                                )
                            }
                            .toMap(),
                    ),
                )
            },
        )

        private fun CompositeKey.toSaveableKey(): String {
            // For example, scope 5, position 1 and inputs hash 42 become "5$$1$$42".
            return listOf(this.scopeHash, this.positionInComposable, this.inputsHash)
                .joinToString(separator = COMPOSITE_KEY_DELIMITER)
        }

        private fun String.toCompositeKey(): CompositeKey {
            // The string must hold exactly the three numbers written by toSaveableKey.
            val parts = this.split(COMPOSITE_KEY_DELIMITER)
            return CompositeKey(
                scopeHash = parts[0].toInt(),
                positionInComposable = parts[1].toInt(),
                inputsHash = parts[2].toInt(),
            )
        }
    }

    /**
     * The key to identify a call to [ExperienceSession.remember].
     */
    internal data class CompositeKey(
        val scopeHash: Int,
        val positionInComposable: Int,
        val inputsHash: Int,
    )

    /**
     * isSaveable decides whether the saver keeps this value.
     */
    internal data class Record(
        val value: Any,
        val isSaveable: Boolean,
    )
}
