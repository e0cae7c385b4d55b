// Stand-in: the smallest base types of library pieces bundled with the app, where the library keeps its own
// internal (see the KDoc below).
package app.ui

/*
 * The types that ReaderJsonLexer (JsonLexers.kt) builds from. In the library they are internal,
 * so these are the smallest forms of them: no lexing happens here.
 */

/** Source of JSON text for a [ReaderLexer] (the library's InternalJsonReader). */
interface JsonInputReader

/** Hands out the [BATCH_SIZE] char buffers that a reader fills (the library's CharArrayPoolBatchSize). */
object CharArrayPool {
    fun take(): CharArray = CharArray(BATCH_SIZE)
}

/** Lexer over [reader], reading into [buffer] (the library's ReaderJsonLexer). */
open class ReaderLexer(val reader: JsonInputReader, val buffer: CharArray)

/** The [ReaderLexer] that skips comments (the library's ReaderJsonLexerWithComments). */
class ReaderLexerWithComments(reader: JsonInputReader, buffer: CharArray) : ReaderLexer(reader, buffer)
