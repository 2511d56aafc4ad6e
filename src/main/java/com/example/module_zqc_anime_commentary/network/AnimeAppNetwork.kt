package com.example.module_zqc_anime_commentary.network

import com.dorvevo.module_movies_tools.network.MovieServiceCreator
import com.dorvevo.module_movies_tools.network.url.MOVIE_APP_BASE_URL
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import retrofit2.http.GET

interface AnimeService {
    /** Relative paths, resolved against MOVIE_APP_BASE_URL; each body is a JSON array. */
    @GET("动漫解说/动漫解说/动漫解说.json")
    suspend fun commentary(): List<Commentary>

    @GET("动漫视频/动漫视频/动漫视频.json")
    suspend fun animeVideo(): List<Video>

    @GET("动漫视频/声优视频/声优视频.json")
    suspend fun voiceActorVideo(): List<Video>

    @GET("动漫壁纸/动漫壁纸/动漫壁纸.json")
    suspend fun wallpaper(): List<Wallpaper>
}

/**
 * The anime data on the static content host. Suspends; network and decoding errors propagate to
 * the caller.
 */
class AnimeAppNetwork {
    private val animeService = MovieServiceCreator.createRequestApi<AnimeService>(MOVIE_APP_BASE_URL)

    suspend fun commentary(): List<Commentary> = animeService.commentary()

    suspend fun animeVideo(): List<Video> = animeService.animeVideo()

    suspend fun voiceActorVideo(): List<Video> = animeService.voiceActorVideo()

    suspend fun wallpaper(): List<Wallpaper> = animeService.wallpaper()
}
