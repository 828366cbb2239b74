/*
 * Date helpers: parseDate reads a string with a pattern in the default locale, and formatTimestamp
 * renders epoch milliseconds with a pattern.
 */
package com.cyreza.vehicleapp.globals;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static Date parseDate(String date, String format){
        // Starting from the current time means that a parse failure, or a null date or format,
        // returns now instead of null.
        Date value = new Date();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            value = formatter.parse(date);
        }
        catch (ParseException | NullPointerException e){
            e.printStackTrace();
        }
        return value;
    }


    public static String formatTimestamp(long time, String format){
        // No locale is given here, so formatting follows the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat(format); //If you need time just put specific format for time like 'HH:mm:ss'
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        return formatter.format(date);
    }
}
