/*
 * Holds the transparency screen's state as observable fields for the layout, and also acts as the
 * title-bar and seek-bar listener. setPath copies the banner type and preview path from the
 * entrance. When the path contains ".mp4" it also sets the thumbnail and fires a videoPath event
 * that the activity plays. realProgressChanged turns slider progress into the alpha in value, but
 * only once an entrance has been set. setting() posts that alpha on the event bus and closes the
 * screen.
 */
package com.dranemex.module.waller.clarity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.cgfay.widget.NewSeekBarTab;
import com.jess.arms.integration.EventBusManager;
import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.entity.MessageEvent;
import com.dranemex.module.waller.widget.GalleryActionBar;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.EntranceEntity;

import org.jetbrains.annotations.NotNull;

public class ClarityViewModel extends BaseViewModel implements GalleryActionBar.ActionListener, NewSeekBarTab.OnNewSeeBarTabListener {

    //seekBar进度
    public ObservableField<Integer> sekProgress = new ObservableField<>(30);
    //标题栏点击监听
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);
    //seekBar拖动事件
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> seekBarListener = new ObservableField<>(this);
    //预览图
    public ObservableField<String> imgPath = new ObservableField<>("");
    //动态壁纸缩略图
    public ObservableField<String> videoThumpPath = new ObservableField<>("");
    //控制加载中的view可见
    public ObservableField<Boolean> videoThumpVisible = new ObservableField<>(false);
    //动态壁纸播放地址
    public SingleLiveEvent<String> videoPath = new SingleLiveEvent<>();
    //透明度的值
    public ObservableField<Float> value = new ObservableField<>(0.3f);
    /**
     * Stays null until setPath gets a non-null entity. realProgressChanged checks it before
     * changing the alpha.
     */
    private EntranceEntity entrance;
    //入口的banner类型
    public ObservableField<Integer> index = new ObservableField<>(0);


    public ClarityViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void leftClick() {
        // The left title-bar button closes the screen, and the other two buttons do nothing.
        finish();
    }

    @Override
    public void rightClick() {

    }

    @Override
    public void centerClick() {

    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void realProgressChanged(int realProgress) {
        // Slider moves made before an entrance is set are ignored, so value keeps its 0.3f
        // default.
        if (entrance != null) {
            //透明度
            value.set((float) realProgress / 100);
            Logger.exi(Logger.ljl, "ClarityViewModel-realProgressChanged-69-",
                    "value", value);
        }
    }

    public void setPath(EntranceEntity entrance) {
        this.entrance = entrance;
        if (entrance != null) {
            index.set(entrance.getBannerType());
            imgPath.set(entrance.getPath());
            // isEmpty is checked first, so contains is never called on a null path. Any path with
            // ".mp4" anywhere in it counts as a video.
            if (!TextUtils.isEmpty(entrance.getPath()) && entrance.getPath().contains(".mp4")) {
                videoThumpPath.set(entrance.getBorderPath());
                // postValue can be called from any thread, and the value reaches the activity's
                // observer on the main thread.
                videoPath.postValue(entrance.getPath());
            }
        }
    }

    //设置
    public void setting() {
        ToastUtils.showShort("设置成功", 3);
        // Sends the key "CLARITY_ALPHA_VALUE" with the current alpha on the tag SkinDetailViewModel
        // listens on. If the slider never moved, this is the 0.3f default.
        EventBusManager.getInstance().post(new MessageEvent("CLARITY_ALPHA_VALUE", value.get().floatValue()), "SET_WALLER_SUCCESS");
        finish();
    }
}
