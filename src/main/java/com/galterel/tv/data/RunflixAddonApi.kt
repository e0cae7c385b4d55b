/*
 * Declares the serializable shapes of two replies: a catalog search holding MetaPreview entries
 * and a title's stream list holding StreamItem entries, each with a fixed serial name.
 */
package com.galterel.tv.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The stream addon's answers: its catalog search and a title's streams.
 */
object RunflixAddonApi {
    @Serializable
    @SerialName("com.galterel.tv.data.RunflixAddonApi.MetaPreview")
    data class MetaPreview(
        val id: String? = null,
        val type: String? = null,
        val name: String? = null,
        val releaseInfo: String? = null,
    )

    @Serializable
    @SerialName("com.galterel.tv.data.RunflixAddonApi.CatalogResponse")
    data class CatalogResponse(
        val metas: List<MetaPreview> = emptyList(),
    )

    /**
     * Every field may be null, so an entry without a url still decodes.
     */
    @Serializable
    @SerialName("com.galterel.tv.data.RunflixAddonApi.StreamItem")
    data class StreamItem(
        val name: String? = null,
        val title: String? = null,
        val url: String? = null,
    )

    /**
     * A reply without a streams key decodes as an empty list.
     */
    @Serializable
    @SerialName("com.galterel.tv.data.RunflixAddonApi.StreamResponse")
    data class StreamResponse(
        val streams: List<StreamItem> = emptyList(),
    )
}
