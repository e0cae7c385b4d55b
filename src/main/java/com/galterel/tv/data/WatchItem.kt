/*
 * Holds a watch-list entry: a movie's card fields plus a playback position, a duration and an
 * update time.
 */
package com.galterel.tv.data

import kotlinx.serialization.Serializable

/**
 * A movie on the watch list, with where playback stopped.
 */
@Serializable
data class WatchItem(
    val id: Int,
    val title: String,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val releaseDate: String? = null,
    val voteAverage: Double = 0.0,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val updatedAt: Long = 0L,
) {
    /**
     * Drops the playback fields and passes the six that MovieSummary has, in its order.
     */
    fun toSummary() = MovieSummary(id, title, posterPath, backdropPath, releaseDate, voteAverage)
}
