/*
 * Converts the JSON response of the referral component query into Kotlin objects and back. Data
 * holds a referralComponent that may be null, and it reads and writes that value through
 * ReferralComponent wrapped in obj() and nullable(). ReferralComponent reads the enabled flag and
 * the title and buttonText strings, and all three are required. Each fromJson collects values by
 * name index before building the object, and each toJson writes names in the same order as
 * RESPONSE_NAMES.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.ReferralComponentQuery

public object ReferralComponentQuery_ResponseAdapter {
    public object Data : Adapter<ReferralComponentQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("referralComponent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ReferralComponentQuery.Data {
            var _referralComponent: ReferralComponentQuery.ReferralComponent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null here into null before it can reach
                    // ReferralComponent.fromJson.
                    0 -> _referralComponent =
                            ReferralComponent.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // No !! is applied here, so a missing referralComponent also gives
            // Data(referralComponent = null).
            return ReferralComponentQuery.Data(
                    referralComponent = _referralComponent
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ReferralComponentQuery.Data
        ) {
            writer.name("referralComponent")
            // nullable() writes a JSON null when value.referralComponent is null; otherwise obj()
            // writes it as a nested object.
            ReferralComponent.obj().nullable().toJson(writer, customScalarAdapters,
                    value.referralComponent)
        }

    }

    public object ReferralComponent : Adapter<ReferralComponentQuery.ReferralComponent> {
        /**
         * Positions 0, 1 and 2 map to enabled, title and buttonText in the when below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("enabled", "title", "buttonText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ReferralComponentQuery.ReferralComponent {
            var _enabled: Boolean? = null
            var _title: String? = null
            var _buttonText: String? = null
            // The loop stops on any index other than 0 to 2, for example when the object has no
            // more names.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are forced with !!, so a response such as {"enabled": true,
            // "title": "Invite"} without buttonText throws NullPointerException.
            return ReferralComponentQuery.ReferralComponent(
                    enabled = _enabled!!, 
                    title = _title!!, 
                    buttonText = _buttonText!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ReferralComponentQuery.ReferralComponent
        ) {
            // Only bare name and value pairs are written here; the object's braces come from the
            // obj() wrapper used in Data.toJson.
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("buttonText")
            StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
        }

    }
}
