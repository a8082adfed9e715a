package app.navigation

import android.app.Activity
import android.content.Intent
import coroutines.AdResultHandler
import kotlin.reflect.KClass

// Starts the page of this class from the given activity.
fun startPage(page: KClass<out Activity>, from: Activity, finish: Boolean) =
    AdResultHandler.startPage(Intent(from, page.java), from, finish)
