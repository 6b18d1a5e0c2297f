/*
 * Shows the skin list for one tab index taken from its arguments, and runs the storage-permission
 * step before a skin detail opens. lazyLoad loads only once: it passes the index to the view
 * model, then fetches data or shows the offline state. The view model's permission event, posted
 * when a skin is tapped, leads either to the all-files settings screen, whose return is checked in
 * onActivityResult, or to StoragePermission, whose callbacks open the detail or the denied guide.
 */
package com.dranemex.module.waller.skin.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dranemex.basemvvmlibrary.BaseFragment;
import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.SkinFragmentLayoutBinding;
import com.dranemex.permissionsdk.sdk23permission.StoragePermission;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;

import java.util.List;

public class SkinFragment extends BaseFragment<SkinFragmentLayoutBinding, SkinFragmentViewModel> implements StoragePermission.Callback {

    /**
     * Set in initParam and cleared on the first lazyLoad, so the list loads once per fragment
     * instance.
     */
    private boolean isCreate;
    private int index;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.skin_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Without arguments, or without the SKIN_INDEX key, index stays 0.
            index = arguments.getInt("SKIN_INDEX");
        }
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initViewObservable() {
        // Fires once after the view model's onCreate and lets the list skip re-measuring itself
        // when its items change.
        viewModel.rcvHashSize.observe(this, aBoolean -> binding.recycler.setHasFixedSize(true));
        viewModel.permission.observe(this, aBoolean -> {
            // On R and later, the settings screen asks for all-files access, and onActivityResult
            // continues. Below R, StoragePermission.request(this) runs, and requestSuccess or
            // jumpPermissionDeniedActivity continue.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //Android 11及以上需要所有文件访问权限，已有则直接进入详情
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + CommonApplication.getContext().getPackageName()));
                    // The same request code is matched in onActivityResult.
                    startActivityForResult(intent, 0x3E9);
                } else {
                    viewModel.startDetail();
                }
            } else {
                StoragePermission.request(this);
            }
        });
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // Set index before startData so the request and the adapter labels use the right type.
            viewModel.setIndex(index);
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.startData();
                viewModel.noNet.set(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored and access is checked again, so closing settings without
        // granting access leaves the detail unopened.
        if (requestCode == 0x3E9) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    viewModel.startDetail();
                }
            }
        }
    }

    @Override
    public void reportPermission(List<String> list, boolean b) {

    }

    @Override
    public void requestSuccess() {
        // Storage was granted below R, so this opens the detail for the skin tapped last.
        viewModel.startDetail();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startWallerPermissionDenied();
    }

}
