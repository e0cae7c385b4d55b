/*
 * Serializable genre of an id and a name, each with a default when missing.
 */
package com.galterel.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class Genre(
    val id: Int = 0,
    val name: String = ""
)
