/*
 * Declares the Retrofit calls for the wallpaper backend. Each method POSTs to an absolute URL,
 * which Retrofit uses in place of any base URL, and returns an RxJava Observable that emits the
 * parsed WallerBaseResponse envelope. Nothing is sent until a caller subscribes. Paging and
 * identifiers travel as query parameters where a method declares them. Everything else is carried
 * in the RequestBody the caller builds.
 */
package com.dranemex.module.waller.service;

import com.dranemex.module.waller.entity.WallerBaseResponse;
import com.dranemex.module.waller.entity.WallerDetailEntity;
import com.dranemex.module.waller.entity.WallerDetailRowBean;
import com.dranemex.module.waller.entity.LabelEntity;
import com.dranemex.module.waller.entity.WallerListRowBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WallerServiceApi {
    /**
     * Sends wallpaperId, labelId, pageIndex, pageSize and labelProperty as URL query parameters
     * alongside the body, and parses the payload as a list of detail entities.
     */
    @POST("https://api.wallpaper.example/api/app/wallpaper/detail")
    Observable<WallerBaseResponse<List<WallerDetailEntity>>> wallerDetailHeadList(@Query("wallpaperId") int wallpaperId,
                                                                                  @Query("labelId") int labelId,
                                                                                  @Query("pageIndex") int pageIndex,
                                                                                  @Query("pageSize") int pageSize,
                                                                                  @Query("labelProperty") int labelProperty,
                                                                                  @Body RequestBody body);


    /**
     * wallerDetailList, wallerHeadList, wallerList and wallerSkinsList all post to this same
     * endpoint. The result depends on the body the caller builds, and only this method parses the
     * payload as a WallerDetailRowBean rather than a WallerListRowBean.
     */
    @POST("https://api.wallpaper.example/api/app/wallpaperInfo/appFindWallpaperInfo")
    Observable<WallerBaseResponse<WallerDetailRowBean>> wallerDetailList(@Body RequestBody body);

    @POST("https://api.wallpaper.example/api/app/wallpaperInfo/appFindWallpaperInfo")
    Observable<WallerBaseResponse<WallerListRowBean>> wallerHeadList(@Body RequestBody body);

    @POST("https://api.wallpaper.example/api/app/wallpaperInfo/appFindWallpaperInfo")
    Observable<WallerBaseResponse<WallerListRowBean>> wallerList(@Body RequestBody body);

    /**
     * Only this call and reportDownload force a JSON Content-Type header; the other methods send
     * whatever media type their RequestBody carries.
     */
    @Headers({"Content-Type:application/json"})
    @POST("https://api.wallpaper.example/api/app/wallpeaperLabel/appFindWallpaperLabel")
    Observable<WallerBaseResponse<List<LabelEntity>>> wallerLabelList(@Body RequestBody body);


    @POST("https://api.wallpaper.example/api/app/wallpaperInfo/appFindWallpaperInfo")
    Observable<WallerBaseResponse<WallerListRowBean>> wallerSkinsList(@Body RequestBody body);


    /**
     * Here the paging values go in the query string rather than in the body.
     */
    @POST("https://api.wallpaper.example/api/app/materialPage/wallpaper")
    Observable<WallerBaseResponse<WallerListRowBean>> materialpageWallpaper(@Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Body RequestBody body);

    /**
     * The payload is typed as Object, so callers receive the envelope without a specific body
     * type.
     */
    @Headers({"Content-Type:application/json"})
    @POST("https://api.wallpaper.example/api/app/wallpaperInfo/addWallpaperDownload")
    Observable<WallerBaseResponse<Object>> reportDownload(@Body RequestBody body);


}
