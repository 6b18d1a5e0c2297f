/*
 * Singleton that turns request beans into JSON bodies for OkHttp. getRequestBody serializes
 * PayCommentBean, SwitchBean, WallerPostBean and WallerReportPostBean with JsonUtils, logs the
 * JSON under the Logger.acan tag, and wraps it with the "application/json; charset=utf-8" media
 * type.
 */
package com.dranemex.module.waller.service;

import com.dranemex.module.waller.entity.WallerPostBean;
import com.dranemex.module.waller.entity.WallerReportPostBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.JsonUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.SwitchBean;

import timber.log.Timber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 创建请求body
 */
public class WallerRequestBody {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile WallerRequestBody sInstance;

    private WallerRequestBody() {
    }

    public static WallerRequestBody getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (WallerRequestBody.class) {
                if (sInstance == null) {
                    sInstance = new WallerRequestBody();
                }
            }
        }
        return sInstance;
    }

    public RequestBody getRequestBody(Object object) {
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        String json = null;
        // Only these four bean types are serialized; for any other object, json stays null when it
        // reaches RequestBody.create.
        if (object instanceof PayCommentBean) {
            json = JsonUtils.toJson(object);
            Timber.tag(Logger.acan).d("FrameRequestBody  getRequestBody PayCommentBean  json : " + json);
        } else if (object instanceof SwitchBean) {
            json = JsonUtils.toJson(object);
            Timber.tag(Logger.acan).d("FrameRequestBody  getRequestBody SwitchBean  json : " + json);
        } else if (object instanceof WallerPostBean) {
            json = JsonUtils.toJson(object);
            Timber.tag(Logger.acan).d("FrameRequestBody  getRequestBody WallerPostBean  json : " + json);
        } else if (object instanceof WallerReportPostBean) {
            json = JsonUtils.toJson(object);
            Timber.tag(Logger.acan).d("FrameRequestBody  getRequestBody wallerReportPostBean  json : " + json);
        }
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }
}
