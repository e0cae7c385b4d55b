package com.galterel.tv.data

import kotlinx.serialization.Serializable

/**
 * A show with its seasons; a missing "seasons" key decodes as an empty list.
 */
@Serializable
data class TvDetails(
    val seasons: List<TvSeasonSummary> = emptyList(),
)
