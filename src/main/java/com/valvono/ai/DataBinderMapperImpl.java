/*
 * Resolves this module's 24 data binding layouts to their generated binding classes, in both
 * directions. A static SparseIntArray turns an Android R.layout id into a small local constant,
 * and getDataBinder switches on that constant. It checks the root view's tag against the one
 * accepted tag string and constructs the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns a BR
 * variable id into its name through InnerBrLookup. collectDependencies returns the mappers of two
 * other modules, so that their layouts and ids can be resolved alongside these. All tables are
 * filled once, in static initializers, when their class is loaded.
 */
package com.valvono.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.databinding.ActivityAboutUsBindingImpl;
import com.valvono.ai.databinding.ActivityAiChatBindingImpl;
import com.valvono.ai.databinding.ActivityAiCreateRoleBindingImpl;
import com.valvono.ai.databinding.ActivityBecomeVipBindingImpl;
import com.valvono.ai.databinding.ActivityGuideBindingImpl;
import com.valvono.ai.databinding.ActivityLoginAccountBindingImpl;
import com.valvono.ai.databinding.ActivityLoginBindingImpl;
import com.valvono.ai.databinding.ActivityLoginWxBindingImpl;
import com.valvono.ai.databinding.ActivityRenewalVipBindingImpl;
import com.valvono.ai.databinding.ActivitySettingBindingImpl;
import com.valvono.ai.databinding.ActivityTestAiBindingImpl;
import com.valvono.ai.databinding.DialogVipGuideBindingImpl;
import com.valvono.ai.databinding.FragmentAiAssistantBindingImpl;
import com.valvono.ai.databinding.FragmentAiChatBindingImpl;
import com.valvono.ai.databinding.FragmentAiEditRoleBindingImpl;
import com.valvono.ai.databinding.FragmentAiMineBindingImpl;
import com.valvono.ai.databinding.FragmentCustomRoleBindingImpl;
import com.valvono.ai.databinding.ListitemAiAssistantBindingImpl;
import com.valvono.ai.databinding.ListitemAiAssistantDescribeBindingImpl;
import com.valvono.ai.databinding.ListitemAiChatBindingImpl;
import com.valvono.ai.databinding.ListitemAiGuideBindingImpl;
import com.valvono.ai.databinding.ListitemAiRoleBindingImpl;
import com.valvono.ai.databinding.ListitemFragmentAiChatBindingImpl;
import com.valvono.ai.databinding.ListitemFragmentAiChatQuestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. The value 0 therefore means "not one of this module's layouts", and the > 0 checks in
   * both getDataBinder overloads depend on no constant ever being 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAICHAT = 2;

  private static final int LAYOUT_ACTIVITYAICREATEROLE = 3;

  private static final int LAYOUT_ACTIVITYBECOMEVIP = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYLOGINWX = 8;

  private static final int LAYOUT_ACTIVITYRENEWALVIP = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYTESTAI = 11;

  private static final int LAYOUT_DIALOGVIPGUIDE = 12;

  private static final int LAYOUT_FRAGMENTAIASSISTANT = 13;

  private static final int LAYOUT_FRAGMENTAICHAT = 14;

  private static final int LAYOUT_FRAGMENTAIEDITROLE = 15;

  private static final int LAYOUT_FRAGMENTAIMINE = 16;

  private static final int LAYOUT_FRAGMENTCUSTOMROLE = 17;

  private static final int LAYOUT_LISTITEMAIASSISTANT = 18;

  private static final int LAYOUT_LISTITEMAIASSISTANTDESCRIBE = 19;

  private static final int LAYOUT_LISTITEMAICHAT = 20;

  private static final int LAYOUT_LISTITEMAIGUIDE = 21;

  private static final int LAYOUT_LISTITEMAIROLE = 22;

  private static final int LAYOUT_LISTITEMFRAGMENTAICHAT = 23;

  private static final int LAYOUT_LISTITEMFRAGMENTAICHATQUESTION = 24;

  /**
   * Keyed by R.layout id, with the local constant as the value. The initial capacity of 24 matches
   * the number of entries. Adding a layout means adding a constant, a put here, a switch case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup. Missing any of these makes that layout
   * resolve to null or fail its tag check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // For example, R.layout.activity_about_us maps to 1 and
    // R.layout.listitem_fragment_ai_chat_question maps to 24. Every R.layout id must be distinct,
    // or a later put would overwrite an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create_role, LAYOUT_ACTIVITYAICREATEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_vip, LAYOUT_ACTIVITYBECOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_vip, LAYOUT_ACTIVITYRENEWALVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_ai, LAYOUT_ACTIVITYTESTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_guide, LAYOUT_DIALOGVIPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_assistant, LAYOUT_FRAGMENTAIASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_chat, LAYOUT_FRAGMENTAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_edit_role, LAYOUT_FRAGMENTAIEDITROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_mine, LAYOUT_FRAGMENTAIMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_role, LAYOUT_FRAGMENTCUSTOMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ai_assistant, LAYOUT_LISTITEMAIASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ai_assistant_describe, LAYOUT_LISTITEMAIASSISTANTDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ai_chat, LAYOUT_LISTITEMAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ai_guide, LAYOUT_LISTITEMAIGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ai_role, LAYOUT_LISTITEMAIROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_fragment_ai_chat, LAYOUT_LISTITEMFRAGMENTAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_fragment_ai_chat_question, LAYOUT_LISTITEMFRAGMENTAICHATQUESTION);
  }

  /**
   * Mappers of the base adapters and of com.calsalix.basemvvm, so their layouts and ids can be
   * resolved alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh instance of each dependency mapper is created on every call, and nothing is cached
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calsalix.basemvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0. In that case the whole block is skipped and
    // the method returns null instead of throwing, whatever tag the view has.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong to this module. Foreign
      // layouts are therefore never rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0". Example: R.layout.activity_guide
      // maps to 5, which reaches the LAYOUT_ACTIVITYGUIDE case. The tag must then equal
      // "layout/activity_guide_0" to get an ActivityGuideBindingImpl. Any other tag throws an
      // IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal comes first in the equals call, so a tag of a non-String type simply fails
          // the comparison rather than throwing a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICHAT: {
          if ("layout/activity_ai_chat_0".equals(tag)) {
            return new ActivityAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICREATEROLE: {
          if ("layout/activity_ai_create_role_0".equals(tag)) {
            return new ActivityAiCreateRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_create_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMEVIP: {
          if ("layout/activity_become_vip_0".equals(tag)) {
            return new ActivityBecomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALVIP: {
          if ("layout/activity_renewal_vip_0".equals(tag)) {
            return new ActivityRenewalVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTAI: {
          if ("layout/activity_test_ai_0".equals(tag)) {
            return new ActivityTestAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_ai is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activity layouts. The only difference is
        // the generated class built.
        case  LAYOUT_DIALOGVIPGUIDE: {
          if ("layout/dialog_vip_guide_0".equals(tag)) {
            return new DialogVipGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIASSISTANT: {
          if ("layout/fragment_ai_assistant_0".equals(tag)) {
            return new FragmentAiAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAICHAT: {
          if ("layout/fragment_ai_chat_0".equals(tag)) {
            return new FragmentAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIEDITROLE: {
          if ("layout/fragment_ai_edit_role_0".equals(tag)) {
            return new FragmentAiEditRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_edit_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIMINE: {
          if ("layout/fragment_ai_mine_0".equals(tag)) {
            return new FragmentAiMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMROLE: {
          if ("layout/fragment_custom_role_0".equals(tag)) {
            return new FragmentCustomRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_role is invalid. Received: " + tag);
        }
        // List item layouts from here on are bound the same way, each through its own item view's
        // tag.
        case  LAYOUT_LISTITEMAIASSISTANT: {
          if ("layout/listitem_ai_assistant_0".equals(tag)) {
            return new ListitemAiAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ai_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAIASSISTANTDESCRIBE: {
          if ("layout/listitem_ai_assistant_describe_0".equals(tag)) {
            return new ListitemAiAssistantDescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ai_assistant_describe is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAICHAT: {
          if ("layout/listitem_ai_chat_0".equals(tag)) {
            return new ListitemAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAIGUIDE: {
          if ("layout/listitem_ai_guide_0".equals(tag)) {
            return new ListitemAiGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ai_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAIROLE: {
          if ("layout/listitem_ai_role_0".equals(tag)) {
            return new ListitemAiRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ai_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRAGMENTAICHAT: {
          if ("layout/listitem_fragment_ai_chat_0".equals(tag)) {
            return new ListitemFragmentAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_fragment_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRAGMENTAICHATQUESTION: {
          if ("layout/listitem_fragment_ai_chat_question_0".equals(tag)) {
            return new ListitemFragmentAiChatQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_fragment_ai_chat_question is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's 24 layouts. Every known layout either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see one result for "not
    // found".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" yields R.layout.activity_login. A missing key gives null,
    // and the ternary maps it to 0, because unboxing a null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 7 gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here. A known layout id with a tagged first view
      // therefore falls through to return null, and only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps BR variable ids to variable names for convertBrIdToString. The capacity of 8 matches the
   * entries put below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 holds the name _all. Ids 1 to 7 hold view model variable names, for example 5 gives
      // "guideViewModel". Ids must stay in step with the BR constants they name.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "aiChatViewModel");
      sKeys.put(3, "aiRoleCreateViewModel");
      sKeys.put(4, "becomeVipViewModel");
      sKeys.put(5, "guideViewModel");
      sKeys.put(6, "settingViewModel");
      sKeys.put(7, "testAiViewModel");
    }

    /**
     * The private constructor allows only static use of sKeys.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps a tag string to its R.layout id. Keys
   * must match the strings compared there exactly, or getLayoutId returns 0 for a tag that
   * getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // All 24 tags end in "_0", matching the single accepted form per layout.
      sKeys.put("layout/activity_about_us_0", com.valvono.ai.R.layout.activity_about_us);
      sKeys.put("layout/activity_ai_chat_0", com.valvono.ai.R.layout.activity_ai_chat);
      sKeys.put("layout/activity_ai_create_role_0", com.valvono.ai.R.layout.activity_ai_create_role);
      sKeys.put("layout/activity_become_vip_0", com.valvono.ai.R.layout.activity_become_vip);
      sKeys.put("layout/activity_guide_0", com.valvono.ai.R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", com.valvono.ai.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.valvono.ai.R.layout.activity_login_account);
      sKeys.put("layout/activity_login_wx_0", com.valvono.ai.R.layout.activity_login_wx);
      sKeys.put("layout/activity_renewal_vip_0", com.valvono.ai.R.layout.activity_renewal_vip);
      sKeys.put("layout/activity_setting_0", com.valvono.ai.R.layout.activity_setting);
      sKeys.put("layout/activity_test_ai_0", com.valvono.ai.R.layout.activity_test_ai);
      sKeys.put("layout/dialog_vip_guide_0", com.valvono.ai.R.layout.dialog_vip_guide);
      sKeys.put("layout/fragment_ai_assistant_0", com.valvono.ai.R.layout.fragment_ai_assistant);
      sKeys.put("layout/fragment_ai_chat_0", com.valvono.ai.R.layout.fragment_ai_chat);
      sKeys.put("layout/fragment_ai_edit_role_0", com.valvono.ai.R.layout.fragment_ai_edit_role);
      sKeys.put("layout/fragment_ai_mine_0", com.valvono.ai.R.layout.fragment_ai_mine);
      sKeys.put("layout/fragment_custom_role_0", com.valvono.ai.R.layout.fragment_custom_role);
      sKeys.put("layout/listitem_ai_assistant_0", com.valvono.ai.R.layout.listitem_ai_assistant);
      sKeys.put("layout/listitem_ai_assistant_describe_0", com.valvono.ai.R.layout.listitem_ai_assistant_describe);
      sKeys.put("layout/listitem_ai_chat_0", com.valvono.ai.R.layout.listitem_ai_chat);
      sKeys.put("layout/listitem_ai_guide_0", com.valvono.ai.R.layout.listitem_ai_guide);
      sKeys.put("layout/listitem_ai_role_0", com.valvono.ai.R.layout.listitem_ai_role);
      sKeys.put("layout/listitem_fragment_ai_chat_0", com.valvono.ai.R.layout.listitem_fragment_ai_chat);
      sKeys.put("layout/listitem_fragment_ai_chat_question_0", com.valvono.ai.R.layout.listitem_fragment_ai_chat_question);
    }

    /**
     * The private constructor allows only static use of sKeys.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
