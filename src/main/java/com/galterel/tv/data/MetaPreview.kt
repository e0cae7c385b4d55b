package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional; absent keys decode as null, not as errors.
 */
@Serializable
@SerialName("com.galterel.tv.data.RunflixAddonApi.MetaPreview")
data class MetaPreview(
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val releaseInfo: String? = null,
)
