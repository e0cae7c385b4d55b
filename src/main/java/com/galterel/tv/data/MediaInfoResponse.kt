/*
 * Serializable holder for a response whose file and key fields may be missing, in which case each
 * stays null.
 */
package com.galterel.tv.data

import kotlinx.serialization.Serializable

@Serializable
data class MediaInfoResponse(
    val file: String? = null,
    val key: String? = null,
)
