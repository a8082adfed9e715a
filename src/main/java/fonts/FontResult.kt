/*
 * A typeface, possibly null, with a status code.
 */
package fonts

import android.graphics.Typeface

class FontResult(@JvmField val value: Typeface?, @JvmField val status: Int)
