package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays fixed even if this class is renamed or moved.
 */
@Serializable
@SerialName("com.galterel.tv.data.RunflixAddonApi.StreamResponse")
data class StreamResponse(
    val streams: List<StreamItem> = emptyList(),
)
