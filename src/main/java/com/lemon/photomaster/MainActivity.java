package com.lemon.photomaster;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: one tab per module home, each a fragment found by its route, added once and shown while
 * its tab is selected.
 */
public class MainActivity extends AppCompatActivity {
    static final String[] ROUTES = {"/waller/WallerFragment", "/pricepair/PicRepairFragment", "/healthy/HealthyMainFragment"};
    private static final int[] TITLES = {R.string.tab_waller, R.string.tab_repair, R.string.tab_healthy};
    private final Fragment[] pages = new Fragment[ROUTES.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabs = findViewById(R.id.main_tabs);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int title : TITLES) {
            tabs.addTab(tabs.newTab().setText(title));
        }
    }

    private void show(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null) {
                transaction.hide(page);
            }
        }
        if (pages[position] == null) {
            pages[position] = (Fragment) ARouter.getInstance().build(ROUTES[position]).navigation(this);
            transaction.add(R.id.main_content, pages[position]);
        } else {
            transaction.show(pages[position]);
        }
        transaction.commitNow();
    }
}
