/*
 * Maps view and attribute names to int resource IDs, one public static final field each. Values
 * rise in declaration order and no two are equal, but they skip numbers often, so a neighboring
 * name says nothing about an ID. All fields but btn_dialog_close and webView have constant
 * initializers, so their numbers are copied into every class that reads them at compile time, and
 * a change here takes effect there only after those classes are recompiled. The two exceptions are
 * assigned in the static block and read from this class at run time.
 */
package unnamed;

public final class ResourceIds2 {
	/**
	 * Reading any constant here, such as action0, compiles to a literal and does not load or
	 * initialize this class.
	 */
	public static final int action0 = 2131296262;
	public static final int action_bar = 2131296263;
	public static final int action_bar_activity_content = 2131296264;
	public static final int action_bar_container = 2131296265;
	public static final int action_bar_root = 2131296266;
	public static final int action_bar_spinner = 2131296267;
	public static final int action_bar_subtitle = 2131296268;
	public static final int action_bar_title = 2131296269;
	public static final int action_container = 2131296270;
	public static final int action_context_bar = 2131296271;
	public static final int action_divider = 2131296272;
	public static final int action_image = 2131296273;
	public static final int action_menu_divider = 2131296274;
	public static final int action_menu_presenter = 2131296275;
	public static final int action_mode_bar = 2131296276;
	public static final int action_mode_bar_stub = 2131296277;
	public static final int action_mode_close_button = 2131296278;
	/**
	 * An example of a gap: action_mode_close_button is 2131296278 and this is 2131296280, so
	 * 2131296279 belongs to no name in this class.
	 */
	public static final int action_text = 2131296280;
	public static final int actions = 2131296281;
	public static final int activity_chooser_view_content = 2131296282;
	public static final int add = 2131296283;
	public static final int alertTitle = 2131296286;
	public static final int always = 2131296288;
	public static final int beginning = 2131296296;
	public static final int bottom = 2131296301;
	/**
	 * Blank final assigned in the static block; as a non-constant it cannot be a switch case
	 * label, unlike most fields here.
	 */
	public static final int btn_dialog_close;
	public static final int buttonPanel = 2131296316;
	public static final int cancel_action = 2131296322;
	public static final int checkbox = 2131296331;
	public static final int chronometer = 2131296332;
	public static final int collapseActionView = 2131296335;
	public static final int contentPanel = 2131296349;
	public static final int custom = 2131296365;
	public static final int customPanel = 2131296366;
	public static final int decor_content_parent = 2131296368;
	public static final int default_activity_button = 2131296369;
	public static final int disableHome = 2131296381;
	public static final int edit_query = 2131296388;
	public static final int end = 2131296391;
	public static final int end_padder = 2131296392;
	public static final int expand_activities_button = 2131296399;
	public static final int expanded_menu = 2131296402;
	public static final int home = 2131296414;
	public static final int homeAsUp = 2131296415;
	public static final int icon = 2131296417;
	public static final int icon_group = 2131296419;
	public static final int ifRoom = 2131296421;
	public static final int image = 2131296422;
	public static final int info = 2131296439;
	public static final int line1 = 2131296450;
	public static final int line3 = 2131296451;
	public static final int listMode = 2131296468;
	public static final int list_item = 2131296469;
	public static final int media_actions = 2131296481;
	public static final int middle = 2131296484;
	public static final int multiply = 2131296488;
	public static final int never = 2131296491;
	public static final int none = 2131296502;
	public static final int normal = 2131296503;
	public static final int notification_background = 2131296505;
	public static final int notification_main_column = 2131296506;
	public static final int notification_main_column_container = 2131296507;
	public static final int parentPanel = 2131296512;
	public static final int progress_circular = 2131296536;
	public static final int progress_horizontal = 2131296537;
	public static final int radio = 2131296543;
	public static final int right_icon = 2131296555;
	public static final int right_side = 2131296556;
	public static final int screen = 2131296564;
	public static final int scrollIndicatorDown = 2131296566;
	public static final int scrollIndicatorUp = 2131296567;
	public static final int scrollView = 2131296568;
	/**
	 * A separate ID from scrollView, one higher, so the two names are not interchangeable.
	 */
	public static final int scrollView1 = 2131296569;
	public static final int search_badge = 2131296573;
	public static final int search_bar = 2131296574;
	public static final int search_button = 2131296575;
	public static final int search_close_btn = 2131296576;
	public static final int search_edit_frame = 2131296577;
	public static final int search_go_btn = 2131296578;
	public static final int search_mag_icon = 2131296580;
	public static final int search_plate = 2131296581;
	public static final int search_src_text = 2131296582;
	public static final int search_voice_btn = 2131296583;
	public static final int select_dialog_listview = 2131296588;
	public static final int shortcut = 2131296590;
	public static final int showCustom = 2131296591;
	public static final int showHome = 2131296592;
	public static final int showTitle = 2131296593;
	public static final int spacer = 2131296600;
	public static final int split_action_bar = 2131296601;
	public static final int src_atop = 2131296602;
	public static final int src_in = 2131296603;
	public static final int src_over = 2131296604;
	public static final int status_bar_latest_event_content = 2131296607;
	public static final int submenuarrow = 2131296608;
	public static final int submit_area = 2131296611;
	public static final int tabMode = 2131296615;
	public static final int text = 2131296624;
	public static final int text2 = 2131296625;
	public static final int textSpacerNoButtons = 2131296627;
	public static final int textSpacerNoTitle = 2131296628;
	public static final int time = 2131296694;
	public static final int title = 2131296696;
	public static final int titleDividerNoCustom = 2131296697;
	public static final int title_template = 2131296698;
	public static final int top = 2131296701;
	public static final int topPanel = 2131296702;
	public static final int up = 2131296712;
	public static final int useLogo = 2131296713;
	/**
	 * Also a blank final set in the static block, so its value is read at run time rather than
	 * inlined into callers.
	 */
	public static final int webView;
	public static final int withText = 2131296734;
	public static final int wrap_content = 2131296736;

	static {
		// Both blank finals must be assigned exactly once here, or the class fails to compile;
		// neither assignment reads the other field, so their order has no effect.
		btn_dialog_close = 2131296312;
		webView = 2131296731;
	}
}
