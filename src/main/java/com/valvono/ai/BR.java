package com.valvono.ai;

/**
 * Binding variable ids of the app, as the data-binding compiler numbers them (alphabetical, 0 is
 * "_all"); DataBinderMapperImpl.InnerBrLookup and the *BindingImpl classes use the same values.
 */
public class BR {
  public static final int _all = 0;

  public static final int aboutUsViewModel = 1;

  public static final int aiChatViewModel = 2;

  public static final int aiRoleCreateViewModel = 3;

  public static final int becomeVipViewModel = 4;

  public static final int guideViewModel = 5;

  public static final int settingViewModel = 6;

  public static final int testAiViewModel = 7;
}
