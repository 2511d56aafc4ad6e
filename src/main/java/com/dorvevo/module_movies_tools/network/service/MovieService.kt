/*
 * Retrofit interface whose two suspend GET calls fetch JSON files relative to the base URL as
 * lists.
 */
package com.dorvevo.module_movies_tools.network.service

import com.dorvevo.module_movies_tools.entity.Movies1
import com.dorvevo.module_movies_tools.entity.Movies2
import retrofit2.http.GET

interface MovieService {



    @GET("影视解说/时光网影视解说/时光网影视解说.json")
    suspend fun getMovies1(): List<Movies1>
    @GET("影视解说/影视解说/影视解说.json")
    suspend fun getMovies2(): List<Movies2>

}
