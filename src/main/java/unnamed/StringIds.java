/*
 * Maps string resource names to int IDs, one public static final field each, and values rise in
 * declaration order without duplicates. All fields but dialog_title have constant initializers and
 * are inlined into the classes that read them at compile time, so edits reach those classes only
 * when they are recompiled. dialog_title is assigned in the static block and read from this class
 * at run time.
 */
package unnamed;

public final class StringIds {
	public static final int abc_action_bar_home_description = 2131623987;
	public static final int abc_action_bar_up_description = 2131623988;
	public static final int abc_action_menu_overflow_description = 2131623989;
	public static final int abc_action_mode_done = 2131623990;
	public static final int abc_activity_chooser_view_see_all = 2131623991;
	public static final int abc_activitychooserview_choose_application = 2131623992;
	public static final int abc_capital_off = 2131623993;
	public static final int abc_capital_on = 2131623994;
	public static final int abc_font_family_body_1_material = 2131623995;
	public static final int abc_font_family_body_2_material = 2131623996;
	public static final int abc_font_family_button_material = 2131623997;
	public static final int abc_font_family_caption_material = 2131623998;
	public static final int abc_font_family_display_1_material = 2131623999;
	public static final int abc_font_family_display_2_material = 2131624000;
	public static final int abc_font_family_display_3_material = 2131624001;
	public static final int abc_font_family_display_4_material = 2131624002;
	public static final int abc_font_family_headline_material = 2131624003;
	public static final int abc_font_family_menu_material = 2131624004;
	public static final int abc_font_family_subhead_material = 2131624005;
	public static final int abc_font_family_title_material = 2131624006;
	public static final int abc_search_hint = 2131624007;
	public static final int abc_searchview_description_clear = 2131624008;
	public static final int abc_searchview_description_query = 2131624009;
	public static final int abc_searchview_description_search = 2131624010;
	public static final int abc_searchview_description_submit = 2131624011;
	public static final int abc_searchview_description_voice = 2131624012;
	public static final int abc_shareactionprovider_share_with = 2131624013;
	public static final int abc_shareactionprovider_share_with_application = 2131624014;
	public static final int abc_toolbar_collapse_description = 2131624015;
	/**
	 * After abc_toolbar_collapse_description at 2131624015 the sequence jumps to 2131624027, so
	 * IDs cannot be found by counting forward from an earlier name.
	 */
	public static final int app_name_persian = 2131624027;
	public static final int close_dialog = 2131624056;
	/**
	 * Blank final, so it is not a constant expression and cannot appear in a switch case label or
	 * an annotation value.
	 */
	public static final int dialog_title;
	public static final int search_menu_title = 2131624241;
	public static final int status_bar_notification_info_overflow = 2131624257;

	static {
		// Executed once on class initialization, which reading dialog_title triggers and reading
		// the constant fields does not.
		dialog_title = 2131624096;
	}
}
