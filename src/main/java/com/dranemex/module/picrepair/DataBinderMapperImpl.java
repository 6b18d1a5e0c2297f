package com.dranemex.module.picrepair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.picrepair.databinding.DialogAiUploadPhotoTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. A layout not listed here yields
 * null, so callers can tell it does not belong to this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGAIUPLOADPHOTOTIPS = 5;

  /**
   * Keys are R.layout ids and values are the local constants above. A new layout needs both a
   * constant and a put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_upload_photo_tips, LAYOUT_DIALOGAIUPLOADPHOTOTIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, fails the > 0 test and falls through to return null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag. A missing tag throws instead of returning null, so a view
      // inflated without binding fails loudly here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "layout/<name>_0" tag. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAIUPLOADPHOTOTIPS: {
          if ("layout/dialog_ai_upload_photo_tips_0".equals(tag)) {
            return new DialogAiUploadPhotoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_upload_photo_tips is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view overload. A null or empty array returns null before any lookup. No layout of this
   * module has several roots, so a known layout also returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are passed on unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. A null or unlisted tag returns 0, the same
   * value a missing key gives in the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Valid ids are 0 to 5. Any other id returns null from SparseArray.get rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list is built on every call. No module this one depends on has bound layouts, so the
   * list is empty; adding a dependency means adding a line here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids are dense from 0, so each position in this table is fixed by its key, not by insertion
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "permissionDeniedViewModel");
      sKeys.put(2, "picEnhanceViewModel");
      sKeys.put(3, "picResultViewModel");
      sKeys.put(4, "showPicResultViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // These strings must equal the tags tested in getDataBinder. If one changes without the
      // other, getLayoutId finds a layout whose binding then throws.
      sKeys.put("layout/dialog_ai_upload_photo_tips_0", R.layout.dialog_ai_upload_photo_tips);
    }
  }
}
