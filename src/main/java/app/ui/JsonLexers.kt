package app.ui

import kotlinx.serialization.json.Json

/**
 * 16384 is 16 × 1024.
 */
internal const val BATCH_SIZE = 16384

private const val DEFAULT_THRESHOLD = 128

/**
 * Returns a [ReaderLexerWithComments] when the configuration allows comments,
 * else a plain [ReaderLexer].
 */
public fun ReaderJsonLexer(
    json: Json,
    reader: JsonInputReader,
    buffer: CharArray = CharArrayPool.take(),
): ReaderLexer =
    if (json.configuration.allowComments) ReaderLexerWithComments(reader, buffer) else ReaderLexer(reader, buffer)
