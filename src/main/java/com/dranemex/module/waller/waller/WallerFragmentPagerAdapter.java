/*
 * Supplies one WallerListFragment per label to a ViewPager. Each page is built, or reused from the
 * position cache, in getWallerFragment. It then receives a fresh argument bundle describing its
 * label, the function name and the picture type fixed at construction.
 */
package com.dranemex.module.waller.waller;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dranemex.module.waller.entity.LabelEntity;
import com.dranemex.module.waller.waller.fragment.WallerListFragment;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

import timber.log.Timber;

import java.util.LinkedHashMap;
import java.util.List;

public class WallerFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<LabelEntity> list;
    public int wallerPicType =1;
    /**
     * This adapter's pages keyed by position; a new adapter, as a new label list or a new screen
     * makes, builds its own.
     */
    public LinkedHashMap<Integer, Fragment> wallerFragments = new LinkedHashMap<>();
    private final String functionName;

    public WallerFragmentPagerAdapter(FragmentManager fm, List<LabelEntity> list,String functionName,int wallerPicType) {
        // With this behaviour only the page on screen is resumed; neighbouring pages stay at most
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.functionName = functionName;
        this.list = list;
        this.wallerPicType = wallerPicType;
        Timber.tag(Logger.acan).d("WallerFragmentPagerAdapter  WallerFragmentPagerAdapter wallerPicType  : "+this.wallerPicType);
    }

    @Override
    public int getCount() {
        // A null label list is treated as empty, so the pager shows no pages.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return getWallerFragment(position, list, functionName);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter hands back no saved page state.
        return null;
    }

    /**
     * The list and function name parameters shadow the fields; getItem passes the fields
     * themselves. getCount keeps position within the list's bounds, so list.get does not overrun.
     */
    public Fragment getWallerFragment(int position, List<LabelEntity> list, String functionName) {
        Fragment fragment = wallerFragments.get(position);
        if (null == fragment) {
            fragment = new WallerListFragment();
            wallerFragments.put(position, fragment);
        }
        // Arguments are rebuilt on every call, so a cached fragment always receives the current
        // values for its label.
        Bundle bundle = new Bundle();
        bundle.putString("FUNCTION_NAME", functionName);
        bundle.putInt("WALLER_LABEL_ID", list.get(position).getId());
        bundle.putInt("WALLER_SELECT_PIC_TYPE", wallerPicType);
        bundle.putInt("WALLER_LOCATION_TYPE", list.get(position).getLocationType());
        // Example: a label whose labelProperty is 3 sends true; any other value sends false.
        bundle.putBoolean("WALLER_IS_HEAD", list.get(position).getLabelProperty() == 3);
        fragment.setArguments(bundle);
        return fragment;
    }

}
