/*
 * Creates Retrofit service proxies for a given base URL and parses JSON bodies with
 * kotlinx.serialization. Every call shares one OkHttpClient.Builder, which init sets up once with
 * its timeouts. Each createRetrofit call then builds a new OkHttpClient and a new Retrofit from
 * that builder, so proxies made for the same URL share no instances. createRequestApi is the
 * reified shortcut that passes T::class.java to createRequest.
 */
package com.example.module_zqc_jet_movies.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@OptIn(ExperimentalSerializationApi::class)
object MovieServiceCreator {


    private val okHttpClientBuilder = OkHttpClient().newBuilder()


    private val json = Json {
        // 是否忽略未知的json字段
        ignoreUnknownKeys = true
        // null 值字段也写入 json
        explicitNulls = true
    }

    private val contentType = "application/json".toMediaType()

    /**
     * Timeouts are in seconds: 30 s to open a connection and 10 s to wait for data while reading.
     */
    init {
        okHttpClientBuilder.apply {
            // 连接超时时间
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            // 读取超时时间
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)

        }
    }


    /**
     * 创建api
     * @param T API
     * @param baseUrl baseUrl
     * @return API
     */
    fun <T> createRequest(serviceClass: Class<T>, baseUrl: String): T =
        createRetrofit(baseUrl).create(serviceClass)

    /**
     * 创建kt api
     * @param baseUrl baseUrl
     * @return T
     */
    inline fun <reified T : Any> createRequestApi(baseUrl: String): T = createRequest(T::class.java, baseUrl)

    private fun createRetrofit(baseUrl: String): Retrofit =
        Retrofit.Builder().apply {
            baseUrl(baseUrl)
            // The client is built here rather than in init, so each Retrofit gets its own
            // OkHttpClient carrying the timeouts set on the shared builder.
            client(okHttpClientBuilder.build())
            addConverterFactory(
                json.asConverterFactory(contentType)
            )
        }.build()

}

private const val CONNECT_TIMEOUT: Long = 30
private const val READ_TIMEOUT: Long = 10
