/*
 * Maps layout resource ids and root view tags to binding classes for this module's data binding.
 * getDataBinder turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks that the root view's tag names the same layout and constructs the matching
 * binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a property id into its name through
 * InnerBrLookup, and collectDependencies lists the mappers of the libraries this module builds on;
 * all tables are static and filled once when their class loads.
 */
package com.elrivel.sampling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.databinding.VolksBasicSamplingViewBindingImpl;
import com.elrivel.sampling.databinding.VolksChooseElevatorViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingBaseinfoViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingCheckItemBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingElevatorItemBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingOrderInfoBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingOrderViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingRecordItemBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingRecordsViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingResultCheckItemBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingResultConfirmViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingResultTitleBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingResultViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingScoreItemBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingScoreViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingSignViewBindingImpl;
import com.elrivel.sampling.databinding.VolksSamplingsRecordViewBindingImpl;
import com.elrivel.sampling.databinding.VolksScoreViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_VOLKSBASICSAMPLINGVIEW = 1;

  private static final int LAYOUT_VOLKSCHOOSEELEVATORVIEW = 2;

  private static final int LAYOUT_VOLKSSAMPLINGBASEINFOVIEW = 3;

  private static final int LAYOUT_VOLKSSAMPLINGCHECKITEM = 4;

  private static final int LAYOUT_VOLKSSAMPLINGELEVATORITEM = 5;

  private static final int LAYOUT_VOLKSSAMPLINGORDERINFO = 6;

  private static final int LAYOUT_VOLKSSAMPLINGORDERVIEW = 7;

  private static final int LAYOUT_VOLKSSAMPLINGRECORDITEM = 8;

  private static final int LAYOUT_VOLKSSAMPLINGRECORDSVIEW = 9;

  private static final int LAYOUT_VOLKSSAMPLINGRESULTCHECKITEM = 10;

  private static final int LAYOUT_VOLKSSAMPLINGRESULTCONFIRMVIEW = 11;

  private static final int LAYOUT_VOLKSSAMPLINGRESULTTITLE = 12;

  private static final int LAYOUT_VOLKSSAMPLINGRESULTVIEW = 13;

  private static final int LAYOUT_VOLKSSAMPLINGSCOREITEM = 14;

  private static final int LAYOUT_VOLKSSAMPLINGSCOREVIEW = 15;

  private static final int LAYOUT_VOLKSSAMPLINGSIGNVIEW = 16;

  private static final int LAYOUT_VOLKSSAMPLINGSRECORDVIEW = 17;

  private static final int LAYOUT_VOLKSSCOREVIEW = 18;

  /**
   * Resource id to local number. Its capacity of 18 matches the eighteen layouts put in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_basic_sampling_view, LAYOUT_VOLKSBASICSAMPLINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_choose_elevator_view, LAYOUT_VOLKSCHOOSEELEVATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_baseinfo_view, LAYOUT_VOLKSSAMPLINGBASEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_check_item, LAYOUT_VOLKSSAMPLINGCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_elevator_item, LAYOUT_VOLKSSAMPLINGELEVATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_order_info, LAYOUT_VOLKSSAMPLINGORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_order_view, LAYOUT_VOLKSSAMPLINGORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_record_item, LAYOUT_VOLKSSAMPLINGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_records_view, LAYOUT_VOLKSSAMPLINGRECORDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_result_check_item, LAYOUT_VOLKSSAMPLINGRESULTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_result_confirm_view, LAYOUT_VOLKSSAMPLINGRESULTCONFIRMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_result_title, LAYOUT_VOLKSSAMPLINGRESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_result_view, LAYOUT_VOLKSSAMPLINGRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_score_item, LAYOUT_VOLKSSAMPLINGSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_score_view, LAYOUT_VOLKSSAMPLINGSCOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_sampling_sign_view, LAYOUT_VOLKSSAMPLINGSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_samplings_record_view, LAYOUT_VOLKSSAMPLINGSRECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volks_score_view, LAYOUT_VOLKSSCOREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips the whole switch and reaches the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper handles, the root tag decides the outcome. A missing tag is a
      // RuntimeException and a tag naming another layout is an IllegalArgumentException, never a
      // null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the resource id for volks_score_view gives 18, and a root tag of
      // layout/volks_score_view_0 produces VolksScoreViewBindingImpl.
      switch(localizedLayoutId) {
        // Every case has the same shape: equals is called on the expected string, so a tag of any
        // other type simply fails to match. On a match the binding is built with the given
        // component and view.
        case  LAYOUT_VOLKSBASICSAMPLINGVIEW: {
          if ("layout/volks_basic_sampling_view_0".equals(tag)) {
            return new VolksBasicSamplingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_basic_sampling_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSCHOOSEELEVATORVIEW: {
          if ("layout/volks_choose_elevator_view_0".equals(tag)) {
            return new VolksChooseElevatorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_choose_elevator_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGBASEINFOVIEW: {
          if ("layout/volks_sampling_baseinfo_view_0".equals(tag)) {
            return new VolksSamplingBaseinfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_baseinfo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGCHECKITEM: {
          if ("layout/volks_sampling_check_item_0".equals(tag)) {
            return new VolksSamplingCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGELEVATORITEM: {
          if ("layout/volks_sampling_elevator_item_0".equals(tag)) {
            return new VolksSamplingElevatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_elevator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGORDERINFO: {
          if ("layout/volks_sampling_order_info_0".equals(tag)) {
            return new VolksSamplingOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGORDERVIEW: {
          if ("layout/volks_sampling_order_view_0".equals(tag)) {
            return new VolksSamplingOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGRECORDITEM: {
          if ("layout/volks_sampling_record_item_0".equals(tag)) {
            return new VolksSamplingRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGRECORDSVIEW: {
          if ("layout/volks_sampling_records_view_0".equals(tag)) {
            return new VolksSamplingRecordsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_records_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGRESULTCHECKITEM: {
          if ("layout/volks_sampling_result_check_item_0".equals(tag)) {
            return new VolksSamplingResultCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_result_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGRESULTCONFIRMVIEW: {
          if ("layout/volks_sampling_result_confirm_view_0".equals(tag)) {
            return new VolksSamplingResultConfirmViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_result_confirm_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGRESULTTITLE: {
          if ("layout/volks_sampling_result_title_0".equals(tag)) {
            return new VolksSamplingResultTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_result_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGRESULTVIEW: {
          if ("layout/volks_sampling_result_view_0".equals(tag)) {
            return new VolksSamplingResultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_result_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGSCOREITEM: {
          if ("layout/volks_sampling_score_item_0".equals(tag)) {
            return new VolksSamplingScoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_score_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGSCOREVIEW: {
          if ("layout/volks_sampling_score_view_0".equals(tag)) {
            return new VolksSamplingScoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_score_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGSIGNVIEW: {
          if ("layout/volks_sampling_sign_view_0".equals(tag)) {
            return new VolksSamplingSignViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_sampling_sign_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSAMPLINGSRECORDVIEW: {
          if ("layout/volks_samplings_record_view_0".equals(tag)) {
            return new VolksSamplingsRecordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_samplings_record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLKSSCOREVIEW: {
          if ("layout/volks_score_view_0".equals(tag)) {
            return new VolksScoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volks_score_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form receives several root views. A null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws just as in the single-view
      // form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a layout this mapper handles still ends in the null return
      // once its tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns 0 rather than unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A number missing from the table returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built anew on each call, and its capacity of 2 fits the two mappers added: the
    // library base adapters first, then the baselib module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrivel.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property id to name: 27 entries keyed 0 to 26, with _all at 0 and the other names in
   * alphabetical order. These are the only numbers convertBrIdToString can name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adjustTime");
      sKeys.put(2, "area");
      sKeys.put(3, "bean");
      sKeys.put(4, "changeStatue");
      sKeys.put(5, "checkDate");
      sKeys.put(6, "checkEmp");
      sKeys.put(7, "checkerSign");
      sKeys.put(8, "childCom");
      sKeys.put(9, "deviceCode");
      sKeys.put(10, "elevator");
      sKeys.put(11, "elevatorModel");
      sKeys.put(12, "elevatorName");
      sKeys.put(13, "elevatorType");
      sKeys.put(14, "finishTime");
      sKeys.put(15, "finishTimeShow");
      sKeys.put(16, "maintCom");
      sKeys.put(17, "maintComStr");
      sKeys.put(18, "maintEmp");
      sKeys.put(19, "maintType");
      sKeys.put(20, "maintainer");
      sKeys.put(21, "nameStr");
      sKeys.put(22, "noteStr");
      sKeys.put(23, "pass");
      sKeys.put(24, "projectName");
      sKeys.put(25, "titleStr");
      sKeys.put(26, "useUnitStr");
    }
  }

  /**
   * Tag string to resource id, the inverse of the tag checks in getDataBinder. Each key is the
   * exact tag expected for one of the eighteen layouts, so this table, INTERNAL_LAYOUT_ID_LOOKUP
   * and the switch cases must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/volks_basic_sampling_view_0", R.layout.volks_basic_sampling_view);
      sKeys.put("layout/volks_choose_elevator_view_0", R.layout.volks_choose_elevator_view);
      sKeys.put("layout/volks_sampling_baseinfo_view_0", R.layout.volks_sampling_baseinfo_view);
      sKeys.put("layout/volks_sampling_check_item_0", R.layout.volks_sampling_check_item);
      sKeys.put("layout/volks_sampling_elevator_item_0", R.layout.volks_sampling_elevator_item);
      sKeys.put("layout/volks_sampling_order_info_0", R.layout.volks_sampling_order_info);
      sKeys.put("layout/volks_sampling_order_view_0", R.layout.volks_sampling_order_view);
      sKeys.put("layout/volks_sampling_record_item_0", R.layout.volks_sampling_record_item);
      sKeys.put("layout/volks_sampling_records_view_0", R.layout.volks_sampling_records_view);
      sKeys.put("layout/volks_sampling_result_check_item_0", R.layout.volks_sampling_result_check_item);
      sKeys.put("layout/volks_sampling_result_confirm_view_0", R.layout.volks_sampling_result_confirm_view);
      sKeys.put("layout/volks_sampling_result_title_0", R.layout.volks_sampling_result_title);
      sKeys.put("layout/volks_sampling_result_view_0", R.layout.volks_sampling_result_view);
      sKeys.put("layout/volks_sampling_score_item_0", R.layout.volks_sampling_score_item);
      sKeys.put("layout/volks_sampling_score_view_0", R.layout.volks_sampling_score_view);
      sKeys.put("layout/volks_sampling_sign_view_0", R.layout.volks_sampling_sign_view);
      sKeys.put("layout/volks_samplings_record_view_0", R.layout.volks_samplings_record_view);
      sKeys.put("layout/volks_score_view_0", R.layout.volks_score_view);
    }
  }
}
