/*
 * Shows a preview for an EntranceEntity and plays its .mp4 clip on a loop in a video view.
 * initParam reads the entity from the intent extras and passes it to the view model.
 * initViewObservable watches videoPath: for each posted path it shows the thumbnail, resets the
 * player, loads the clip and hides the thumbnail once playback starts. onDestroy frees the player.
 */
package com.dranemex.module.waller.clarity;

import android.os.Bundle;

import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.ActivityClarityBinding;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.EntranceEntity;

public class ClarityActivity extends BaseActivity<ActivityClarityBinding, ClarityViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_clarity;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player held by the video view when the screen is destroyed, after the base
        // class has done its own teardown.
        binding.video.release(true);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key gives null, and setPath then leaves every field at its default. The
            // cast throws ClassCastException if the key holds another type.
            EntranceEntity entranceEntity = (EntranceEntity) extras.getSerializable("ENTRANCE_KEY");
            viewModel.setPath(entranceEntity);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.videoPath.observe(this, s -> {
            Logger.exi(Logger.ljl, "ClarityActivity-initViewObservable-31-", s);
            // The thumbnail covers the view while the clip loads, and the prepared listener below
            // hides it again.
            viewModel.videoThumpVisible.set(true);
            // Resets the view before the new path is set, so a later path replaces the clip that
            // was loaded before.
            binding.video.release(true);
            binding.video.setVideoPath(s);
            binding.video.requestFocus();
            binding.video.setOnPreparedListener(mp -> {
                viewModel.videoThumpVisible.set(false);
                mp.start();
                mp.setLooping(true);
            });
        });
    }
}
