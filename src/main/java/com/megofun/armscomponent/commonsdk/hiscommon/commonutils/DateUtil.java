package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
    /** Milliseconds of the date written in the pattern, or null when the text does not match it. */
    public static Long getStringToDate(String dateText, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateText).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
