package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One season of a show; season 0 holds the specials.
 */
@Serializable
data class TvSeasonSummary(
    @SerialName("season_number") val seasonNumber: Int = 0,
    val name: String = "",
)
