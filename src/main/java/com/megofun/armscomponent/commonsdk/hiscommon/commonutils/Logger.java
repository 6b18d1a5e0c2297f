package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import timber.log.Timber;

/** The developers' log tags, and a log line joined from several values. */
public class Logger {
    public static final String acan = "acan";
    public static final String hbq = "hbq";
    public static final String ljl = "ljl";
    public static final String zhp = "zhp";

    public static void exi(String tag, Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(value);
        }
        Timber.tag(tag).i(line.toString());
    }
}
