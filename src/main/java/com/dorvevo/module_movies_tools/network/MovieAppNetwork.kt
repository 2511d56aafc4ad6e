/*
 * Thin wrapper that builds one MovieService against MOVIE_APP_BASE_URL and exposes its two suspend
 * list fetches to callers.
 */
package com.dorvevo.module_movies_tools.network

import com.dorvevo.module_movies_tools.entity.Movies1
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.network.service.MovieService
import com.dorvevo.module_movies_tools.network.url.MOVIE_APP_BASE_URL

class MovieAppNetwork {

    /**
     * Created once when each MovieAppNetwork is constructed, so every instance gets its own
     * Retrofit service.
     */
    private val movieService = MovieServiceCreator.createRequestApi<MovieService>(MOVIE_APP_BASE_URL)

    suspend fun getMovies1(): List<Movies1> = movieService.getMovies1()

    suspend fun getMovies2(): List<Movies2> = movieService.getMovies2()

}
