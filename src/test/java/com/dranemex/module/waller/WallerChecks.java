package com.dranemex.module.waller;

import android.app.Activity;
import android.os.Environment;

import com.lemon.photomaster.Backend;
import com.lemon.photomaster.Ui;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import java.io.File;
import java.util.List;

import stub.backend.BackendServer;

/** What the wallpaper tests read and set: the texts on screen, the saved files, the reports the server got, membership. */
final class WallerChecks {
    private WallerChecks() {
    }

    static List<String> texts(Activity activity) {
        return Ui.texts(activity.getWindow().getDecorView());
    }

    static void awaitText(Activity activity, String text) throws InterruptedException {
        Ui.await(() -> texts(activity).contains(text));
    }

    /** Sets the cached member record to paid, as a purchase would; only tests do this. */
    static void becomeMember() {
        PrefsUtil.getInstance().putString("key_pic_repair_vip_msg", "{\"vip\":\"1\"}");
    }

    /** A file the app saved to its download folder. */
    static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "com.lemon.photomaster/" + name);
    }

    /** The download reports of the wallpaper the server got, each counted in later lists. */
    static int reports(int id) {
        return (int) server().received().stream().filter(r -> r.path.equals("/api/app/wallpaperInfo/addWallpaperDownload")
                && r.body.contains("\"wallpaperInfoId\":\"" + id + "\"")).count();
    }

    /** Whether a wallpaper list was requested with a body holding this part. */
    static boolean listed(String part) {
        return server().received().stream().anyMatch(r -> r.path.equals("/api/app/wallpaperInfo/appFindWallpaperInfo") && r.body.contains(part));
    }

    private static BackendServer server() {
        try {
            return Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
