/*
 * Shows the skin setup guide and binds its layout to SkinDetailViewModel under BR.model. The
 * activity passes the entrance entity from the launching intent to the view model. It also turns
 * the view model's two single events into system settings screens. The view model decides when
 * those events fire; the activity only launches the screens, since that needs an Activity.
 */
package com.dranemex.module.waller.skin.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.ActivitySkinDetailBinding;
import com.dranemex.permissionsdk.sdk23permission.lib.h.g.OverlayPermission;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.EntranceEntity;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;

/**
 * @描述：皮肤设置引导
 */
public class SkinDetailActivity extends BaseActivity<ActivitySkinDetailBinding, SkinDetailViewModel> {
    /**
     * Passed to AppUtils.startWhitePower, together with this activity, each time startWhite fires.
     */
    public static final int RESULT_CODE = 96;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skin_detail;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }


    @Override
    public void initParam() {
        super.initParam();
        ImmersionBar.with(this)
                .statusBarColor(com.agg.adlibrary.R.color.public_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Without extras, setPath is never called. The view model then keeps its "皮肤" title,
        // insertAlphaPage does nothing, and setting shows "参数异常". Extras without ENTRANCE_KEY lead
        // to setPath(null), which has the same effect.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            viewModel.setPath(entranceEntity);
        }
    }

    @Override
    public void initViewObservable() {
        // Each posted value opens one settings screen; the Boolean payload is not read.
        viewModel.startAlertTopSingle.observe(this, aBoolean -> OverlayPermission.openSettings(51, SkinDetailActivity.this));
        viewModel.startWhite.observe(this, aBoolean -> {
            AppUtils.startWhitePower(SkinDetailActivity.this,RESULT_CODE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
