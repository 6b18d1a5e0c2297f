package com.dranemex.module.waller.skin.loyer;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dranemex.basemvvmlibrary.BaseViewModel;

/**
 * Holds no state of its own; all behaviour comes from BaseViewModel.
 */
public class LoyerViewModel extends BaseViewModel {
    public LoyerViewModel(@NonNull Application application) {
        super(application);
    }
}
