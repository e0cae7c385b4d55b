/*
 * The items the app's JSON API clients hand to the screens. The Java screens read the fields
 * directly, hence @JvmField.
 */
package app.ui

/** One anime title of a list (AnimeApiClient); the anime grid cards show it. */
data class AnimeItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val coverImageUrl: String?,
    @JvmField val year: Int?,
    @JvmField val rating: Double?,
    @JvmField val synopsis: String?,
    @JvmField val genre: String?,
)

/** One playable link of an anime title or a football match; quality and type may be unknown. */
data class StreamLink(
    @JvmField val url: String,
    @JvmField val quality: String?,
    @JvmField val type: String?,
)

/** A live TV channel (LiveTvRepository). */
data class Channel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val logo: String?,
    @JvmField val category: String?,
    @JvmField val isLive: Boolean,
    @JvmField val streamUrl: String?,
)

/** A football match (FootballApi); the match cards show it. */
data class FootballMatch(
    @JvmField val id: String,
    @JvmField val home: String,
    @JvmField val away: String,
    @JvmField val homeScore: String?,
    @JvmField val awayScore: String?,
    @JvmField val status: String,
    @JvmField val competition: String?,
    @JvmField val kickoffTime: String?,
    @JvmField val isLive: Boolean,
    @JvmField val streamUrl: String?,
    @JvmField val streamAvailable: Boolean,
)

/** A manga title (MangaDexApi). */
data class MangaItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val cover: String?,
    @JvmField val description: String?,
)

/** One chapter of a manga. */
data class ChapterItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val chapter: String?,
    @JvmField val volume: String?,
    @JvmField val lang: String?,
)

/** One page image of a chapter, at its position in the chapter's list. */
data class PageItem(
    @JvmField val index: Int,
    @JvmField val url: String,
)
