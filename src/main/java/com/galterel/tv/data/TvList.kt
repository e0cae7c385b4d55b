package com.galterel.tv.data

import kotlinx.serialization.Serializable

/**
 * One page of shows; a missing "results" key decodes as an empty list.
 */
@Serializable
data class TvList(
    val results: List<TvSummary> = emptyList(),
)
