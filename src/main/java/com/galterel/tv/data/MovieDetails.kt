package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A movie with its credits and similar titles, as the movie API answers with
 * append_to_response=credits,similar.
 */
@Serializable
data class MovieDetails(
    val id: Int = 0,
    val title: String = "",
    @SerialName("imdb_id") val imdbId: String? = null,
    val tagline: String? = null,
    val overview: String = "",
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    val runtime: Int? = null,
    @SerialName("vote_average") val voteAverage: Double = 0.0,
    val genres: List<Genre> = emptyList(),
    val credits: Credits = Credits(),
    val similar: MovieList = MovieList(),
)
