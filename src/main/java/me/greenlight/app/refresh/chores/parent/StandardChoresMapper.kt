/*
 * Parses a raw HTTP body holding a JSON array into a StandardChores state, with one StandardChore
 * per element in array order. An empty array gives an empty list.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.StandardChore

import okhttp3.ResponseBody

import org.json.JSONArray

internal object StandardChoresMapper : Function<ResponseBody, ParentChoresState.StandardChores> {
    override fun apply(parentChoreResponse: ResponseBody): ParentChoresState.StandardChores {
        val standardChores = arrayListOf<StandardChore>()
        // string() consumes the whole body, so it cannot be read again. Text that is not a JSON
        // array throws JSONException.
        val jsonResponse = JSONArray(parentChoreResponse.string())
        for (i in 0 until jsonResponse.length()) {
            val jsonObject = jsonResponse.getJSONObject(i)
            // A missing key in any element throws JSONException and fails the whole mapping.
            val id = jsonObject.getInt("id")
            val name = jsonObject.getString("name")
            val description = jsonObject.getString("description")
            val isUsed = jsonObject.getInt("is_used")
            standardChores.add(StandardChore(id, name, description, isUsed))
        }
        return ParentChoresState.StandardChores(standardChores)
    }
}
