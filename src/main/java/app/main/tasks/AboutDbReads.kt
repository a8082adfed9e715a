package app.main.tasks

import app.file.FileRecord
import com.zalvifen.hubhub.db.FileAboutDB

// Every stored file record (favourite, locked, page count)
internal suspend fun FileAboutDB.loadAll(): List<FileRecord> = loadFileRecords()
