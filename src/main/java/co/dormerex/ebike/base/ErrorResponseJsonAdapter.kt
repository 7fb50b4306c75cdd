/*
 * Converts ErrorResponse to and from JSON by hand, reading and writing the messages and
 * messageCodes keys through one shared adapter for nullable string lists. Moshi looks up a class
 * of this name when asked for an adapter for the @JsonClass-annotated ErrorResponse.
 */
package co.dormerex.ebike.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ErrorResponse JsonAdapter
 *
 */
class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "messageCodes")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "messages")

  /**
   * The builder capacity of 35 is the exact length of GeneratedJsonAdapter(ErrorResponse): 21 + 13
   * + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var messages: List<String>? = null
    var messageCodes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options: 0 for messages, 1 for messageCodes, or -1 for any
      // other key. A repeated key overwrites the earlier value, and a missing key leaves null.
      when (reader.selectName(options)) {
        0 -> messages = nullableListOfStringAdapter.fromJson(reader)
        1 -> messageCodes = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
        messages = messages,
        messageCodes = messageCodes
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    nullableListOfStringAdapter.toJson(writer, value_.messages)
    writer.name("messageCodes")
    nullableListOfStringAdapter.toJson(writer, value_.messageCodes)
    writer.endObject()
  }
}
