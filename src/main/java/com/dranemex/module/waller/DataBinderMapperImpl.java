/*
 * Maps layout resource ids and root-view tags to the binding classes of this module's thirteen
 * layouts, for the Android data binding library's lookups. A layout id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number checks the
 * root view's tag before building the matching binding. getLayoutId runs the other way, from a tag
 * string back to a layout id, and convertBrIdToString turns a variable id into its name. Each
 * layout appears in four places: the constants, the static lookup, the switch, and
 * InnerLayoutIdLookup. All four must be changed together when a layout is added or renamed.
 */
package com.dranemex.module.waller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.databinding.ActivityClarityBindingImpl;
import com.dranemex.module.waller.databinding.ActivitySkinBindingImpl;
import com.dranemex.module.waller.databinding.ActivitySkinDetailBindingImpl;
import com.dranemex.module.waller.databinding.ActivityWallerBindingImpl;
import com.dranemex.module.waller.databinding.ActivityWallerDetailBindingImpl;
import com.dranemex.module.waller.databinding.GalleryActionBarLayoutBindingImpl;
import com.dranemex.module.waller.databinding.HeadFragmentLayoutBindingImpl;
import com.dranemex.module.waller.databinding.SkinContentItemLayoutBindingImpl;
import com.dranemex.module.waller.databinding.SkinFragmentLayoutBindingImpl;
import com.dranemex.module.waller.databinding.WallerContentItemLayoutBindingImpl;
import com.dranemex.module.waller.databinding.WallerDetailItemLayoutBindingImpl;
import com.dranemex.module.waller.databinding.WallerListFragmentLayoutBindingImpl;
import com.dranemex.module.waller.databinding.WifiWarmDialogDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for this module's own layouts; because collectDependencies names no other
 * mapper, ids from outside these tables come back as null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 13 and 0 is never used, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as a layout that is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCLARITY = 1;

  private static final int LAYOUT_ACTIVITYSKIN = 2;

  private static final int LAYOUT_ACTIVITYSKINDETAIL = 3;

  private static final int LAYOUT_ACTIVITYWALLER = 4;

  private static final int LAYOUT_ACTIVITYWALLERDETAIL = 5;

  private static final int LAYOUT_GALLERYACTIONBARLAYOUT = 6;

  private static final int LAYOUT_HEADFRAGMENTLAYOUT = 7;

  private static final int LAYOUT_SKINCONTENTITEMLAYOUT = 8;

  private static final int LAYOUT_SKINFRAGMENTLAYOUT = 9;

  private static final int LAYOUT_WALLERCONTENTITEMLAYOUT = 10;

  private static final int LAYOUT_WALLERDETAILITEMLAYOUT = 11;

  private static final int LAYOUT_WALLERLISTFRAGMENTLAYOUT = 12;

  private static final int LAYOUT_WIFIWARMDIALOGDIALOG = 13;

  /**
   * Keyed by R.layout id, with the local number above as the value; the initial capacity of 13
   * matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clarity, LAYOUT_ACTIVITYCLARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin, LAYOUT_ACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_detail, LAYOUT_ACTIVITYSKINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waller, LAYOUT_ACTIVITYWALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waller_detail, LAYOUT_ACTIVITYWALLERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_action_bar_layout, LAYOUT_GALLERYACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_fragment_layout, LAYOUT_HEADFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_content_item_layout, LAYOUT_SKINCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_fragment_layout, LAYOUT_SKINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_content_item_layout, LAYOUT_WALLERCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_detail_item_layout, LAYOUT_WALLERDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_list_fragment_layout, LAYOUT_WALLERLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_warm_dialog_dialog, LAYOUT_WIFIWARMDIALOGDIALOG);
  }

  /**
   * Builds the binding for a single root view, and the view must carry the tag its layout was
   * inflated with.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_skin gives 2, so the LAYOUT_ACTIVITYSKIN case runs, while a
    // layout id never put into the table gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view did not come from a binding layout, so it is rejected before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLARITY: {
          // Each case accepts only the exact tag string ending in _0 for its layout; any other tag
          // for that layout raises IllegalArgumentException with the tag it received.
          if ("layout/activity_clarity_0".equals(tag)) {
            return new ActivityClarityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clarity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKIN: {
          if ("layout/activity_skin_0".equals(tag)) {
            return new ActivitySkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKINDETAIL: {
          if ("layout/activity_skin_detail_0".equals(tag)) {
            return new ActivitySkinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLER: {
          if ("layout/activity_waller_0".equals(tag)) {
            return new ActivityWallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLERDETAIL: {
          if ("layout/activity_waller_detail_0".equals(tag)) {
            return new ActivityWallerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waller_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYACTIONBARLAYOUT: {
          if ("layout/gallery_action_bar_layout_0".equals(tag)) {
            return new GalleryActionBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_action_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADFRAGMENTLAYOUT: {
          if ("layout/head_fragment_layout_0".equals(tag)) {
            return new HeadFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SKINCONTENTITEMLAYOUT: {
          if ("layout/skin_content_item_layout_0".equals(tag)) {
            return new SkinContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skin_content_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SKINFRAGMENTLAYOUT: {
          if ("layout/skin_fragment_layout_0".equals(tag)) {
            return new SkinFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skin_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLERCONTENTITEMLAYOUT: {
          if ("layout/waller_content_item_layout_0".equals(tag)) {
            return new WallerContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waller_content_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLERDETAILITEMLAYOUT: {
          if ("layout/waller_detail_item_layout_0".equals(tag)) {
            return new WallerDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waller_detail_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLERLISTFRAGMENTLAYOUT: {
          if ("layout/waller_list_fragment_layout_0".equals(tag)) {
            return new WallerListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waller_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIWARMDIALOGDIALOG: {
          if ("layout/wifi_warm_dialog_dialog_0".equals(tag)) {
            return new WifiWarmDialogDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_warm_dialog_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value the SparseIntArray
    // lookup uses; for example "layout/activity_skin_0" returns R.layout.activity_skin.
    if (tag == null) {
      return 0;
    }
    // The first access here loads the nested InnerLayoutIdLookup class, so its map is filled only
    // when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below always has an
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag for a known layout throws just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not put below; for example, 2 gives "model".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library in this build brings a mapper of its own, so none is named.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the variable names under the dense keys 0 to 3, and its capacity of 4 matches the
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
      sKeys.put(3, "permissionDeniedViewModel");
    }
  }

  /**
   * Reverses the switch in getDataBinder, so each tag string here must equal the one its case
   * compares, or getLayoutId and getDataBinder will disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_clarity_0", com.dranemex.module.waller.R.layout.activity_clarity);
      sKeys.put("layout/activity_skin_0", com.dranemex.module.waller.R.layout.activity_skin);
      sKeys.put("layout/activity_skin_detail_0", com.dranemex.module.waller.R.layout.activity_skin_detail);
      sKeys.put("layout/activity_waller_0", com.dranemex.module.waller.R.layout.activity_waller);
      sKeys.put("layout/activity_waller_detail_0", com.dranemex.module.waller.R.layout.activity_waller_detail);
      sKeys.put("layout/gallery_action_bar_layout_0", com.dranemex.module.waller.R.layout.gallery_action_bar_layout);
      sKeys.put("layout/head_fragment_layout_0", com.dranemex.module.waller.R.layout.head_fragment_layout);
      sKeys.put("layout/skin_content_item_layout_0", com.dranemex.module.waller.R.layout.skin_content_item_layout);
      sKeys.put("layout/skin_fragment_layout_0", com.dranemex.module.waller.R.layout.skin_fragment_layout);
      sKeys.put("layout/waller_content_item_layout_0", com.dranemex.module.waller.R.layout.waller_content_item_layout);
      sKeys.put("layout/waller_detail_item_layout_0", com.dranemex.module.waller.R.layout.waller_detail_item_layout);
      sKeys.put("layout/waller_list_fragment_layout_0", com.dranemex.module.waller.R.layout.waller_list_fragment_layout);
      sKeys.put("layout/wifi_warm_dialog_dialog_0", com.dranemex.module.waller.R.layout.wifi_warm_dialog_dialog);
    }
  }
}
