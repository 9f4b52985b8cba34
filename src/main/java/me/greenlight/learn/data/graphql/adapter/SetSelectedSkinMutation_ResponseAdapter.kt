/*
 * Reads and writes the JSON result of the set-selected-skin mutation as SetSelectedSkinMutation
 * objects. The chain runs Data → setSelectedSkin → userLearnProfile → id and selectedSkin, and at
 * each level obj() wraps the adapter to read or write the nested object. Only selectedSkin may be
 * null. Every other field is required, so fromJson throws through !! when any of them is absent.
 * toJson writes the keys in the same order as RESPONSE_NAMES.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.SetSelectedSkinMutation

object SetSelectedSkinMutation_ResponseAdapter {
  /**
   * @return
   * [SetSelectedSkinMutation.Data]
   */
  object Data : Adapter<SetSelectedSkinMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelectedSkinMutation.Data {
      var _setSelectedSkin: SetSelectedSkinMutation.SetSelectedSkin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so a JSON null for setSelectedSkin is not
          // accepted as a value.
          0 -> _setSelectedSkin = SetSelectedSkin.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without seeing setSelectedSkin, !! throws a NullPointerException.
      return SetSelectedSkinMutation.Data(
        setSelectedSkin = _setSelectedSkin!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelectedSkinMutation.Data
    ) {
      writer.name("setSelectedSkin")
      SetSelectedSkin.obj().toJson(writer, customScalarAdapters, value.setSelectedSkin)
    }

    val RESPONSE_NAMES: List<String> = listOf("setSelectedSkin")
  }

  /**
   * @return
   * [SetSelectedSkinMutation.SetSelectedSkin]
   */
  object SetSelectedSkin : Adapter<SetSelectedSkinMutation.SetSelectedSkin> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelectedSkinMutation.SetSelectedSkin {
      var _userLearnProfile: SetSelectedSkinMutation.UserLearnProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userLearnProfile = UserLearnProfile.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Same rule one level down: a missing userLearnProfile throws here instead of producing a
      // partial result.
      return SetSelectedSkinMutation.SetSelectedSkin(
        userLearnProfile = _userLearnProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelectedSkinMutation.SetSelectedSkin
    ) {
      writer.name("userLearnProfile")
      UserLearnProfile.obj().toJson(writer, customScalarAdapters, value.userLearnProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf("userLearnProfile")
  }

  /**
   * @return
   * [SetSelectedSkinMutation.UserLearnProfile]
   */
  object UserLearnProfile : Adapter<SetSelectedSkinMutation.UserLearnProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelectedSkinMutation.UserLearnProfile {
      // Index 0 in RESPONSE_NAMES maps to id and index 1 to selectedSkin, so the when branches
      // below must follow that order.
      var _id: String? = null
      var _selectedSkin: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter maps JSON null to Kotlin null, so a profile with no skin
          // selected parses with selectedSkin = null.
          1 -> _selectedSkin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required and a missing id throws here, while a missing selectedSkin just leaves it
      // null.
      return SetSelectedSkinMutation.UserLearnProfile(
        id = _id!!,
        selectedSkin = _selectedSkin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelectedSkinMutation.UserLearnProfile
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // selectedSkin is written even when it is null, which emits an explicit JSON null.
      writer.name("selectedSkin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedSkin)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "selectedSkin")
  }
}
