// Stand-in for androidx.core's FileProvider: hands out content:// URIs for files under the app's
// cache directory (the root "cache" that res/xml/update_paths.xml names) and opens them
// read-only for the app that is granted the URI.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import java.io.File

open class FileProvider : ContentProvider() {
    override fun onCreate() = true

    override fun getType(uri: Uri): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileFor(uri).extension) ?: "application/octet-stream"

    /**
     * Always read-only, whatever mode asks for; the library's FileProvider opens the file with the
     * mode given.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Null here; the library's FileProvider answers with a cursor of the file's display name and
     * size.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException("No external inserts")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int =
        throw UnsupportedOperationException("No external updates")

    /**
     * Throws here; the library's FileProvider deletes the file and returns 1, or 0 when that
     * fails.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = throw UnsupportedOperationException("No external deletes")

    private fun fileFor(uri: Uri) = File(context!!.cacheDir, uri.encodedPath!!.removePrefix("/cache/")).canonicalFile

    companion object {
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val root = context.cacheDir.canonicalFile
            val path = file.canonicalFile.relativeToOrNull(root)?.invariantSeparatorsPath
            require(path != null && !path.startsWith("..")) { "Failed to find configured root that contains $file" }
            return Uri.Builder().scheme("content").authority(authority).appendPath("cache").appendEncodedPath(path).build()
        }
    }
}
