/*
 * Returns everything FileAboutStore's shared database loads, typed only as Any.
 */
package app.main.tasks

import app.file.FileAboutStore

class AboutDbLoader(
) {
    suspend fun load() : Any {
        val source = FileAboutStore.database
        return source.loadAll()
    }
}
