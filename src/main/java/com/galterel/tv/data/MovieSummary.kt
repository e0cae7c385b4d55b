package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One movie of a list from the movie API: what a poster card and the watch list need.
 */
@Serializable
data class MovieSummary(
    val id: Int = 0,
    val title: String = "",
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    @SerialName("vote_average") val voteAverage: Double = 0.0,
)
