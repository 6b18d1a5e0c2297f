package com.lemon.photomaster;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: one tab per module home, each a fragment found by its route. A tab whose route does not
 * resolve stays empty.
 */
public class MainActivity extends AppCompatActivity {
    static final String[] ROUTES = {"/waller/WallerFragment", "/pricepair/PicRepairFragment", "/healthy/HealthyMainFragment"};
    private static final int[] TITLES = {R.string.tab_waller, R.string.tab_repair, R.string.tab_healthy};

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
        Object page = ARouter.getInstance().build(ROUTES[position]).navigation(this);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (page instanceof Fragment) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, (Fragment) page).commitNow();
        } else if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commitNow();
        }
    }
}
