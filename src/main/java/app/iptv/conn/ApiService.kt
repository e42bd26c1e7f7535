/*
 * Declares Retrofit GET calls that each take a full URL through @Url, which overrides the base
 * URL, and suspend until the response body is converted to a Gson object, a Gson array or a string
 * by the converters the Retrofit instance registers.
 */
package app.iptv.conn

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET suspend fun fetchJsonObject(@Url url: String): JsonObject
    @GET suspend fun fetchText(@Url url: String): String
    @GET suspend fun fetchStatusArray(@Url url: String): JsonArray
    @GET suspend fun fetchHeartbeatArray(@Url url: String): JsonArray
    @GET suspend fun fetchObjectAlt(@Url url: String): JsonObject
    @GET suspend fun fetchArrayAlt(@Url url: String): JsonArray
    @GET suspend fun fetchArrayThird(@Url url: String): JsonArray
    @GET suspend fun fetchArrayFourth(@Url url: String): JsonArray
    @GET suspend fun fetchArrayFifth(@Url url: String): JsonArray
}
