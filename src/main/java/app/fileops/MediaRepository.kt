package app.fileops

import strings.StringDecoder

// Where FileInfoResolver reads content URIs from; authority is the Downloads documents provider (hidden string)
class MediaRepository {
    companion object {
        @JvmField
        val authority: String = StringDecoder.decode("")
    }
}
