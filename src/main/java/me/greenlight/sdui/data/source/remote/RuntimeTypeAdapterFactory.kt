package me.greenlight.sdui.data.source.remote

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes a polymorphic [baseType] whose concrete subtype is named by the JSON field
 * [typeFieldName]; each subtype is registered with its label.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String,
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        require(!labelToSubtype.containsKey(label) && !subtypeToLabel.containsKey(type)) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        val labelToDelegate = labelToSubtype.mapValues { (_, subtype) -> gson.getDelegateAdapter(this, TypeToken.get(subtype)) }
        val subtypeToDelegate = subtypeToLabel.keys.associateWith { subtype -> gson.getDelegateAdapter(this, TypeToken.get(subtype)) }

        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R? {
                val element = elementAdapter.read(reader)
                if (element == null || element.isJsonNull) return null
                val label = element.asJsonObject.get(typeFieldName)
                    ?: throw JsonParseException("cannot deserialize $baseType because it does not define a field named $typeFieldName")
                val delegate = labelToDelegate[label.asString]
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named ${label.asString}; did you forget to register a subtype?")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(element) as R
            }

            override fun write(writer: JsonWriter, value: R?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                val subtype = (value as Any).javaClass
                val label = subtypeToLabel[subtype]
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate[subtype] as TypeAdapter<R>?
                    ?: throw JsonParseException("cannot serialize ${subtype.name}; did you forget to register a subtype?")
                val jsonObject = delegate.toJsonTree(value).asJsonObject
                if (!jsonObject.has(typeFieldName)) jsonObject.add(typeFieldName, JsonPrimitive(label))
                elementAdapter.write(writer, jsonObject)
            }
        }.nullSafe()
    }

    companion object {
        fun <T> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
