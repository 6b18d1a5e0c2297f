package com.dranemex.permissionsdk.sdk23permission.permission;

import android.app.Activity;
import android.os.Bundle;

import com.lemon.photomaster.R;

/** Tells the user which permission to turn on in the settings opened under it; the button closes it. */
public class PermissionRepairGuideActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_repair_guide);
        findViewById(R.id.permission_guide_ok).setOnClickListener(v -> finish());
    }
}
