package com.dranemex.module.picrepair.mvvm.model.api;

import com.dranemex.module.picrepair.bean.UnPaidUploadTaskData;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The HD-repair server.
 */
public interface PicRepairService {
    /**
     * Uploads a photo for the repair function it came from; the answer is the unpaid task.
     */
    @Multipart
    @POST("https://api.example/api/app/repair/upload")
    Observable<UploadAnswer> uploadImage(@Part MultipartBody.Part file, @Part("repairFuncFrom") RequestBody repairFuncFrom);

    class UploadAnswer {
        public String code;
        public String message;
        public UnPaidUploadTaskData data;
    }
}
