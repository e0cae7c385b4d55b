package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing metas key decodes as an empty list, never null.
 */
@Serializable
@SerialName("com.galterel.tv.data.RunflixAddonApi.CatalogResponse")
data class CatalogResponse(
    val metas: List<MetaPreview> = emptyList(),
)
