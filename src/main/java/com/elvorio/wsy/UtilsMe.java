/*
 * Static helpers that keep the app's small settings in one private SharedPreferences file named
 * "preference_wsy" and build server resource URLs by formatting fixed base strings with ids and
 * sizes. Each setter opens that file, writes one key and commits it, and the matching getter reads
 * the same key back with a fallback default, so the file is the only state the methods share. Some
 * methods chain others: getUserBannerCrop feeds getUserBannerURL into getImgCrop, getGonggaoImgUrl
 * parses stored JSON and passes it to getImgUrl, and isBlockUrl compares the stored block list
 * against the stored page URL. That last check is only meaningful after setBlockMenu and
 * setSouyePageUrl have stored values.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.victory.MyUtil;

public class UtilsMe {
    /**
     * Each do/while(false) block acts as a breakable scope, so an existing directory skips the
     * mkdir call. File.mkdir creates only the last path component and its result is ignored, so a
     * parent that does not exist leaves the directory uncreated without any error.
     */
    public static void initStorage() {
        // create cache directory
        do {
            File file = new File(GlobalConst.CACHE_DIR);
            if (file.exists())
                break;

            file.mkdir();
        } while (false);

        // create cache temp directory
        do {
            File file = new File(GlobalConst.DIR_TEMP);
            if (file.exists())
                break;

            file.mkdir();
        } while (false);
    }

    /**
     * Stored values persist across launches; getScreenW returns 0 until this has been called once,
     * so callers can use 0 as "not yet measured".
     */
    public static void setScreenW(Context pContext, int nW) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        // commit writes synchronously before returning, so a getter called right afterwards sees
        // the new value; the boolean success result is discarded here and in every other setter.
        editor.commit();
    }

    public static int getScreenW(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_w_", 0);
    }

    public static void setScreenH(Context pContext, int nH) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }

    public static int getScreenH(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_h_", 0);
    }

    /**
     * Maps 0 and 1 to localized labels; any other value, such as -1 or 2, yields an empty string
     * rather than a label.
     */
    public static String getSex(Context pContext, int nType) {
        if (nType == 0)
            return pContext.getResources().getString(R.string.label_nv);
        else if (nType == 1)
            return pContext.getResources().getString(R.string.label_nan);

        return "";
    }

    /**
     * Values 0, 1 and 2 select their own labels, and every other value falls back to the same
     * label as 0, so getMarryState(ctx, 7) equals getMarryState(ctx, 0).
     */
    public static String getMarryState(Context pContext, int nType) {
        if (nType == 0) {
            return pContext.getResources().getString(R.string.label_baomi);
        } else if (nType == 1) {
            return pContext.getResources().getString(R.string.label_danshen);
        } else if (nType == 2) {
            return pContext.getResources().getString(R.string.label_yihun);
        }

        return pContext.getResources().getString(R.string.label_baomi);
    }

    /**
     * Keeps a JSON array of user ids under "_miantiimoshi_user_list" and either adds or removes
     * lUserIdx with a read, modify and write of the whole array. If the stored text is not a JSON
     * array, the parse or cast throws, the trace is printed and nothing is written.
     */
    public static void setMiantimoshiYonghu(Context pContext, long lUserIdx, boolean bAdd) {
        try {
            SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                    Context.MODE_PRIVATE);

            // The "[]" default means the first call starts from an empty list instead of failing
            // on a missing key.
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
            if (bAdd) {
                for (int i = 0; i < jArrUser.size(); i++) {
                    // getLongValue compares each entry as a long, so an id stored as a JSON
                    // integer still matches the long argument.
                    if (lUserIdx == jArrUser.getLongValue(i)) {
                        // Adding an id that is already present returns before the editor is
                        // opened, so the list stays free of duplicates and no write happens.
                        return;
                    }
                }

                jArrUser.add(lUserIdx);
            } else {
                for (int i = 0; i < jArrUser.size(); i++) {
                    if (lUserIdx == jArrUser.getLongValue(i)) {
                        // Only the first match is removed; break also avoids skipping elements
                        // after the index shift that remove causes. Removing an absent id rewrites
                        // the unchanged array.
                        jArrUser.remove(i);
                        break;
                    }
                }
            }

            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when lUserIdx is in the list kept by setMiantimoshiYonghu; a missing key,
     * an empty list or unparsable stored text all give false.
     */
    public static boolean isSetMiantiFalseByUserIdx(Context pContext, long lUserIdx) {
        try {
            SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                    Context.MODE_PRIVATE);

            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
            for (int i = 0; i < jArrUser.size(); i++) {
                if (lUserIdx == jArrUser.getLongValue(i)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getImgUrl(String strFile) {
        if (strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0) {
            return String.format("%s%s", "http://app.server.example:80/YAChatManage/resources/", strFile);
        }

        return strFile;
    }

    /**
     * Wraps the image URL in a crop-service query with the given width and height; if either size
     * is 0 the URL is returned unchanged, e.g. (url, 0, 100) yields url. The URL is inserted into
     * the query text as given, without encoding.
     */
    public static String getImgCrop(String strImgUrl, int nW, int nH) {
        if (nW != 0 && nH != 0)
            return String.format("%s?url=%s&w=%d&h=%d", "http://app.server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);

        return strImgUrl;
    }

    /**
     * Preset square sizes: each recognized GlobalConst.IMG_* constant maps to its matching width
     * and height (IMG_80 gives w=80&h=80), and an unrecognized type returns the input URL
     * unchanged.
     */
    public static String getImgCrop(String strImgUrl, int nType) {
        if (nType == GlobalConst.IMG_100) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
        } else if (nType == GlobalConst.IMG_150) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
        } else if (nType == GlobalConst.IMG_200) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
        } else if (nType == GlobalConst.IMG_50) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
        } else if (nType == GlobalConst.IMG_80) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);
        }
        return strImgUrl;
    }

    public static boolean isLogin(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getBoolean("user_is_login", false);
    }

    public static void setIsLogin(Context pContext, boolean bFlag) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }

    /**
     * The key is the prefix with the user id appended and no separator, e.g. user 42 uses
     * "pingtai_msg_count42", so each user's count is kept separately; the default is 0.
     */
    public static int getPinTaiMsgCount(Context pContext, long userId) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getInt("pingtai_msg_count" + userId, 0);
    }

    public static void setPinTaiMsgCount(Context pContext, long userId, int count) {
        SharedPreferences pref = pContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("pingtai_msg_count" + userId, count);
        editor.commit();
    }

    /**
     * Uses the same per-user key scheme as the count, with the content prefix; a user with nothing
     * stored gets "".
     */
    public static String getPinTaiMsgContent(Context pContext, long userId) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getString("pingtai_msg_content" + userId, "");
    }

    public static void setPinTaiMsgContent(Context pContext, long userId, String content) {
        SharedPreferences pref = pContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("pingtai_msg_content" + userId, content);
        editor.commit();
    }

    /**
     * Without refresh the URL depends only on the id; with refresh a ts query parameter from
     * MyUtil.getTodayTimestamp() is appended, so the URL text changes whenever that value changes
     * while the path stays the same.
     */
    public static String getUserImg(long lUserIdx, boolean bRefresh) {
        String url;
        if (!bRefresh) {
            url = String.format("%suploads/user/%s/photo.png", "http://app.server.example:80/YAChatManage/resources/", "" + lUserIdx);
        } else {
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/user/%s/photo.png?ts=%s", "http://app.server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
        }
        return url;
    }

    /**
     * Same scheme as getUserImg, but under the manager folder and with a portrait.jpg file name.
     */
    public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
        String url;
        if (!bRefresh) {
            url = String.format("%suploads/manager/%s/portrait.jpg", "http://app.server.example:80/YAChatManage/resources/", "" + lAdminIdx);
        } else {
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.server.example:80/YAChatManage/resources/", "" + lAdminIdx, "" + timestamp);
        }
        return url;
    }

    /**
     * Same id and refresh scheme as getUserImg, pointing at photo_raw.png in the same user folder.
     */
    public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
        String url;
        if (!bRefresh) {
            url = String.format("%suploads/user/%s/photo_raw.png", "http://app.server.example:80/YAChatManage/resources/", "" + lUserIdx);
        } else {
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://app.server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
        }
        return url;
    }

    /**
     * A full http or https URL passes through unchanged; a bare file name is placed under the
     * user's portrait folder, e.g. user 7 with "b.jpg" gives the base followed by
     * "uploads/user/7/portrait/b.jpg".
     */
    public static String getUserBannerURL(long lUserIdx, String strFilename) {
        if (strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0) {
            return String.format("%suploads/user/%s/portrait/%s", "http://app.server.example:80/YAChatManage/resources/", "" + lUserIdx, strFilename);
        }

        return strFilename;
    }

    public static String getUserBannerCrop(long lUserIdx, String strFilename) {
        // Chains the banner URL into the crop service at a fixed 750 by 410 size; since neither
        // size is 0, the crop wrapper is always applied.
        return getImgCrop(getUserBannerURL(lUserIdx, strFilename), 750, 410);
    }

    public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
        String url;
        if (!bRefresh) {
            url = String.format("%suploads/user/%s/photo_action.png", "http://app.server.example:80/YAChatManage/resources/", lUserIdx+"");
        } else {
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://app.server.example:80/YAChatManage/resources/", lUserIdx+"", timestamp + "");
        }
        return url;
    }

    /**
     * nType becomes part of both the folder and the file prefix, e.g. type 2 and group 17 give
     * "uploads/group2/group17.png"; refresh appends the same ts parameter as the user images.
     */
    public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
        String url;
        if (!bRefresh) {
            url = String.format("%suploads/group%d/group%s.png", "http://app.server.example:80/YAChatManage/resources/", nType, lGroupIdx+"");
        } else {
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/group%d/group%s.png?ts=%s", "http://app.server.example:80/YAChatManage/resources/", nType, lGroupIdx+"", timestamp + "");
        }
        return url;
    }

    public static String getQrcodeUrl(int nKind, long lIdx) {
        // platformId is a fixed value, and only the kind and index vary per call.
        return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://app.server.example:80/YAChatManage/clientAPI/", "45", nKind, lIdx+"");
    }

    public static void setPingtaiAdminIdx(Context pContext, long lIdx) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }

    public static long getPingtaiAdminIdx(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        // Returns 0 when no index has been stored, which callers can check as "unset".
        return _pref.getLong("pingtai_admin_idx", 0);
    }

    public static void setPingtaiOldAdminIdx(Context pContext, long lIdx) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lIdx);
        editor.commit();
    }

    public static long getPingtaiOldAdminIdx(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getLong("pingtai_old_admin_idx", 0);
    }

    /**
     * A null argument returns early, so the previous stored value is kept instead of being
     * replaced.
     */
    public static void setTabInfoJObj(Context pContext, String strO) {
        if (strO == null) {
            return;
        }
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("tab_info_jsonobj_info", strO);
        editor.commit();
    }

    public static String getTabInfoJObj(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        // The "{}" default lets callers parse the result as a JSON object even before anything has
        // been stored.
        return _pref.getString("tab_info_jsonobj_info", "{}");
    }

    public static void setGonggaoInfoJArr(Context pContext, String strA) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strA);
        editor.commit();
    }

    public static String getGonggaoInfoJArr(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        // Defaults to "{}", which getGonggaoImgUrl treats the same as an empty string, meaning
        // nothing is stored.
        return _pref.getString("gonggao_info_json_info", "{}");
    }

    /**
     * Returns "" when nothing is stored, when the text is "" or "{}", or when any step throws. A
     * missing "filePath" field gives null, which makes getImgUrl throw, so that case is also
     * caught and the result is "".
     */
    public static String getGonggaoImgUrl(Context pContext) {
        String s = "";
        try {
            String strJsonInfo = getGonggaoInfoJArr(pContext);
            if (!strJsonInfo.equals("") && !strJsonInfo.equals("{}")) {
                JSONObject jObj = JSONObject.parseObject(strJsonInfo);
                s = getImgUrl(jObj.getString("filePath"));
            }
        } catch (Exception e) {

        }
        return s;
    }

    /**
     * Chooses between two fixed file names in the temp directory; the name is appended directly to
     * GlobalConst.DIR_TEMP, so that constant must end with a path separator.
     */
    public static String getGonggaoFilePath(boolean bLoading) {
        if (bLoading) {
            return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
        } else {
            return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
        }
    }

    public static void setBlockMenu(Context pContext, String strBlockMenu) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strBlockMenu);
        editor.commit();
    }

    /**
     * The default "{}" is a single token, and isBlockUrl treats it as one entry to search for in
     * the page URL.
     */
    public static String getBlockMenu(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getString("block_menu_info_json_info", "{}");
    }

    public static void setAppData(Context pContext, String strAppData) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("appdata_json_info", strAppData);
        editor.commit();
    }

    public static String getAppData(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        // Unlike the other JSON getters, this one defaults to "", so callers must handle an empty
        // string rather than "{}".
        return _pref.getString("appdata_json_info", "");
    }

    /**
     * Splits the stored block list on ";" and returns true as soon as any trimmed entry is a
     * substring of the stored page URL. For example, "ads; news" blocks a page URL that contains
     * "news". An empty entry between two separators trims to "", which every string contains, so
     * it matches any page URL. Trailing empty entries are dropped by split.
     */
    public static boolean isBlockUrl(Context pContext) {
        try {
            String strBlockMenu = getBlockMenu(pContext);
            String[] lstBlockMenu = strBlockMenu.split(";");
            String strPageUrl = getSouyePageUrl(pContext);
            for (int i = 0; i < lstBlockMenu.length; i++) {
                if (strPageUrl.contains(lstBlockMenu[i].trim())){
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void setXinpengyouBadge(Context pContext, int nCnt) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }

    /**
     * Each badge counter has its own key and defaults to 0, so a counter that was never set reads
     * as no badge.
     */
    public static int getXinpengyouBadge(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getInt("xinpengyou_badge_cnt", 0);
    }

    public static void setPengyouquanBadge(Context pContext, int nCnt) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getPengyouquanBadge(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getInt("pengyouquan_badge_cnt", 0);
    }

    public static void setFaxianBadge(Context pContext, int nCnt) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("faxian_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getFaxianBadge(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        return _pref.getInt("faxian_badge_cnt", 0);
    }

    public static void setLanguage(Context pContext, String strLanguage) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("_app_language", strLanguage);
        editor.commit();
    }

    public static String getLanguage(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        // With no stored language the default is "zh", not the device locale.
        return _pref.getString("_app_language", "zh");
    }

    public static void setSouyePageUrl(Context pContext, String strUrl) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("souye_page_url", strUrl);
        editor.commit();
    }

    public static String getSouyePageUrl(Context pContext) {
        SharedPreferences _pref = pContext.getSharedPreferences("preference_wsy",
                Context.MODE_PRIVATE);
        // Defaults to "", which contains no non-empty entry, so isBlockUrl returns false until a
        // page URL is stored unless the block list has an empty entry.
        return _pref.getString("souye_page_url", "");
    }
}
