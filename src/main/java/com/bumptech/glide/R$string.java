/*
 * Maps string names to integer resource identifiers, one static constant per string, which callers
 * pass to resource lookups to fetch the matching text for the current configuration; the class
 * holds no state and cannot be instantiated.
 */
package com.bumptech.glide;

public final class R$string {

    /**
     * Each value is a compile-time constant, so code that reads it can have the number inlined;
     * changing a value here means recompiling every caller that used it.
     */
    public final static int abc_action_bar_home_description=0x7f110000;
    public final static int abc_action_bar_up_description=0x7f110001;
    public final static int abc_action_menu_overflow_description=0x7f110002;
    public final static int abc_action_mode_done=0x7f110003;
    public final static int abc_activity_chooser_view_see_all=0x7f110004;
    public final static int abc_activitychooserview_choose_application=0x7f110005;
    public final static int abc_capital_off=0x7f110006;
    public final static int abc_capital_on=0x7f110007;
    public final static int abc_menu_alt_shortcut_label=0x7f110008;
    public final static int abc_menu_ctrl_shortcut_label=0x7f110009;
    public final static int abc_menu_delete_shortcut_label=0x7f11000a;
    public final static int abc_menu_enter_shortcut_label=0x7f11000b;
    public final static int abc_menu_function_shortcut_label=0x7f11000c;
    public final static int abc_menu_meta_shortcut_label=0x7f11000d;
    public final static int abc_menu_shift_shortcut_label=0x7f11000e;
    public final static int abc_menu_space_shortcut_label=0x7f11000f;
    public final static int abc_menu_sym_shortcut_label=0x7f110010;
    public final static int abc_prepend_shortcut_label=0x7f110011;
    public final static int abc_search_hint=0x7f110012;
    public final static int abc_searchview_description_clear=0x7f110013;
    public final static int abc_searchview_description_query=0x7f110014;
    public final static int abc_searchview_description_search=0x7f110015;
    public final static int abc_searchview_description_submit=0x7f110016;
    public final static int abc_searchview_description_voice=0x7f110017;
    public final static int abc_shareactionprovider_share_with=0x7f110018;
    public final static int abc_shareactionprovider_share_with_application=0x7f110019;
    public final static int abc_toolbar_collapse_description=0x7f11001a;
    /**
     * The numbering is not contiguous: this id skips past a run of values, so strings must be
     * found by these names, never by counting from the first id.
     */
    public final static int search_menu_title=0x7f1100b7;
    public final static int status_bar_notification_info_overflow=0x7f1100ba;

    /**
     * The private constructor blocks instances, since the class only groups constants.
     */
    private R$string() {}
}
