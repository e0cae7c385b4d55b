/*
 * Serializable credits holding a cast list that defaults to empty when absent.
 */
package com.galterel.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class Credits(
    val cast: List<CastMember> = emptyList()
)
