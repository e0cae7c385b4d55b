package app.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StreamSourcesTest : StandInTest() {
    private fun media(name: String) = "${server.baseUrl}/media/$name"

    @Test
    fun streamUrlsOfATitle() = runBlocking<Unit> {
        val sources = SourceRepository(client)
        val urls = sources.fetchStreams(101, "tt0000101", "Desert Planet", "2021", false)
        assertEquals(setOf(media("desert-1080.mp4"), media("desert-480.mp4"), media("desert-dead.mp4")), urls.toSet())
        // The entry of the asked year ranks before the older one of the same title.
        assertEquals(media("desert-dead.mp4"), urls.last())
        // The found list is kept: asked again without fresh, no service is needed.
        server.stop()
        assertEquals(urls, sources.fetchStreams(101, "tt0000101", "Desert Planet", "2021", false))
        assertThrows(SourceNotFoundException::class.java) {
            runBlocking { sources.fetchStreams(101, "tt0000101", "Desert Planet", "2021", true) }
        }
    }

    @Test
    fun rankingFallbackAndErrors() = runBlocking {
        val streams = StreamClient(client, 1)
        assertEquals(media("desert-dead.mp4"), streams.resolveStreamUrls("Desert Planet", "1984", 5).first())
        // The best match has no streams (404); the next entry's are used.
        assertEquals(listOf(media("heist-720.mp4")), streams.resolveStreamUrls("Dream Heist", "2010", 5))
        assertEquals(emptyList<String>(), streams.resolveStreamUrls("Nothing Like It", null, 5))
        assertEquals("No stream was found for this title.", assertThrows(StreamException::class.java) {
            runBlocking { streams.resolveStreamUrls("Lost Reel", null, 5) }
        }.message)
    }
}
