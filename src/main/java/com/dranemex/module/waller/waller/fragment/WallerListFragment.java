/*
 * Hosts one page of the wallpaper list and hands its launch arguments to WallerListViewModel on
 * the first lazy load. initParam reads the arguments and sets the one-shot isCreate flag. lazyLoad
 * then copies them into the view model and either starts loading for the label or marks the page
 * as offline. When the view model's permission emits, storage access is requested; once granted,
 * insertDetail runs, and a denial reported by the permission helper starts the view model's denied
 * flow.
 */
package com.dranemex.module.waller.waller.fragment;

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
import com.dranemex.module.waller.databinding.WallerListFragmentLayoutBinding;
import com.dranemex.permissionsdk.sdk23permission.StoragePermission;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;

import java.util.List;

public class WallerListFragment extends BaseFragment<WallerListFragmentLayoutBinding, WallerListViewModel> implements StoragePermission.Callback {

    /**
     * With no arguments bundle these keep Java defaults (0, null, false), so picType and
     * locationType get 1 only when a bundle exists without their keys.
     */
    private int labelId;
    private boolean isCreate;
    private String functionName;
    private boolean isHead;
    private boolean fromPic;
    private int picType;
    private int locationType;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.waller_list_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Lets lazyLoad push the arguments into the view model once.
        isCreate = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives label 0.
            labelId = bundle.getInt("WALLER_LABEL_ID");
            functionName = bundle.getString("FUNCTION_NAME");
            isHead = bundle.getBoolean("WALLER_IS_HEAD", false);
            fromPic = bundle.getBoolean("FROM_PIC", false);
            picType = bundle.getInt("WALLER_SELECT_PIC_TYPE", 1);
            locationType = bundle.getInt("WALLER_LOCATION_TYPE", 1);

        }
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's model variable.
        return BR.model;
    }

    @Override
    public void initViewObservable() {

        // Each emission sets fixed size again; the emitted value is ignored.
        viewModel.rcvHashSize.observe(this, v -> {
            binding.recycler.setHasFixedSize(true);
        });

        viewModel.permission.observe(this, v -> {
            // From API 30 the all-files access screen is used. Below that, StoragePermission.request is
            // called with this fragment, whose StoragePermission.Callback methods continue the flow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + CommonApplication.getContext().getPackageName()));
                    // Request code 1001 is matched in onActivityResult to continue after the
                    // settings screen.
                    startActivityForResult(intent, 1001);
                } else {
                    viewModel.insertDetail();
                }
            } else {
                StoragePermission.request(this);
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If access is still off on return, nothing happens until permission emits again.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    viewModel.insertDetail();
                }
            }
        }
    }

    @Override
    public void requestSuccess() {

        // Reached through StoragePermission.request below API 30.
        viewModel.insertDetail();
    }

    @Override
    public void reportPermission(List<String> perms, boolean isPermissionGroupSuccess) {

    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Opens the view model's denied flow when the helper reports the permission as refused.
        viewModel.startWallerPermissionDenied();
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        // isCreate is cleared before loading, so later lazyLoad calls do nothing until initParam
        // runs again.
        if (isCreate) {
            isCreate = false;
            viewModel.setLabelId(labelId);
            viewModel.setFunctionName(functionName);
            viewModel.setIsHead(isHead);
            viewModel.setFromPic(fromPic);
            // Both selection fields are set before the first load starts.
            viewModel.selectWallerPicType.set(picType);
            viewModel.selectWallerLocationType.set(locationType);
            // Without network only noNet is set and no data is requested.
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                // noNet is cleared only after startData has been called.
                viewModel.startData(labelId);
                viewModel.noNet.set(false);
            }
        }
    }


}
