package com.sybevo.primitives.data.date

import java.util.Calendar

/**
 * The Calendar weekday that ends a week starting on firstDayOfWeek: Saturday for a Sunday start,
 * Sunday for a Monday start.
 */
fun lastDayOfWeek(firstDayOfWeek: Int): Int =
    if (firstDayOfWeek == Calendar.SUNDAY) Calendar.SATURDAY else firstDayOfWeek - 1
