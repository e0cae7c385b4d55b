/*
 * Serializable cast entry; a missing name decodes as empty, character as null.
 */
package com.galterel.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class CastMember(
    val name: String = "",
    val character: String? = null
)
