package com.belnolio.xfjf;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.databinding.ActivityAuthNumberCustomWebBindingImpl;
import com.belnolio.xfjf.databinding.ActivityClassifyBindingImpl;
import com.belnolio.xfjf.databinding.ActivityChangeNameBindingImpl;
import com.belnolio.xfjf.databinding.ActivityChangePhoneBindingImpl;
import com.belnolio.xfjf.databinding.ActivityAccountManageBindingImpl;
import com.belnolio.xfjf.databinding.ActivityFeedbackBindingImpl;
import com.belnolio.xfjf.databinding.ActivityExamBindingImpl;
import com.belnolio.xfjf.databinding.ActivityExamResultBindingImpl;
import com.belnolio.xfjf.databinding.ActivityLaunchBindingImpl;
import com.belnolio.xfjf.databinding.ActivityLearnBindingImpl;
import com.belnolio.xfjf.databinding.ActivityLoginCodeBindingImpl;
import com.belnolio.xfjf.databinding.ActivityMainBindingImpl;
import com.belnolio.xfjf.databinding.ActivityMySetBindingImpl;
import com.belnolio.xfjf.databinding.ActivityMyprofileBindingImpl;
import com.belnolio.xfjf.databinding.ActivityPhotoBindingImpl;
import com.belnolio.xfjf.databinding.ActivityPreviewBindingImpl;
import com.belnolio.xfjf.databinding.ActivitySearchBindingImpl;
import com.belnolio.xfjf.databinding.ActivityWebBindingImpl;
import com.belnolio.xfjf.databinding.AuthNumberCustomFullBindingImpl;
import com.belnolio.xfjf.databinding.DialogCarTypeBindingImpl;
import com.belnolio.xfjf.databinding.DialogOpenVipBindingImpl;
import com.belnolio.xfjf.databinding.DialogPhotoExampleBindingImpl;
import com.belnolio.xfjf.databinding.FragmentExamQuestionBindingImpl;
import com.belnolio.xfjf.databinding.FragmentHomeBindingImpl;
import com.belnolio.xfjf.databinding.FragmentLearnBindingImpl;
import com.belnolio.xfjf.databinding.FragmentMineBindingImpl;
import com.belnolio.xfjf.databinding.ItemClassifyBindingImpl;
import com.belnolio.xfjf.databinding.ItemExamErrorQuestionBindingImpl;
import com.belnolio.xfjf.databinding.ItemExamSerialNumberBindingImpl;
import com.belnolio.xfjf.databinding.ItemHomeGuideBindingImpl;
import com.belnolio.xfjf.databinding.ItemLearnBottomSheetBindingImpl;
import com.belnolio.xfjf.databinding.ItemQuestionOptionBindingImpl;
import com.belnolio.xfjf.databinding.ItemSearchResultBindingImpl;
import com.belnolio.xfjf.databinding.ItemTablayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps each layout of the app to its binding class, for DataBindingUtil's inflate and bind. A layout is known by
 * its file's id; the root's tag "layout/FILE_0" names the file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * kept to mean "no binding for this layout". Any distinct non-zero value works, since the switch
   * matches by value, not by position.
   */
  private static final int LAYOUT_ACTIVITYAUTHNUMBERCUSTOMWEB = 1;
  private static final int LAYOUT_ACTIVITYCLASSIFY = 2;
  private static final int LAYOUT_ACTIVITYEXAM = 3;
  private static final int LAYOUT_ACTIVITYEXAMRESULT = 4;
  private static final int LAYOUT_ACTIVITYLAUNCH = 5;
  private static final int LAYOUT_ACTIVITYLEARN = 6;
  private static final int LAYOUT_ACTIVITYLOGINCODE = 7;
  private static final int LAYOUT_ACTIVITYMAIN = 8;
  private static final int LAYOUT_ACTIVITYMYSET = 9;
  private static final int LAYOUT_ACTIVITYMYPROFILE = 10;
  private static final int LAYOUT_ACTIVITYPHOTO = 11;
  private static final int LAYOUT_ACTIVITYPREVIEW = 12;
  private static final int LAYOUT_ACTIVITYSEARCH = 13;
  private static final int LAYOUT_ACTIVITYWEB = 14;
  private static final int LAYOUT_AUTHNUMBERCUSTOMFULL = 15;
  private static final int LAYOUT_DIALOGCARTYPE = 16;
  private static final int LAYOUT_DIALOGOPENVIP = 17;
  private static final int LAYOUT_DIALOGPHOTOEXAMPLE = 18;
  private static final int LAYOUT_FRAGMENTEXAMQUESTION = 19;
  private static final int LAYOUT_FRAGMENTHOME = 20;
  private static final int LAYOUT_FRAGMENTLEARN = 21;
  private static final int LAYOUT_FRAGMENTMINE = 22;
  private static final int LAYOUT_ITEMCLASSIFY = 23;
  private static final int LAYOUT_ITEMEXAMERRORQUESTION = 24;
  private static final int LAYOUT_ITEMEXAMSERIALNUMBER = 25;
  private static final int LAYOUT_ITEMHOMEGUIDE = 26;
  private static final int LAYOUT_ITEMLEARNBOTTOMSHEET = 27;
  private static final int LAYOUT_ITEMQUESTIONOPTION = 28;
  private static final int LAYOUT_ITEMSEARCHRESULT = 29;
  private static final int LAYOUT_ITEMTABLAYOUT = 30;
  /**
   * These four come last numerically but are registered near the top of the tables; registration
   * order and numbering are unrelated, and only uniqueness matters.
   */
  private static final int LAYOUT_ACTIVITYCHANGENAME = 31;
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 32;
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 33;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 34;

  /**
   * Keyed by R.layout id and valued by the private numbers above; 34 is the initial capacity,
   * matching the 34 entries put below, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table; a layout
    // missing here makes getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_number_custom_web, LAYOUT_ACTIVITYAUTHNUMBERCUSTOMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn, LAYOUT_ACTIVITYLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_set, LAYOUT_ACTIVITYMYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myprofile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_number_custom_full, LAYOUT_AUTHNUMBERCUSTOMFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_type, LAYOUT_DIALOGCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_example, LAYOUT_DIALOGPHOTOEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_question, LAYOUT_FRAGMENTEXAMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_error_question, LAYOUT_ITEMEXAMERRORQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_serial_number, LAYOUT_ITEMEXAMSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_guide, LAYOUT_ITEMHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_bottom_sheet, LAYOUT_ITEMLEARNBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option, LAYOUT_ITEMQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout, LAYOUT_ITEMTABLAYOUT);
  }

  /**
   * Returns null for a layout without a binding class, and throws when the root's tag names another layout
   * than layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the private number; for example R.layout.activity_main
    // yields 8, while an id not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in the table; returning here, before the tag is read, keeps
    // unknown layouts from reaching the exception below.
    if (localizedLayoutId == 0) {
      return null;
    }
    // A tag that is not a String, including a missing tag, is passed on as null, which getLayoutId
    // maps to 0.
    Object tag = view.getTag();
    // The tag becomes an R.layout id and then a private number, and that number must equal the one
    // for layoutId. Example: layoutId R.layout.activity_main gives 8, and a root tagged
    // "layout/activity_main_0" also gives 8 and passes. An untagged root gives getLayoutId 0, the
    // lookup of 0 gives 0, and 0 != 8 throws.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(getLayoutId(tag instanceof String ? (String) tag : null)) != localizedLayoutId) {
      // getResourceEntryName gives the layout file's name, so the message names the expected file
      // and prints the tag actually found.
      throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
          + " is invalid. Received: " + tag);
    }
    // Each case constructs the Impl whose constructor maps the view tree into its fields; every
    // number put into INTERNAL_LAYOUT_ID_LOOKUP needs a case here.
    switch (localizedLayoutId) {
      // Each Impl receives the component and the root view, and its two-argument constructor runs
      // mapBindings over that root.
      case LAYOUT_ACTIVITYAUTHNUMBERCUSTOMWEB: return new ActivityAuthNumberCustomWebBindingImpl(component, view);
      case LAYOUT_ACTIVITYCLASSIFY: return new ActivityClassifyBindingImpl(component, view);
      case LAYOUT_ACTIVITYCHANGENAME: return new ActivityChangeNameBindingImpl(component, view);
      case LAYOUT_ACTIVITYCHANGEPHONE: return new ActivityChangePhoneBindingImpl(component, view);
      case LAYOUT_ACTIVITYACCOUNTMANAGE: return new ActivityAccountManageBindingImpl(component, view);
      case LAYOUT_ACTIVITYFEEDBACK: return new ActivityFeedbackBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAM: return new ActivityExamBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMRESULT: return new ActivityExamResultBindingImpl(component, view);
      case LAYOUT_ACTIVITYLAUNCH: return new ActivityLaunchBindingImpl(component, view);
      case LAYOUT_ACTIVITYLEARN: return new ActivityLearnBindingImpl(component, view);
      case LAYOUT_ACTIVITYLOGINCODE: return new ActivityLoginCodeBindingImpl(component, view);
      case LAYOUT_ACTIVITYMAIN: return new ActivityMainBindingImpl(component, view);
      case LAYOUT_ACTIVITYMYSET: return new ActivityMySetBindingImpl(component, view);
      case LAYOUT_ACTIVITYMYPROFILE: return new ActivityMyprofileBindingImpl(component, view);
      case LAYOUT_ACTIVITYPHOTO: return new ActivityPhotoBindingImpl(component, view);
      case LAYOUT_ACTIVITYPREVIEW: return new ActivityPreviewBindingImpl(component, view);
      case LAYOUT_ACTIVITYSEARCH: return new ActivitySearchBindingImpl(component, view);
      case LAYOUT_ACTIVITYWEB: return new ActivityWebBindingImpl(component, view);
      case LAYOUT_AUTHNUMBERCUSTOMFULL: return new AuthNumberCustomFullBindingImpl(component, view);
      case LAYOUT_DIALOGCARTYPE: return new DialogCarTypeBindingImpl(component, view);
      case LAYOUT_DIALOGOPENVIP: return new DialogOpenVipBindingImpl(component, view);
      case LAYOUT_DIALOGPHOTOEXAMPLE: return new DialogPhotoExampleBindingImpl(component, view);
      case LAYOUT_FRAGMENTEXAMQUESTION: return new FragmentExamQuestionBindingImpl(component, view);
      case LAYOUT_FRAGMENTHOME: return new FragmentHomeBindingImpl(component, view);
      case LAYOUT_FRAGMENTLEARN: return new FragmentLearnBindingImpl(component, view);
      case LAYOUT_FRAGMENTMINE: return new FragmentMineBindingImpl(component, view);
      case LAYOUT_ITEMCLASSIFY: return new ItemClassifyBindingImpl(component, view);
      case LAYOUT_ITEMEXAMERRORQUESTION: return new ItemExamErrorQuestionBindingImpl(component, view);
      case LAYOUT_ITEMEXAMSERIALNUMBER: return new ItemExamSerialNumberBindingImpl(component, view);
      case LAYOUT_ITEMHOMEGUIDE: return new ItemHomeGuideBindingImpl(component, view);
      case LAYOUT_ITEMLEARNBOTTOMSHEET: return new ItemLearnBottomSheetBindingImpl(component, view);
      case LAYOUT_ITEMQUESTIONOPTION: return new ItemQuestionOptionBindingImpl(component, view);
      case LAYOUT_ITEMSEARCHRESULT: return new ItemSearchResultBindingImpl(component, view);
      case LAYOUT_ITEMTABLAYOUT: return new ItemTablayoutBindingImpl(component, view);
    }
    // Reached only if the table holds a number the switch lacks; with the current entries every
    // number from 1 to 34 has a case.
    return null;
  }

  /**
   * Turns a root tag such as "layout/fragment_home_0" into R.layout.fragment_home; a null or
   * unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing makes both a null tag and an unknown tag return 0, the same
    // "unknown" value SparseIntArray uses, so getDataBinder can feed the result straight into its
    // lookup.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * A nested holder, so by Java's class initialization rules the string table is built only when
   * sKeys is first touched, separately from the outer class's static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags, "layout/" plus the file name plus "_0"; values are R.layout ids.
     * Every file here must also appear in INTERNAL_LAYOUT_ID_LOOKUP for the round trip in
     * getDataBinder to succeed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // A typo in a tag string makes getDataBinder throw for that layout, because the root's real
      // tag no longer resolves to its id.
      sKeys.put("layout/activity_auth_number_custom_web_0", R.layout.activity_auth_number_custom_web);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
      sKeys.put("layout/activity_exam_result_0", R.layout.activity_exam_result);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_learn_0", R.layout.activity_learn);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_set_0", R.layout.activity_my_set);
      sKeys.put("layout/activity_myprofile_0", R.layout.activity_myprofile);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/auth_number_custom_full_0", R.layout.auth_number_custom_full);
      sKeys.put("layout/dialog_car_type_0", R.layout.dialog_car_type);
      sKeys.put("layout/dialog_open_vip_0", R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_photo_example_0", R.layout.dialog_photo_example);
      sKeys.put("layout/fragment_exam_question_0", R.layout.fragment_exam_question);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_0", R.layout.fragment_learn);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_classify_0", R.layout.item_classify);
      sKeys.put("layout/item_exam_error_question_0", R.layout.item_exam_error_question);
      sKeys.put("layout/item_exam_serial_number_0", R.layout.item_exam_serial_number);
      sKeys.put("layout/item_home_guide_0", R.layout.item_home_guide);
      sKeys.put("layout/item_learn_bottom_sheet_0", R.layout.item_learn_bottom_sheet);
      sKeys.put("layout/item_question_option_0", R.layout.item_question_option);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_tablayout_0", R.layout.item_tablayout);
    }
  }
}
