package com.dranemex.module.picrepair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.picrepair.databinding.AlbumDataFragmentBindingImpl;
import com.dranemex.module.picrepair.databinding.AlbumDetailFragmentBindingImpl;
import com.dranemex.module.picrepair.databinding.AlbumEmptyFragmentBindingImpl;
import com.dranemex.module.picrepair.databinding.AlbumResultDataFragmentBindingImpl;
import com.dranemex.module.picrepair.databinding.DialogAiUploadPhotoTipsBindingImpl;
import com.dranemex.module.picrepair.databinding.ImageCompareSliderBindingImpl;
import com.dranemex.module.picrepair.databinding.ImageProgressBarLayoutBindingImpl;
import com.dranemex.module.picrepair.databinding.LoadingDataViewBindingImpl;
import com.dranemex.module.picrepair.databinding.NewImageCompareSliderBindingImpl;
import com.dranemex.module.picrepair.databinding.PicResultFragmentBindingImpl;
import com.dranemex.module.picrepair.databinding.ShowPicReslutActivityBindingImpl;
import com.dranemex.module.picrepair.databinding.SubmitStatusActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. A layout not listed here yields
 * null, so callers can tell it does not belong to this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ALBUMDATAFRAGMENT = 1;

  private static final int LAYOUT_ALBUMDETAILFRAGMENT = 2;

  private static final int LAYOUT_ALBUMEMPTYFRAGMENT = 3;

  private static final int LAYOUT_ALBUMRESULTDATAFRAGMENT = 4;

  private static final int LAYOUT_DIALOGAIUPLOADPHOTOTIPS = 5;

  private static final int LAYOUT_IMAGECOMPARESLIDER = 6;

  private static final int LAYOUT_IMAGEPROGRESSBARLAYOUT = 7;

  private static final int LAYOUT_LOADINGDATAVIEW = 8;

  private static final int LAYOUT_NEWIMAGECOMPARESLIDER = 9;

  private static final int LAYOUT_PICRESULTFRAGMENT = 10;

  private static final int LAYOUT_SHOWPICRESLUTACTIVITY = 11;

  private static final int LAYOUT_SUBMITSTATUSACTIVITY = 12;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 12 matches the
   * twelve entries, so a new layout needs both a constant and a put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_data_fragment, LAYOUT_ALBUMDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_detail_fragment, LAYOUT_ALBUMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_empty_fragment, LAYOUT_ALBUMEMPTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_result_data_fragment, LAYOUT_ALBUMRESULTDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_upload_photo_tips, LAYOUT_DIALOGAIUPLOADPHOTOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_compare_slider, LAYOUT_IMAGECOMPARESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_progress_bar_layout, LAYOUT_IMAGEPROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_data_view, LAYOUT_LOADINGDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_image_compare_slider, LAYOUT_NEWIMAGECOMPARESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_result_fragment, LAYOUT_PICRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_pic_reslut_activity, LAYOUT_SHOWPICRESLUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_status_activity, LAYOUT_SUBMITSTATUSACTIVITY);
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
        case  LAYOUT_ALBUMDATAFRAGMENT: {
          if ("layout/album_data_fragment_0".equals(tag)) {
            return new AlbumDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMDETAILFRAGMENT: {
          if ("layout/album_detail_fragment_0".equals(tag)) {
            return new AlbumDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMEMPTYFRAGMENT: {
          if ("layout/album_empty_fragment_0".equals(tag)) {
            return new AlbumEmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_empty_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMRESULTDATAFRAGMENT: {
          if ("layout/album_result_data_fragment_0".equals(tag)) {
            return new AlbumResultDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_result_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIUPLOADPHOTOTIPS: {
          if ("layout/dialog_ai_upload_photo_tips_0".equals(tag)) {
            return new DialogAiUploadPhotoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_upload_photo_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECOMPARESLIDER: {
          if ("layout/image_compare_slider_0".equals(tag)) {
            // This layout and new_image_compare_slider go through the View[] constructor, so the
            // single view is wrapped in a one-element array. They are also the only two layouts
            // the array overload below accepts.
            return new ImageCompareSliderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for image_compare_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPROGRESSBARLAYOUT: {
          if ("layout/image_progress_bar_layout_0".equals(tag)) {
            return new ImageProgressBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_progress_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDATAVIEW: {
          if ("layout/loading_data_view_0".equals(tag)) {
            return new LoadingDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWIMAGECOMPARESLIDER: {
          if ("layout/new_image_compare_slider_0".equals(tag)) {
            return new NewImageCompareSliderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for new_image_compare_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_PICRESULTFRAGMENT: {
          if ("layout/pic_result_fragment_0".equals(tag)) {
            return new PicResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPICRESLUTACTIVITY: {
          if ("layout/show_pic_reslut_activity_0".equals(tag)) {
            return new ShowPicReslutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_pic_reslut_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMITSTATUSACTIVITY: {
          if ("layout/submit_status_activity_0".equals(tag)) {
            return new SubmitStatusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for submit_status_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view overload. A null or empty array returns null before any lookup. Known layouts other
   * than the two slider layouts also return null rather than throwing.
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
        case  LAYOUT_IMAGECOMPARESLIDER: {
          if ("layout/image_compare_slider_0".equals(tag)) {
            return new ImageCompareSliderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for image_compare_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWIMAGECOMPARESLIDER: {
          if ("layout/new_image_compare_slider_0".equals(tag)) {
            return new NewImageCompareSliderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_image_compare_slider is invalid. Received: " + tag);
        }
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
   * Valid ids are 0 to 4. Any other id returns null from SparseArray.get rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list is built on every call. The capacity of 5 matches the five mappers added, so
   * adding a dependency means adding a line here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cgfay.design.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dranemex.basemvvmlibrary.DataBinderMapperImpl());
    result.add(new com.dranemex.permissionsdk.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids are dense from 0, so each position in this table is fixed by its key, not by insertion
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "permissionDeniedViewModel");
      sKeys.put(2, "picEnhanceViewModel");
      sKeys.put(3, "picResultViewModel");
      sKeys.put(4, "showPicResultViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // These strings must equal the tags tested in getDataBinder. If one changes without the
      // other, getLayoutId finds a layout whose binding then throws.
      sKeys.put("layout/album_data_fragment_0", R.layout.album_data_fragment);
      sKeys.put("layout/album_detail_fragment_0", R.layout.album_detail_fragment);
      sKeys.put("layout/album_empty_fragment_0", R.layout.album_empty_fragment);
      sKeys.put("layout/album_result_data_fragment_0", R.layout.album_result_data_fragment);
      sKeys.put("layout/dialog_ai_upload_photo_tips_0", R.layout.dialog_ai_upload_photo_tips);
      sKeys.put("layout/image_compare_slider_0", R.layout.image_compare_slider);
      sKeys.put("layout/image_progress_bar_layout_0", R.layout.image_progress_bar_layout);
      sKeys.put("layout/loading_data_view_0", R.layout.loading_data_view);
      sKeys.put("layout/new_image_compare_slider_0", R.layout.new_image_compare_slider);
      sKeys.put("layout/pic_result_fragment_0", R.layout.pic_result_fragment);
      sKeys.put("layout/show_pic_reslut_activity_0", R.layout.show_pic_reslut_activity);
      sKeys.put("layout/submit_status_activity_0", R.layout.submit_status_activity);
    }
  }
}
