package com.galterel.tv.data

import kotlinx.serialization.Serializable

/**
 * One page of movies; a missing "results" key decodes as an empty list.
 */
@Serializable
data class MovieList(
    val results: List<MovieSummary> = emptyList(),
)
