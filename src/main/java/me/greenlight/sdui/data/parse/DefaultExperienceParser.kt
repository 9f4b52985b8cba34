/*
 * Turns a server experience response, slice or screen shaped, into a ParsedExperience holding the
 * root id, components and actions keyed by id, and screen tracking. parse first reduces the
 * response to one ExperienceInfo shape. It then parses each component JSON through the component
 * registry and attaches metadata, and parses each action JSON through the action registry. A
 * component that fails becomes a placeholder component, while a failed action is logged and left
 * out. One Gson instance is shared by every parsing context and by the tracking map conversion.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import me.greenlight.sdui.analytics.ScreenTracking
import me.greenlight.sdui.analytics.Tracking
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiComponentMetadata
import me.greenlight.sdui.data.assemble.intermediate.MalformedComponent
import me.greenlight.sdui.data.assemble.intermediate.ServerErrorComponent
import me.greenlight.sdui.data.assemble.intermediate.UnparseableComponent
import me.greenlight.sdui.data.assemble.intermediate.UnsupportedComponent
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse
import me.greenlight.sdui.data.source.remote.response.SliceExperienceResponse
import me.greenlight.sdui.log.loge
import me.greenlight.sdui.log.logw
import java.util.UUID

internal class DefaultExperienceParser(
    private val componentParserRegistry: ComponentParserRegistry,
    private val actionParserRegistry: ActionParserRegistry,
) : ExperienceParser {

    /**
     * Passed into every parsing context and used by toMap, so all parsers read JSON with the same
     * Gson instance.
     */
    private val gson = Gson()

    override fun getSupportedTypes(): Collection<String> {
        return componentParserRegistry.supportedTypes
    }

    /**
     * An unknown response subclass makes toExperienceInfo throw, and that exception is not caught
     * here.
     */
    override fun parse(data: ExperienceResponse): ParsedExperience {
        val experienceInfo = data.toExperienceInfo()
        val idToComponentMapping = createIdToComponentMapping(experienceInfo)
        val idToActionMapping = createIdToActionMapping(experienceInfo)
        val screenTracking = resolveScreenTracking(data)
        return ParsedExperience(
            rootId = experienceInfo.rootId,
            actions = idToActionMapping,
            components = idToComponentMapping,
            screenTracking = screenTracking,
        )
    }

    /**
     * Both response subtypes expose root, components and actions, gathered into one shape so the
     * later steps need no type checks.
     */
    private fun ExperienceResponse.toExperienceInfo() = when (this) {
        is SliceExperienceResponse ->
            ExperienceInfo(rootId = root, components = components, actions = actions)
        is ScreenExperienceResponse ->
            ExperienceInfo(rootId = root, components = components, actions = actions)
        else -> error("Unknown experience. Type: ${this::class.java.name}")
    }

    /**
     * Metadata is set after parsing, so placeholder components get it too; associateBy keeps the
     * last component for a repeated id.
     */
    private fun createIdToComponentMapping(data: ExperienceInfo): Map<String, SDUiComponent> {
        return data.components
            .map { json ->
                val component = parseComponent(json, rootId = data.rootId)
                component.metadata = buildComponentMetadata(json)
                component
            }.associateBy(SDUiComponent::id)
    }

    /**
     * Checks run in order. No id gives a MalformedComponent under a random UUID, so it cannot
     * clash with a real id in the map. No __typename gives a MalformedComponent. An error flag of
     * true gives a ServerErrorComponent. Otherwise the registered parser runs.
     */
    private fun parseComponent(componentJson: JsonObject, rootId: String): SDUiComponent {
        if (!componentJson.has("id")) {
            return MalformedComponent(UUID.randomUUID().toString(), issue = "Component has no \"id\"")
        }
        val id = componentJson["id"].asString
        if (!componentJson.has("__typename")) {
            return MalformedComponent(
                id = id,
                issue = "Component has no type. id: $id",
            )
        }
        val typename = componentJson["__typename"].asString
        if (componentJson.has("error") && componentJson["error"].asBoolean) {
            return ServerErrorComponent(
                id,
                error = "Server can not resolve this component. Typename: $typename",
            )
        }
        return try {
            val parser = componentParserRegistry.parser(typename)
            // Only the component whose id equals the experience root id is parsed as root.
            val parsingContext = ParsingContext(
                isRoot = id == rootId,
                gson = gson,
            )
            // A null parser, meaning nothing is registered for the typename, gives
            // UnsupportedComponent, and parser exceptions become placeholders instead of aborting
            // the whole experience.
            parser?.parse(componentJson, parsingContext)
                ?: UnsupportedComponent(id, typename)
        } catch (e: MissingPropertyException) {
            MalformedComponent(
                id = id,
                issue = "Component $id is missing required property \"${e.propertyName}\"",
            )
        } catch (unparseableError: Exception) {
            UnparseableComponent(id, unparseableError)
        }
    }

    private fun buildComponentMetadata(componentJson: JsonObject): SDUiComponentMetadata {
        // required is false when the property is absent or JSON null.
        return SDUiComponentMetadata(
            required = componentJson.optional("required")?.asBoolean ?: false,
            tracking = parseTracking(json = componentJson),
        )
    }

    /**
     * Returns Tracking.EMPTY when tracking is absent, is not a JSON object, or lacks a non-blank
     * namePrefix; only the blank-prefix case is logged.
     */
    private fun parseTracking(json: JsonObject): Tracking {
        val trackingElement = json.optional("tracking")
        val componentId = json.optional("id")?.asString ?: "no_id"
        if (trackingElement == null || !trackingElement.isJsonObject) {
            return Tracking.EMPTY
        }
        val trackingJson = trackingElement.asJsonObject
        val namePrefix = trackingJson.optional("namePrefix")?.asString
        if (namePrefix.isNullOrBlank()) {
            logw("Component's $componentId tracking info has \"namePrefix\" missing or empty")
            return Tracking.EMPTY
        }
        // Without a properties object the tracking gets an empty map.
        val propertiesElement = trackingJson.optional("properties")?.asJsonObject
        val properties = propertiesElement?.toMap() ?: emptyMap()
        return Tracking(
            namePrefix = namePrefix,
            properties = properties,
        )
    }

    /**
     * Goes through a JSON string so Gson's default typing applies: nested objects become maps,
     * arrays become lists, and a number such as 3 becomes the Double 3.0.
     */
    @Suppress("UNCHECKED_CAST")
    private fun JsonObject.toMap(): Map<String, Any> {
        val mapType = object : TypeToken<HashMap<String, Any>>() {}.type
        return gson.fromJson<Map<String, Any>>(this.toString(), mapType)
    }

    /**
     * mapNotNull drops actions that failed to parse; a repeated id keeps the last action.
     */
    private fun createIdToActionMapping(data: ExperienceInfo): Map<String, SDUiAction> {
        return data.actions.mapNotNull(::parseAction).associateBy(SDUiAction::id)
    }

    /**
     * Returns null, after logging, for a missing id or type, an unregistered type, or any
     * exception from the parser.
     */
    private fun parseAction(actionJson: JsonObject): SDUiAction? {
        val id = actionJson.optional("id")?.asString ?: run {
            loge("Action has no id")
            return null
        }
        val type = actionJson.optional("__typename")?.asString ?: run {
            loge("Action \"$id\" cannot be parsed because it has no type")
            return null
        }
        val parser = actionParserRegistry.parser(type) ?: run {
            logw("No parser is registered for action with type \"$type\"")
            return null
        }
        return try {
            parser.parse(
                actionJson,
                parsingContext = ActionParsingContext(gson = gson),
            )
        } catch (e: MissingPropertyException) {
            loge("Action: \"$id\"(type: \"$type\") is missing required property \"${e.propertyName}\"")
            return null
        } catch (e: Exception) {
            loge("Action: \"$id\"(type: \"$type\") cannot be parsed. Reason: \"${e.message}\"")
            return null
        }
    }

    /**
     * A missing screenTracking, or one whose name is null or blank, gives ScreenTracking.EMPTY
     * with a warning; null properties become an empty map.
     */
    private fun resolveScreenTracking(experience: ExperienceResponse): ScreenTracking {
        val response = experience.screenTracking ?: run {
            logw("Experience ${experience.id} has no screenTracking object")
            return ScreenTracking.EMPTY
        }
        if (response.name.isNullOrBlank()) {
            logw("Experience ${experience.id} has screenTracking object with missing or blank \"name\" property")
            return ScreenTracking.EMPTY
        }
        return ScreenTracking(
            name = response.name,
            properties = response.properties ?: emptyMap(),
        )
    }

    private data class ExperienceInfo(
        val rootId: String,
        val components: List<JsonObject>,
        val actions: List<JsonObject>,
    )
}
