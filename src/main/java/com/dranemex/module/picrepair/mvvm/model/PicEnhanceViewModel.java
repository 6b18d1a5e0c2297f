package com.dranemex.module.picrepair.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.module.picrepair.bean.UnPaidUploadTaskData;
import com.dranemex.module.picrepair.mvvm.model.api.PicRepairService;
import com.jess.arms.utils.ArmsUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Uploads the photo to repair. The unpaid task the server answers is posted to the page and kept
 * under "KEY_HAS_PICPAIR_UPLOAD_DATA", where the repair home page finds it.
 */
public class PicEnhanceViewModel extends BaseViewModel {
    private final MutableLiveData<UnPaidUploadTaskData> unpaidTaskData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PicEnhanceViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<UnPaidUploadTaskData> getUnpaidTaskData() {
        return unpaidTaskData;
    }

    public void submitImage(String imagePath, String repairFuncFrom) {
        File image = new File(imagePath);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", image.getName(),
                RequestBody.create(MediaType.parse("image/*"), image));
        RequestBody from = RequestBody.create(MediaType.parse("text/plain"), repairFuncFrom);
        disposables.add(ArmsUtils.obtainAppComponentFromContext(getApplication()).repositoryManager()
                .obtainRetrofitService(PicRepairService.class)
                .uploadImage(file, from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if ("200".equals(answer.code) && answer.data != null) {
                        PrefsUtil.getInstance().putObject("KEY_HAS_PICPAIR_UPLOAD_DATA", answer.data);
                        unpaidTaskData.setValue(answer.data);
                    } else {
                        Timber.tag(Logger.zhp).w("submitImage answered " + answer.code + " " + answer.message);
                    }
                }, error -> Timber.tag(Logger.zhp).w(error, "submitImage failed")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
