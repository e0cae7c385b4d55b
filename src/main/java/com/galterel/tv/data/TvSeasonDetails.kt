package com.galterel.tv.data

import kotlinx.serialization.Serializable

/**
 * One season with its episodes; a missing "episodes" key decodes as an empty list.
 */
@Serializable
data class TvSeasonDetails(
    val episodes: List<TvEpisode> = emptyList(),
)
