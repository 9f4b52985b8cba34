/*
 * Converts the reward catalog query's JSON response to and from RewardCatalogQuery model objects,
 * with one adapter object per nesting level: Data hands off to RewardCatalog, then Group, Item and
 * Item1, and Item1 hands off to CostCurrency, ValueCurrency, IssuerType_ResponseAdapter and,
 * depending on its type name, OnSkinCatalogItem. Each fromJson loops on selectName against its
 * RESPONSE_NAMES list, stores each matched field in a nullable local and leaves the loop on any
 * index outside the list. Required fields are then forced with !!, so a missing one throws instead
 * of building a half-filled object. Each toJson writes the fields in RESPONSE_NAMES order, and the
 * objects keep no state beyond those constant name lists.
 */
@file:Suppress(
        "RedundantVisibilityModifier",
        "RedundantUnitReturnType",
        "RemoveRedundantQualifierName",
        "UnusedImport",
        "unused",
        "replaceArrayOfWithLiteral",
        "LocalVariableName",
        "ConstPropertyName",
        "EnumNameProtocolFormat",
        "ClassName",
        "EnumNameName",
        "EnumNameDuplicates",
        "EnumNameNestedClass",
)

package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.data.graphql.type.IssuerType
import me.greenlight.learn.data.graphql.type.adapter.IssuerType_ResponseAdapter

public object RewardCatalogQuery_ResponseAdapter {
  public object Data : Adapter<RewardCatalogQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without reordering the when branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rewardCatalog")

     /**
      * Reads the fields of the top-level data object; the caller's reader is expected to be
      * positioned inside that object, because the loop only consumes its names and values.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.Data {
      var rewardCatalog: RewardCatalogQuery.RewardCatalog? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so both a JSON null and an absent key leave rewardCatalog null,
          // which is allowed here because the constructor takes it without !!.
          0 -> rewardCatalog = RewardCatalog.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return RewardCatalogQuery.Data(
        rewardCatalog = rewardCatalog
      )
    }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.Data) {
      writer.name("rewardCatalog")
      // obj() makes the nested adapter write its own begin and end object around the catalog
      // fields, and nullable() writes a JSON null when the catalog is null.
      RewardCatalog.obj().nullable().toJson(writer, customScalarAdapters, value.rewardCatalog)
    }
  }

  public object RewardCatalog : Adapter<RewardCatalogQuery.RewardCatalog> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "groups")

     /**
      * If a key appears twice, the later value replaces the earlier one, because each branch
      * simply reassigns the local.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.RewardCatalog {
      var description: String? = null
      var groups: List<RewardCatalogQuery.Group>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list() wrapper expects a JSON array whose elements are each non-null objects read
          // by Group.
          1 -> groups = Group.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description may stay null, but groups is forced, so a response with no groups key fails
      // here with a NullPointerException.
      return RewardCatalogQuery.RewardCatalog(
        description = description,
        groups = groups!!
      )
    }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.RewardCatalog) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("groups")
      Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  public object Group : Adapter<RewardCatalogQuery.Group> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "items")

     /**
      * Both name and items are required, so the object built below never has a null in either
      * field.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.Group {
      var name: String? = null
      var items: List<RewardCatalogQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardCatalogQuery.Group(
        name = name!!,
        items = items!!
      )
    }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.Group) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Pairs a catalog entry with an availability flag, both of which are required.
   */
  public object Item : Adapter<RewardCatalogQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("item", "available")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.Item {
      var item: RewardCatalogQuery.Item1? = null
      var available: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the entry object, which is what lets Item1.fromJson call rewind and
          // read the same object a second time.
          0 -> item = Item1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardCatalogQuery.Item(
        item = item!!,
        available = available!!
      )
    }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.Item) {
      writer.name("item")
      // Uses the same buffered wrapper on write, keeping the write path symmetric with the read
      // path above.
      Item1.obj(true).toJson(writer, customScalarAdapters, value.item)
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    }
  }

  /**
   * Reads one catalog entry, including the __typename used to decide whether the extra skin fields
   * apply.
   */
  public object Item1 : Adapter<RewardCatalogQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "description",
        "thumbnail", "cost", "preRedeemAnimation", "postRedeemAnimation", "costCurrency", "value",
        "valueCurrency", "issuer", "viewTemplate")

     /**
      * Reads every listed field in one pass, then checks the type name, and for a SkinCatalogItem
      * rewinds and reads the same buffered object again for the fragment's fields.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.Item1 {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var thumbnail: String? = null
      var cost: Double? = null
      var preRedeemAnimation: String? = null
      var postRedeemAnimation: String? = null
      var costCurrency: RewardCatalogQuery.CostCurrency? = null
      var value: Double? = null
      var valueCurrency: RewardCatalogQuery.ValueCurrency? = null
      var issuer: IssuerType? = null
      var viewTemplate: String? = null
      // Stays null unless the type check below matches, so it is the only field of the result that
      // depends on __typename.
      var _onSkinCatalogItem: RewardCatalogQuery.OnSkinCatalogItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> preRedeemAnimation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> postRedeemAnimation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> costCurrency = CostCurrency.obj().fromJson(reader, customScalarAdapters)
          9 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> valueCurrency = ValueCurrency.obj().fromJson(reader, customScalarAdapters)
          // The issuer value is converted by the enum's own response adapter rather than read as a
          // plain string.
          11 -> issuer = IssuerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> viewTemplate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked before everything else because the type-condition test below needs a
      // non-null name.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The condition is true only when __typename is in the possible-types set, which holds only
      // SkinCatalogItem. For example, "SkinCatalogItem" triggers the second read, while any other
      // name leaves onSkinCatalogItem null.
      if (possibleTypes("SkinCatalogItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the buffered object; this works only because
        // Item.fromJson passed this object through obj(true).
        reader.rewind()
        // OnSkinCatalogItem picks out skinReference from the same field set. The loop there
        // matches only that name, so the other already-read fields do not change its result.
        _onSkinCatalogItem  = OnSkinCatalogItem.fromJson(reader, customScalarAdapters)
      }
      // The fields forced with !! are required, so a missing id, name, cost, costCurrency, value,
      // valueCurrency or issuer throws here, while the nullable strings may be absent.
      return RewardCatalogQuery.Item1(
        __typename = __typename,
        id = id!!,
        name = name!!,
        description = description,
        thumbnail = thumbnail,
        cost = cost!!,
        preRedeemAnimation = preRedeemAnimation,
        postRedeemAnimation = postRedeemAnimation,
        costCurrency = costCurrency!!,
        value = value!!,
        valueCurrency = valueCurrency!!,
        issuer = issuer!!,
        viewTemplate = viewTemplate,
        onSkinCatalogItem = _onSkinCatalogItem
      )
    }

     /**
      * Writes into the object that the enclosing obj wrapper has already opened, so only names and
      * values are emitted here.
      */
     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.Item1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("cost")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)
      writer.name("preRedeemAnimation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preRedeemAnimation)
      writer.name("postRedeemAnimation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postRedeemAnimation)
      writer.name("costCurrency")
      CostCurrency.obj().toJson(writer, customScalarAdapters, value.costCurrency)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("valueCurrency")
      ValueCurrency.obj().toJson(writer, customScalarAdapters, value.valueCurrency)
      writer.name("issuer")
      IssuerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.issuer)
      writer.name("viewTemplate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewTemplate)
      // The fragment writes skinReference into the same object, with no nested name, which matches
      // how fromJson read it from that same object after rewind.
      if (value.onSkinCatalogItem != null) {
        OnSkinCatalogItem.toJson(writer, customScalarAdapters, value.onSkinCatalogItem)
      }
    }
  }

  /**
   * Has the same shape as ValueCurrency, but the two map to distinct model types, so each needs
   * its own adapter.
   */
  public object CostCurrency : Adapter<RewardCatalogQuery.CostCurrency> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "description", "issuer")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.CostCurrency {
      var name: String? = null
      var description: String? = null
      var issuer: IssuerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> issuer = IssuerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and issuer are required and description is optional, which mirrors the nullability of
      // the adapters used in the loop.
      return RewardCatalogQuery.CostCurrency(
        name = name!!,
        description = description,
        issuer = issuer!!
      )
    }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.CostCurrency) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("issuer")
      IssuerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.issuer)
    }
  }

  /**
   * Reads and writes the currency in which the entry's value is expressed, field for field like
   * CostCurrency.
   */
  public object ValueCurrency : Adapter<RewardCatalogQuery.ValueCurrency> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "description", "issuer")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.ValueCurrency {
      var name: String? = null
      var description: String? = null
      var issuer: IssuerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> issuer = IssuerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardCatalogQuery.ValueCurrency(
        name = name!!,
        description = description,
        issuer = issuer!!
      )
    }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.ValueCurrency) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("issuer")
      IssuerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.issuer)
    }
  }

  /**
   * Handles only the fields that exist when the entry's type is SkinCatalogItem, and is used
   * solely from Item1.
   */
  public object OnSkinCatalogItem : Adapter<RewardCatalogQuery.OnSkinCatalogItem> {
    public val RESPONSE_NAMES: List<String> = listOf("skinReference")

     /**
      * Runs on the rewound reader, so the object it sees is the same entry Item1 has just read.
      * skinReference must be present, or the !! below throws.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCatalogQuery.OnSkinCatalogItem {
      var skinReference: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> skinReference = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardCatalogQuery.OnSkinCatalogItem(
        skinReference = skinReference!!
      )
    }

     /**
      * Emits only skinReference, without opening an object of its own, because Item1.toJson calls
      * it while the entry object is still open.
      */
     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RewardCatalogQuery.OnSkinCatalogItem) {
      writer.name("skinReference")
      StringAdapter.toJson(writer, customScalarAdapters, value.skinReference)
    }
  }
}
