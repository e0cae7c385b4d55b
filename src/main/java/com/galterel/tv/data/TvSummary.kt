package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One show of a list from the movie API.
 */
@Serializable
data class TvSummary(
    val id: Int = 0,
    val name: String = "",
    @SerialName("poster_path") val posterPath: String? = null,
)
