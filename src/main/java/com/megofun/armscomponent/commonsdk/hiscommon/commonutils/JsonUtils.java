package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import com.google.gson.Gson;

/** JSON through one shared Gson. */
public class JsonUtils {
    static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
