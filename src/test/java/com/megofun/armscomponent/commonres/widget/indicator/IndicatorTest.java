package com.megofun.armscomponent.commonres.widget.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The wallpaper label tabs as WallerViewModel and WallerFragment build them, bound to a pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IndicatorTest {
    private static final String[] LABELS = {"Scenery", "Animals", "Cars"};

    @Test
    public void tapsSwitchPagesAndPagingMovesTheSelectionAndLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Pages());
        MagicIndicator magicIndicator = new MagicIndicator(activity);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new b_2() {
            @Override
            public int getCount() {
                return LABELS.length;
            }

            @Override
            public e getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(28);
                indicator.setLineHeight(6);
                indicator.setColors(Color.RED);
                return indicator;
            }

            @Override
            public g getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context);
                title.setText(LABELS[index]);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                title.setTextSize(16);
                title.setSelectedTextSize(19);
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(magicIndicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        activity.setContentView(root);
        magicIndicator.setNavigator(navigator);
        j.a(magicIndicator, pager);
        navigator.onPageSelected(0);
        ShadowLooper.idleMainLooper();

        TextView cars = findTitle(root, "Cars");
        cars.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.BLACK, cars.getCurrentTextColor());
        assertEquals(Color.GRAY, findTitle(root, "Scenery").getCurrentTextColor());

        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        TextView animals = findTitle(root, "Animals");
        assertEquals(Color.BLACK, animals.getCurrentTextColor());
        assertEquals(Color.GRAY, cars.getCurrentTextColor());
        assertNotEquals(animals.getTextSize(), cars.getTextSize(), 0.01f);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int lineY = magicIndicator.getHeight() - 2;
        assertEquals(Color.RED, shot.getPixel(centerX(animals), lineY));
        assertNotEquals(Color.RED, shot.getPixel(centerX(cars), lineY));
    }

    private static int centerX(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0] + view.getWidth() / 2;
    }

    private static TextView findTitle(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findTitle(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return LABELS.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
