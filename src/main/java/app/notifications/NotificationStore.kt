/*
 * Contract for saving, updating and removing Notification objects, storing string key-value pairs,
 * and enqueuing tagged notifications with h3_2 options.
 */
package app.notifications

import com.onesignal.h3_2

interface NotificationStore {
    fun lookup(name: String, items: List<*>): List<*>
    fun getAll(): List<*>
    fun removeAll(ids: Set<*>)
    fun save(notification: Notification)
    fun putString(key: String, value: String)
    fun keys(): Set<*>
    fun enqueue(tag: String, id: Int, notification: Notification, options: h3_2)
    fun remove(notification: Notification)
    fun update(notification: Notification)
}
