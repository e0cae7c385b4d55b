/*
 * Serializable wrapper around a list of genres, which decodes as empty if absent.
 */
package com.galterel.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class GenreList(
    val genres: List<Genre> = emptyList()
)
