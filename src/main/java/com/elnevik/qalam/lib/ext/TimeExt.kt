package com.elnevik.qalam.lib.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The given time as wall-clock text with milliseconds, for the timing logs. */
fun getCurrentTime(millis: Long): String =
    SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).format(Date(millis))
