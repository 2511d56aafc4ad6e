/*
 * Declares the Retrofit suspend endpoints: two category queries keyed by pkg_name (the second also
 * by category_id) and one fetch of a comic catalogue JSON list.
 */
package com.example.module_ui_compose.net

import com.example.module_ui_compose.net.data.AllResourceBean
import com.example.module_ui_compose.net.data.BaseBean
import com.example.module_ui_compose.net.data.ManHuaBean
import com.example.module_ui_compose.net.data.MoviesBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each call must run in a coroutine, relative paths resolve against the Retrofit base URL, and
 * HTTP failures are thrown as exceptions.
 */
interface ApiService {

    /**
     * 获取所有资源类型
     */
    @GET("static/category")
    suspend fun AllResourceType(@Query("pkg_name") pkg_name: String): BaseBean<List<AllResourceBean>>



    /**
     * 具体二级分类
     */
    @GET("statics/category")
    suspend fun SpecificSubType(
        @Query("pkg_name") pkg_name: String,
        @Query("category_id") category_id: String
    ): MoviesBean


    /**
     * 包子漫画目录
     */
    @GET("图文资源/包子漫画图文/包子漫画图文.json")
    suspend fun GetManHuaList(): List<ManHuaBean>




}
