/*
 * Creates Retrofit service implementations for a base URL, decoding JSON with
 * kotlinx.serialization over OkHttp. createRequestApi takes the interface from its type argument
 * and delegates to createRequest, which builds a new Retrofit instance on every call.
 */
package com.dorvevo.module_movies_tools.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object MovieServiceCreator {

    private const val CONNECT_TIMEOUT = 30L
    /**
     * Both timeouts are in seconds: 30 to connect, 10 between reads.
     */
    private const val READ_TIMEOUT = 10L

    private val json = Json {
        ignoreUnknownKeys = true // 忽略未知字段
        explicitNulls = true    // 显式处理为 null 的字段
    }

    private val contentType = "application/json".toMediaType()

    /**
     * One shared builder, so every client built from it carries the same timeouts.
     */
    private val okHttpClientBuilder: OkHttpClient.Builder =
        OkHttpClient().newBuilder().apply {
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        }

    fun <T> createRequest(serviceClass: Class<T>, baseUrl: String): T =
        createRetrofit(baseUrl).create(serviceClass)

    /**
     * Being public inline, it can only call public members, which is why createRequest is public.
     */
    inline fun <reified T> createRequestApi(baseUrl: String): T =
        createRequest(T::class.java, baseUrl)

    private fun createRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClientBuilder.build())
        .addConverterFactory(json.asConverterFactory(contentType))
        .build()
}
