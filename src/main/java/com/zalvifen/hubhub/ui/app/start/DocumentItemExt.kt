package com.zalvifen.hubhub.ui.app.start

import app.core.holder.DocumentItem

// The document's category (MimeTypes) as the splash reads it.
fun DocumentItem.fileType(): Int = type()
