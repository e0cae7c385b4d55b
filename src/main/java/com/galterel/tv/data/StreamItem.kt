package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any field may be absent and null, so check url before use.
 */
@Serializable
@SerialName("com.galterel.tv.data.RunflixAddonApi.StreamItem")
data class StreamItem(
    val name: String? = null,
    val title: String? = null,
    val url: String? = null,
)
