/*
 * Keeps a static Context; init stores the application context, or the given one when that is null.
 */
package com.com.alldocument.hubhub.nav

import android.content.Context

object CurryHub {
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
