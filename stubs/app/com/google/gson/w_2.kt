// Stand-in for the R8 names in com.google.gson (names.md): w_2 is JsonObject, o_2 Gson; the one-letter
// members are JsonObject.addProperty/get, JsonElement.getAsString/getAsBoolean and Gson.toJson.
package com.google.gson

typealias w_2 = JsonObject

fun JsonObject.l(key: String, value: String) = addProperty(key, value)

/** R8 folded the key: the one number property the code adds this way is the timestamp. */
fun JsonObject.k(value: Long) = addProperty("timestamp", value)

fun JsonObject.m(key: String): JsonElement? = get(key)

fun JsonElement.h(): String = asString

fun JsonElement.b(): Boolean = asBoolean

fun Gson.i(element: JsonElement): String = toJson(element)

typealias o_2 = Gson
