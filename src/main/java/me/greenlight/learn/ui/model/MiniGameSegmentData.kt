/*
 * Holds one mini-game segment's settings, questions and three XP tiers; it can be serialized as a
 * Java object or converted to JSON.
 */
package me.greenlight.learn.ui.model

import com.google.gson.GsonBuilder
import java.io.Serializable

data class MiniGameSegmentData(val url: String? = null,
                               val title: String?,
                               val xps: Int,
                               val mediumScoreXps: Int,
                               val lowScoreXps: Int,
                               val colorTheme: ColorTheme?,
                               val questions: List<MiniGameQuestion>) : Serializable {
    /**
     * Builds a fresh default Gson on every call, so fields that are null, such as url, are left
     * out of the JSON.
     */
    fun toJson(): String = GsonBuilder().create().toJson(this, MiniGameSegmentData::class.java)

}
