/*
 * Central constants for the app, all static final fields with no methods or mutable state. The
 * storage paths come from the external storage root when the class is first initialized. The
 * server URLs, API endpoints, intent keys, broadcast actions, result codes and numeric type codes
 * are built from literals only, so the compiler inlines them into every class that reads them, and
 * changing one here needs those callers rebuilt too. Senders and receivers of intents, broadcasts
 * and server replies must share the same constant to match.
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {
	/**
	 * Media type codes are plain ints; 0 and 1 are distinct, so a switch over them needs no
	 * default branch to tell the two apart.
	 */
	public static final int MEDIA_TYPE_IMAGE = 0;
	public static final int MEDIA_TYPE_VIDEO = 1;

	/**
	 * Evaluated once, when the class initializes, through an Android call. It is not a
	 * compile-time constant, so it is fixed for the process and not inlined. The same holds for
	 * the two paths built from it.
	 */
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * CACHE_DIR has no trailing slash, but DIR_TEMP does, so a file name can be appended directly.
	 * For example, a root of "/storage/emulated/0" gives "/storage/emulated/0/.wsy/temp/". The
	 * leading dot follows the Unix convention for a hidden directory name.
	 */
	public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
	public static final String DIR_TEMP = CACHE_DIR + "/temp/";

	/**
	 * Each intent extra key is a string equal to its own field name, so keys stay distinct as long
	 * as the field names do. A value put under a key can only be read back through the same
	 * constant.
	 */
	public static final String IT_KEY_NAME = "IT_KEY_NAME";
	public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
	public static final String IT_KEY_1 = "IT_KEY_1";
	public static final String IT_KEY_2 = "IT_KEY_2";
	public static final String IT_KEY_3 = "IT_KEY_3";
	public static final String IT_KEY_4 = "IT_KEY_4";
	public static final String IT_KEY_5 = "IT_KEY_5";
	public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
	public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
	public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
	public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
	public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
	public static final String IT_KEY_IDX = "IT_KEY_IDX";
	public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
	public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";

	/**
	 * Name of the SharedPreferences file. Every reader and writer must pass this exact name to
	 * reach the same stored values.
	 */
	public static final String PREFERENCE_NAME = "preference_wsy";

	/**
	 * The URL pieces each end in a slash so that plain concatenation yields valid path segments.
	 * SERVER_RESOURCE and SERVER_API also end in a slash for the same reason.
	 */
	public static final String SERVER_ADDR = "http://chat.example:80/";
	public static final String YACHATMANAGE_VERSION = "YAChatManage/";
	public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";
	public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";
	/**
	 * Unlike SERVER_API and SERVER_RESOURCE, this is a complete endpoint with no trailing slash.
	 * Nothing should be appended to it as a further path segment.
	 */
	public static final String URL_APP_DOWNLOAD = SERVER_ADDR + YACHATMANAGE_VERSION + "App/download";

	/**
	 * Every API_ constant is SERVER_API followed by one server method name. For example,
	 * API_QUN_LIEBIAO becomes SERVER_ADDR + "YAChatManage/clientAPI/getGroupList". A new endpoint
	 * follows the same pattern.
	 */
	public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";
	public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
	public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
	public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";
	public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";
	public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";
	public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";
	public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";
	public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
	public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
	public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
	public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
	public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
	public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
	public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";
	public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
	public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
	public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";
	public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";
	public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";
	public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";
	public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
	public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";
	public static final String API_IMG_CROP = SERVER_API + "getCropImage";
	public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
	public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";
	public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";
	public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";
	public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";
	public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
	public static final String API_QUN_TUICHU = SERVER_API + "outGroup";
	public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
	public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
	public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
	public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
	public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
	public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
	public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
	public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";
	public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";
	public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";
	public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
	public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
	public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";
	public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";
	public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
	public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
	public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";
	public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
	public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";
	public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";
	public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
	public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";
	public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";
	public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";
	public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";
	public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
	public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";
	public static final String API_USER_INFO = SERVER_API + "setUserInfo";
	public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";

	/**
	 * Broadcast action strings are prefixed with the app package, which keeps them apart from
	 * other apps' actions. A receiver only fires if its filter holds the identical string.
	 */
	public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";
	public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
	public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
	public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
	public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";
	public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";
	public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
	public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
	public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
	public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";


	/**
	 * Result codes are Strings, not ints, so compare them with equals. For example,
	 * "1".equals(status) detects success, while == on strings read from a reply compares
	 * references.
	 */
	public static final String RESULT_OK = "1";
	public static final String RESULT_ERROR_PARAM = "-1";
	public static final String RESULT_ERROR_DONGJIE = "-102";
	public static final String RESULT_ERROR_BUCUNZAI = "-103";
	public static final String RESULT_ERROR_OTHER = "-104";

	/**
	 * Field names for the status and message entries. The status value can be matched against the
	 * RESULT_ strings above.
	 */
	public static final String  _STATUS = "result";
	public static final String 	_MSG = "msg";

	/**
	 * The two group kinds are 0 and 1. They are distinct values that can be stored or switched on
	 * in place of the names.
	 */
	public static final int GROUP_TUANDUI = 0;
	public static final int GROUP_HAOYOU = 1;

	/**
	 * IMG_RAW is 0, and IMG_50 to IMG_200 equal their numeric suffix. IMG_USER_BANNER is 10, which
	 * breaks that pattern but stays distinct from every other IMG_ value.
	 */
	public static final int IMG_RAW = 0;
	public static final int IMG_50 = 50;
	public static final int IMG_80 = 80;
	public static final int IMG_100 = 100;
	public static final int IMG_150 = 150;
	public static final int IMG_200 = 200;
	public static final int IMG_USER_BANNER = 10;

	/**
	 * The QRCORD_ codes run consecutively from 0 to 4. That lets them serve directly as array or
	 * list indexes when a table is ordered the same way.
	 */
	public static final int QRCORD_ANZHUO = 0;
	public static final int QRCORD_PINGGUO = 1;
	public static final int QRCORD_WODE = 2;
	public static final int QRCORD_TUANDAI = 3;
	public static final int QRCORD_LIAOTIANSHI = 4;

	/**
	 * Stored as an int, so it can be passed straight to APIs taking an int period without
	 * conversion.
	 */
	public static final int SLIDE_CYCLE_S = 5000;

	/**
	 * link_url ends in a slash, so a page path can be appended. redirect_url ends in
	 * "redirect_url=", so the target goes straight after it as a query value. A target containing
	 * "&" or "?" must be URL-encoded first, or its own parameters split off from it.
	 */
	public static final String link_url="http://shop.example/weixinpl/mshop/";
	public static final String platformId="YOUR_PLATFORM_ID";//平台的ID
	public static final String redirect_url="http://shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
}
