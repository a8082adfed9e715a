package com.zalvifen.hubhub.ui.func.pdf.split.splitting

import app.fileops.ActivityStack

// pollAndRun under the name ActivityStack gives it
internal fun ActivityStack.Companion.pollAndRun(activityClass: Class<*>) =
    ActivityStack.instance.finishOtherActivities(activityClass)
