/*
 * Turns a Uri plus a given name into a DocumentItem for a local file, or into null. resolve picks
 * a path by the Uri scheme. One branch tries a chain of lookups until a non-blank path appears:
 * the Downloads provider, a name queried from the Uri, MediaStore, then the decoded Uri text. It
 * then checks that file on disk. The other branch uses the Uri's path as it is. The name is passed
 * through as fileExtension and stored as mimeType.
 */
package app.fileops

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.core.holder.DocumentItem
import app.core.holder.MimeTypes
import app.context.AppContext
import strings.StringDecoder
import java.io.File
import kotlin.random.Random

class FileInfoResolver(
    private val uri: Uri?,
    private val repository: MediaRepository,
    private val name: String
) {

    // Karmaşık ve parçalı dosya adı tespiti mantığını kapsayan fonksiyon
    suspend fun resolve(): DocumentItem? {
        val scheme = uri?.scheme
        // A null uri, or a scheme matching neither decoded value, yields null.
        return if (uri != null && scheme == StringDecoder.decode("")) {
            repository.fileFromContentUri(AppContext.context(), uri, name)
        } else if (uri != null && scheme == StringDecoder.decode("")) {
            repository.createDocumentItemFromUri(uri, name)
        } else null
    }

    private suspend fun MediaRepository.fileFromContentUri(
        context: Context,
        contentUri: Uri,
        fileExtension: String
    ): DocumentItem? {
        // Sadece desteklenen belge türlerini işle
        if (!MimeTypes.isSupported(fileExtension)) return null

        // 1. İndirilenler sağlayıcısına ait belge URI'leri için yol sorgusu
        var filePath: String? = if (DocumentsContract.isDocumentUri(context, contentUri) &&
            MediaRepository.authority == contentUri.authority
        ) {
            // Steps 1 and 2 run only on API 29 and above, for document URIs whose authority equals
            // MediaRepository.authority. Otherwise filePath starts null and step 3 runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var downloadPath = try {
                    // DocumentId'nin ikinci parçası İndirilenler sorgusunda kullanılır
                    val segments =
                        DocumentsContract.getDocumentId(contentUri).split(StringDecoder.decode(""))
                    // A document ID with fewer than two segments throws here, and the catch below
                    // turns that into a null downloadPath.
                    val fileName = segments[1]

                    // The decoded column name followed by "?" forms the selection, bound to the
                    // second segment of the document ID.
                    context.contentResolver.query(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        null, StringDecoder.decode("") + "?", arrayOf(fileName), null
                    )?.use { c ->
                        if (c.moveToFirst()) {
                            c.getString(c.getColumnIndexOrThrow(StringDecoder.decode("")))
                        } else null
                    }
                } catch (e: Exception) {
                    null
                }

                // 2. Sonuç boşsa URI'den okunan değerle İndirilenler klasöründe yol oluşturulur
                if (downloadPath.isNullOrBlank()) {
                    val queriedName = try {
                        context.contentResolver.query(
                            contentUri,
                            arrayOf(StringDecoder.decode("")),
                            null,
                            null,
                            null
                        )?.use { c ->
                            if (c.moveToFirst()) {
                                c.getString(c.getColumnIndexOrThrow(StringDecoder.decode("")))
                            } else null
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // A queried name n gives the path n inside the public Downloads directory.
                    // Whether that file exists is only checked in step 5.
                    downloadPath = if (!queriedName.isNullOrBlank()) {
                        File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            queriedName
                        ).absolutePath
                    } else null
                }
                downloadPath
            } else null
        } else null

        // 3. MediaStore URI'si üzerinden yol sorgusu
        if (filePath.isNullOrBlank()) {
            filePath = try {
                val resolvedUri = try {
                    // Document URIs on API 29 and above are mapped to their MediaStore form. Any
                    // exception falls back to the original Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(
                            context,
                            contentUri
                        )
                    ) {
                        MediaStore.getMediaUri(context, contentUri)
                    } else {
                        contentUri
                    }
                } catch (e: Exception) {
                    contentUri
                }

                // A null result from getMediaUri makes the !! throw, and the outer catch then
                // leaves filePath null.
                context.contentResolver.query(
                    resolvedUri!!,
                    arrayOf(StringDecoder.decode("")),
                    null,
                    null,
                    null
                )?.use {
                    if (it.moveToFirst()) {
                        it.getString(it.getColumnIndexOrThrow(StringDecoder.decode("")))
                    } else null
                }
            } catch (e: Exception) {
                null
            }
        }

        // 4. Son çare: decode edilmiş URI metninden yol çıkarma
        if (filePath.isNullOrBlank()) {
            try {
                val decodedUri = Uri.decode(contentUri.toString())
                // Only the first match of the decoded pattern is removed. A failure here is
                // swallowed, leaving filePath as it was.
                filePath = decodedUri.replaceFirst(Regex(StringDecoder.decode("")), "")
            } catch (e: Exception) {
            }
        }

        // 5. Dosya kontrolü ve DocumentItem oluşturma
        return try {
            // If every step left filePath null, the !! throws and the catch returns null instead.
            val file = File(filePath!!)

            if (file.exists() && file.isFile && file.canRead()) {
                // Geçici ID üretiliyor
                val temporaryId = System.currentTimeMillis() + Random.nextLong(1000L, 10000L)

                // The id is the current time plus a random 1000 to 9999. With clock T it falls
                // between T+1000 and T+9999, so two calls in the same millisecond are unlikely to
                // collide.
                DocumentItem(
                    id = temporaryId, // Geçici (process içi) ID
                    title = file.name,
                    path = file.absolutePath,
                    lastModified = file.lastModified(),
                    length = file.length(),
                    mimeType = fileExtension,
                )
            } else {
                null
            }

        } catch (e: Exception) {
            null
        }
    }


    /**
     * Builds the item straight from uri.path without checking the file. For a missing file,
     * File.lastModified and length both return 0. The id is the bare current time, so two items
     * made in the same millisecond share it. A null path gives null.
     */
    private suspend fun MediaRepository.createDocumentItemFromUri(
        uri: Uri,
        fileExtension: String
    ): DocumentItem? {
        val path = uri.path
        return if (path != null) {
            try {
                val file = File(path)

                DocumentItem(
                    id = System.currentTimeMillis(),
                    title = file.name,
                    path = path,
                    lastModified = file.lastModified(),
                    length = file.length(),
                    mimeType = fileExtension
                )
            } catch (e: Exception) {
                null
            }
        } else null
    }
}
