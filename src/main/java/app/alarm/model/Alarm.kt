/*
 * Holds one habit alarm's settings. The time is kept as an hour:minute string and parsed again on
 * every read for ordering. Repeat days are kept as a comma list and turned into booleans.
 */
package app.alarm.model

import app.time.TimeOfDay

data class Alarm(
        @JvmField val habitId: Int,
        @JvmField val repeatDayArray : String = "1,1,1,1,1,1,1",
        @JvmField val time: String,
        @JvmField val message: String? = null,
        @JvmField val active: Boolean = true,
        @JvmField val soundUri: String? = null,
        @JvmField val vibrate: Boolean  = true,
        @JvmField val repeat: Boolean = true) : Comparable<Alarm> {

        @JvmField var position: Int = 0

        var notificationId : Int? = null

        val timeOfDay
            get() = TimeOfDay.parse(time)

        /**
         * Orders by clock time only: -1 when this time is earlier, 0 when the times match, and 1
         * otherwise.
         */
        override fun compareTo(other: Alarm): Int {
                return when {
                        timeOfDay.isBefore(other.timeOfDay) -> -1
                        timeOfDay.dateTime.toLocalTime().compareTo(other.timeOfDay.dateTime.toLocalTime()) == 0 -> 0
                        else -> 1
                }
        }

        /**
         * Brackets and spaces are stripped, so "[1, 0, 1]" gives true, false, true. The list has
         * as many entries as the string.
         */
        val repeatDays: List<Boolean>
                get() {

            val days = if (repeatDayArray.isBlank()) {
                emptyList()
            } else {
                val regex = Regex("\\[|\\]|\\s")
                val clean =regex.replace(repeatDayArray,"")
                clean.split(",").map { it.toInt() }
            }

                // A blank string gives seven false days. Any number other than 1 counts as false.
                return  if(days.isEmpty()){ listOf(false,false,false,false,false,false,false)

                }else{
                         days.map { it == 1 }
                }
        }
}
