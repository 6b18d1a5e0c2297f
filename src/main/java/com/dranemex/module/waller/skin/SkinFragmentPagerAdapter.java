/*
 * Supplies the two pages of the skin screen, each a SkinFragment told its page through the
 * SKIN_INDEX argument. Fragments are cached by index, so repeated getItem calls return one
 * instance per page. Only the current page is resumed. Because destroyItem is empty and saveState
 * returns null, pages are not torn down when scrolled away and no pager state is saved.
 */
package com.dranemex.module.waller.skin;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dranemex.module.waller.entity.LabelEntity;
import com.dranemex.module.waller.skin.fragment.SkinFragment;

import java.util.LinkedHashMap;
import java.util.List;

public class SkinFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<LabelEntity> list;

    public SkinFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * This adapter's pages by index; each adapter, and so each screen, builds its own.
     */
    public LinkedHashMap<Integer, Fragment> getSkinsFragments = new LinkedHashMap<>();
    /**
     * Creates the fragment on first use, then sets a fresh SKIN_INDEX bundle on every call. For
     * example, getItem(1) always yields the cached fragment with SKIN_INDEX 1.
     */
    public Fragment getSkinFragment(int index) {
        Fragment fragment = getSkinsFragments.get(index);
        if (fragment == null) {
            fragment = new SkinFragment();
            getSkinsFragments.put(index, fragment);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("SKIN_INDEX",index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return getSkinFragment(position);
    }

    @Override
    public int getCount() {
        return 2;
    }


    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
