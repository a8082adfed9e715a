/*
 * Starts a foreground service and supplies the notification it must show, through one shared
 * instance whose channel id, notification and NotificationManagerCompat are set via the companion
 * object. startAliveService launches the service and records whether notifications can appear.
 * startForegroundNotification, called with the running service, creates the channel on first use
 * and promotes the service to the foreground. Both methods catch every Throwable and only print
 * it, so failures never reach the caller.
 */
package app.keepalive

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.zalvifen.hubhub.sdk.alive.AliveService

import android.app.NotificationChannel
import androidx.core.app.NotificationManagerCompat

import app.util.core.AppHelper

import strings.StringDecoder

class KeepAliveManager {
	/**
	 * True only when notifications are enabled and the channel is not set to IMPORTANCE_NONE; set
	 * by startAliveService.
	 */
	private var alive = false
	private var serviceStarted = false

	var channelId: String? = null
	var channelStore: NotificationManagerCompat? = null
	var notificationId = 1
	var notification: Notification? = null

	fun startAliveService() {
		try {
			val intent = Intent(AppHelper.application, AliveService::class.java)
			androidx.core.content.ContextCompat.startForegroundService(AppHelper.application, intent)
			serviceStarted = true
			// A missing channel store gives false, while a missing channel id or channel counts as
			// not blocked.
			alive = channelStore?.areNotificationsEnabled() == true && channelId?.let { cId ->
				channelStore?.getNotificationChannel(cId)?.importance == NotificationManager.IMPORTANCE_NONE
			} != true
		} catch (e: Throwable) {
			e.printStackTrace()
			StringDecoder.decode("")
			StringDecoder.decode("")
			e.message
		}
	}

	fun startForegroundNotification(service: Service) {
		try {
			channelId?.let { id ->
				channelStore?.let {
					// Create the notification channel only when it does not exist yet
					if (it.getNotificationChannel(id) == null) {
						val defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI
						val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
						channelStore?.let { foundStore ->
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								// The channel name equals its id, with sound, lights and vibration
								// off and badges on.
								val channel = NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT)
								channel.description = null
								channel.group = null
								channel.setShowBadge(true)
								channel.setSound(null, null)
								channel.enableLights(false)
								channel.lightColor = 0
								channel.vibrationPattern = null
								channel.enableVibration(false)
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									foundStore.createNotificationChannel(channel)
								}
							}
						}
					}
				}
			}
			// Runs even when no channel id or store is set; notificationId defaults to 1.
			service.startForeground(notificationId, notification)
		} catch (e: Throwable) {
			e.printStackTrace()
			StringDecoder.decode("")
			StringDecoder.decode("")
			e.message
		}
	}

	companion object {
		/**
		 * The single shared instance that the companion properties read and write.
		 */
		val instance = KeepAliveManager()
		var startMode = 0
		var notification: Notification?
			get() = instance.notification
			set(value) { instance.notification = value }
		var channelId: String?
			get() = instance.channelId
			set(value) { instance.channelId = value }
		/**
		 * Maps onto the instance's channelStore field.
		 */
		var notificationManager: NotificationManagerCompat?
			get() = instance.channelStore
			set(value) { instance.channelStore = value }

		fun start() = instance.startAliveService()
	}
}
