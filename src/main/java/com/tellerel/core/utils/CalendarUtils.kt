/*
 * Writes a calendar event through the platform provider in three dependent steps: find a calendar
 * id, insert the event, then insert a reminder tied to the new event's id. Each step needs the
 * result of the one before, and the first two throw IllegalStateException when they yield nothing.
 */
package com.tellerel.core.utils

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/** Reminders in the platform's calendar. */
object CalendarUtils {
    /**
     * Writes an event from [start] to [end] (ms) into the first calendar, with an alarm [remindMinutes]
     * before it; throws when there is no calendar or the provider refuses.
     */
    fun addEvent(context: Context, title: String, description: String, start: Long, end: Long, remindMinutes: Int) {
        val resolver = context.contentResolver
        // The query has no selection, so this is whichever calendar the provider lists first; an
        // empty or null cursor leads to the throw.
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: throw IllegalStateException("no calendar")
        val event = resolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.HAS_ALARM, 1)
            // The provider needs a time zone for timed events, and the device's default is used.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }) ?: throw IllegalStateException("event not added")
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            // The inserted event's URI ends with its row id, which links the reminder to that
            // event.
            put(CalendarContract.Reminders.EVENT_ID, event.lastPathSegment!!.toLong())
            // For example, 15 gives an alert 15 minutes before the start.
            put(CalendarContract.Reminders.MINUTES, remindMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
    }
}
