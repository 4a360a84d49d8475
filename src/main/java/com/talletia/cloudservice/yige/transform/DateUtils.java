/*
 * Helpers for getting, parsing, formatting and comparing dates through Calendar and
 * SimpleDateFormat. Each call builds a new formatter, so no formatter is shared between threads.
 * Parsing and formatting use the default zone and locale. Only parseCalendarInZone and toCalendar
 * choose the zone of the Calendar they return.
 */
package com.talletia.cloudservice.yige.transform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Resolved once when the class loads. TimeZone.getTimeZone gives GMT for an ID it does not
     * recognise.
     */
    public static final TimeZone shanghaiTimeZone = getTimeZone("Asia/Shanghai");

    /**
     * Returns Calendar's day constants, 1 for Sunday through 7 for Saturday. A null date means
     * today in the default zone.
     */
    public static int getDayOfWeek(Calendar date) {
        if (date != null) {
            return date.get(Calendar.DAY_OF_WEEK);
        }
        return now().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Parses with originFormat and re-emits with targetFormat, e.g. "dd/MM/yyyy" input becomes
     * "yyyy-MM-dd" output. Text that does not match originFormat throws ParseException.
     */
    public static String convertDateFormat(String date, String originFormat, String targetFormat) throws ParseException {
        Date inputDate = new Date();
        SimpleDateFormat df = new SimpleDateFormat(originFormat);
        inputDate = df.parse(date);
        df = new SimpleDateFormat(targetFormat);
        return df.format(inputDate);
    }

    /**
     * A null calendar means now and a null or empty format means "yyyy-MM-dd". The output uses the
     * formatter's default zone, not the calendar's own zone.
     */
    public static String formatCalendar(Calendar date, String format) {
        if (date == null) {
            date = now();
        }

        if (format == null || format.equals("")) {
            format = "yyyy-MM-dd";
        }

        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date.getTime());
    }

    public static Calendar now() {
        return Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
    }

    public static Calendar parseCalendar(String date, String inputFormat) throws ParseException {
        return parseCalendarInZone(date, inputFormat, TimeZone.getDefault());
    }

    /**
     * The text is still parsed in the default zone. timeZone only sets the zone of the returned
     * Calendar, which changes its field values but not the instant.
     */
    public static Calendar parseCalendarInZone(String date, String inputFormat, TimeZone timeZone) throws ParseException {
        Date inputDate = new Date();
        SimpleDateFormat df = new SimpleDateFormat(inputFormat);
        inputDate = df.parse(date);
        return toCalendar(inputDate, timeZone);
    }

    public static Calendar toCalendar(Date input, TimeZone timeZone) {
        Calendar c = Calendar.getInstance(timeZone);
        c.setTime(input);
        return c;
    }

    public static TimeZone getTimeZone(String timeZoneName) {
        return TimeZone.getTimeZone(timeZoneName);
    }

    /**
     * Compares YEAR and MONTH as each calendar reads them in its own zone, so calendars in
     * different zones can disagree near a month boundary.
     */
    public static boolean isSameMonth(Calendar d1, Calendar d2) {
        return d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR) && d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH);
    }

    /**
     * Returns date2's day minus date1's day after both are moved to midnight in the default zone.
     * Integer division truncates toward zero. Example: date1 at 15:00 on one day and date2 at
     * 09:00 two days later are 172800 seconds apart after truncation, giving 2. Swapping them
     * gives -2.
     */
    public static int daysBetween(Calendar date1, Calendar date2) {
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(date1.getTimeInMillis());
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(date2.getTimeInMillis());
        max.set(Calendar.HOUR_OF_DAY, 0);
        max.set(Calendar.MINUTE, 0);
        max.set(Calendar.SECOND, 0);
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        int ret = (int) (min.getTime().getTime() / 1000) - (int) (max.getTime().getTime() / 1000);
        return ret / 60 / 60 / 24;
    }

    /**
     * Same result as parseCalendar, but the Calendar is created with Calendar.getInstance() before
     * the text is parsed.
     */
    public static Calendar parseCalendarWithFormat(String dateString, String inputFormat) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sdf.parse(dateString));
        return calendar;
    }

    public static Date toDate(Calendar calendar) {
        if (calendar == null) {
            calendar = now();
        }
        return calendar.getTime();
    }

    /**
     * Both strings must match format, otherwise ParseException is thrown. Equal instants return
     * false because the comparison is strict.
     */
    public static boolean isDateBefore(String beginDate, String endDate, String format) throws ParseException {
        Calendar begin = parseCalendarWithFormat(beginDate, format);
        Calendar end = parseCalendarWithFormat(endDate, format);
        return isCalendarBefore(begin, end);
    }

    public static boolean isCalendarBefore(Calendar begin, Calendar end) {
        return begin.getTimeInMillis() < end.getTimeInMillis();
    }
}
