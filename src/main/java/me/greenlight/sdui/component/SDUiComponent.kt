/*
 * Base type for UI components whose metadata is assigned after construction and must be set before
 * metadata, setTags or tag are read, or checkNotNull throws; hasMetadata lets callers check first.
 */
package me.greenlight.sdui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

abstract class SDUiComponent {
    abstract val id: String

    private var _metadata: SDUiComponentMetadata? = null

    internal var metadata: SDUiComponentMetadata
        get() {
            return checkNotNull(_metadata) {
                "Metadata for \"$id\" is not initialized"
            }
        }

        set(value) {
            _metadata = value
        }

    internal fun hasMetadata(): Boolean = _metadata != null

    /**
     * Replaces the whole tag map rather than merging it into the existing one.
     */
    internal fun setTags(tags: Map<String, Any>) {
        metadata = metadata.copy(tags = tags)
    }

    fun tag(key: String): Any? {
        return metadata.tags[key]
    }

    @Composable
    abstract fun Ui(modifier: Modifier)
}
