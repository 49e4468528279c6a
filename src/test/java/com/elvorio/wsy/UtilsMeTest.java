/*
 * Robolectric tests for UtilsMe, checking its storage folders, its preference-backed settings, its
 * profile labels, its do-not-disturb user list, its image, crop and QR code URLs, and its
 * announcement and block-menu helpers. Every test works through one application context, and
 * several also read the preference file named by GlobalConst.PREFERENCE_NAME directly. The
 * default-value checks rely on Robolectric giving each test a fresh application, so values set in
 * one test do not carry into another.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    /**
     * Expected prefix for relative resource paths; every picture URL built from a relative path
     * starts with it.
     */
    private static final String RESOURCES = "http://app.server.example:80/YAChatManage/resources/";
    /**
     * Expected crop endpoint; crop URLs append url, w and h query parameters to it.
     */
    private static final String CROP = "http://app.server.example:80/YAChatManage/clientAPI/getCropImage";

    /**
     * Application context from Robolectric, passed to every UtilsMe call that reads or writes
     * preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initStorageMakesCacheAndTempFolders() {
        // Calling it twice checks that the second call succeeds when both folders already exist.
        UtilsMe.initStorage();
        UtilsMe.initStorage();

        assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
    }

    @Test
    public void storedValuesReadBackWithTheirDefaults() {
        // Before anything is set, number getters return 0, isLogin returns false, text getters
        // return "" and the language getter returns "zh".
        assertEquals(0, UtilsMe.getScreenW(context));
        assertEquals(0, UtilsMe.getScreenH(context));
        assertFalse(UtilsMe.isLogin(context));
        // Message count and content are stored per id, so setting id 12 leaves id 13 at its
        // defaults, as checked further down.
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 12));
        assertEquals("", UtilsMe.getPinTaiMsgContent(context, 12));
        assertEquals(0, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(0, UtilsMe.getPingtaiOldAdminIdx(context));
        assertEquals("", UtilsMe.getAppData(context));
        assertEquals(0, UtilsMe.getXinpengyouBadge(context));
        assertEquals(0, UtilsMe.getPengyouquanBadge(context));
        assertEquals(0, UtilsMe.getFaxianBadge(context));
        assertEquals("zh", UtilsMe.getLanguage(context));
        assertEquals("", UtilsMe.getSouyePageUrl(context));

        UtilsMe.setScreenW(context, 720);
        UtilsMe.setScreenH(context, 1280);
        UtilsMe.setIsLogin(context, true);
        UtilsMe.setPinTaiMsgCount(context, 12, 3);
        UtilsMe.setPinTaiMsgContent(context, 12, "hello");
        UtilsMe.setPingtaiAdminIdx(context, 7);
        UtilsMe.setPingtaiOldAdminIdx(context, 5);
        UtilsMe.setAppData(context, "{\"a\":1}");
        UtilsMe.setXinpengyouBadge(context, 1);
        UtilsMe.setPengyouquanBadge(context, 2);
        UtilsMe.setFaxianBadge(context, 4);
        UtilsMe.setLanguage(context, "en");
        UtilsMe.setSouyePageUrl(context, "http://home.example/");

        assertEquals(720, UtilsMe.getScreenW(context));
        assertEquals(1280, UtilsMe.getScreenH(context));
        assertTrue(UtilsMe.isLogin(context));
        assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 12));
        assertEquals("hello", UtilsMe.getPinTaiMsgContent(context, 12));
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 13));
        assertEquals("", UtilsMe.getPinTaiMsgContent(context, 13));
        assertEquals(7, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(5, UtilsMe.getPingtaiOldAdminIdx(context));
        assertEquals("{\"a\":1}", UtilsMe.getAppData(context));
        assertEquals(1, UtilsMe.getXinpengyouBadge(context));
        assertEquals(2, UtilsMe.getPengyouquanBadge(context));
        assertEquals(4, UtilsMe.getFaxianBadge(context));
        assertEquals("en", UtilsMe.getLanguage(context));
        assertEquals("http://home.example/", UtilsMe.getSouyePageUrl(context));
    }

    @Test
    public void profileLabelsComeFromStringResources() {
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        assertEquals("", UtilsMe.getSex(context, 2));

        assertEquals("保密", UtilsMe.getMarryState(context, 0));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 9));
    }

    @Test
    public void doNotDisturbListAddsOnceAndRemoves() {
        // Raw preference key of the list; the test reads it directly to check the stored JSON
        // text.
        String key = "_miantiimoshi_user_list";
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 42));

        // Adding 42 twice and then 43 must store each id once, giving the array [42,43].
        UtilsMe.setMiantimoshiYonghu(context, 42, true);
        UtilsMe.setMiantimoshiYonghu(context, 42, true);
        UtilsMe.setMiantimoshiYonghu(context, 43, true);
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 42));
        assertEquals("[42,43]", prefs().getString(key, null));

        // Removing 42 must leave 43 in the list.
        UtilsMe.setMiantimoshiYonghu(context, 42, false);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 42));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 43));

        // A JSON object stored under the key is neither overwritten by an add nor treated as
        // holding the id.
        prefs().edit().putString(key, "{\"42\":1}").commit();
        UtilsMe.setMiantimoshiYonghu(context, 42, true);
        assertEquals("{\"42\":1}", prefs().getString(key, null));
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 42));
    }

    @Test
    public void pictureAndQrcodeUrls() {
        // A relative path gets the resources prefix, while a full https URL comes back unchanged.
        assertEquals(RESOURCES + "a/b.png", UtilsMe.getImgUrl("a/b.png"));
        assertEquals("https://cdn.example/b.png", UtilsMe.getImgUrl("https://cdn.example/b.png"));

        // A height of 0 returns the input URL with no crop, and the IMG_80 size produces an 80 by
        // 80 crop. The IMG_USER_BANNER size returns the input unchanged.
        assertEquals(CROP + "?url=u&w=750&h=410", UtilsMe.getImgCrop("u", 750, 410));
        assertEquals("u", UtilsMe.getImgCrop("u", 750, 0));
        assertEquals(CROP + "?url=u&w=80&h=80", UtilsMe.getImgCrop("u", GlobalConst.IMG_80));
        assertEquals("u", UtilsMe.getImgCrop("u", GlobalConst.IMG_USER_BANNER));

        assertEquals(RESOURCES + "uploads/user/3/photo.png", UtilsMe.getUserImg(3, false));
        // Expected ts value: start of today in the system zone, in epoch milliseconds, so the
        // stamped URL stays the same all day.
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(RESOURCES + "uploads/user/3/photo.png?ts=" + midnight, UtilsMe.getUserImg(3, true));
        assertEquals(RESOURCES + "uploads/manager/3/portrait.jpg", UtilsMe.getAdminImg(3, false));
        assertEquals(RESOURCES + "uploads/user/3/photo_raw.png", UtilsMe.getUserImgRaw(3, false));
        assertEquals(RESOURCES + "uploads/user/3/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(3, false));
        // For group 7 of kind GROUP_HAOYOU, the expected path is the group1 folder and the file
        // group7.png.
        assertEquals(RESOURCES + "uploads/group1/group7.png", UtilsMe.getGroupImg(7, GlobalConst.GROUP_HAOYOU, false));
        // The banner file name is placed under the user's portrait folder, and the resulting URL
        // is wrapped in a 750 by 410 crop.
        assertEquals(CROP + "?url=" + RESOURCES + "uploads/user/3/portrait/b.jpg&w=750&h=410",
                UtilsMe.getUserBannerCrop(3, "b.jpg"));
        assertEquals("http://x.example/b.jpg", UtilsMe.getUserBannerURL(3, "http://x.example/b.jpg"));

        // Only the tail is checked: kind 2 for QRCORD_WODE and the given idx.
        assertTrue(UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_WODE, 99).endsWith("&kind=2&idx=99"));
    }

    @Test
    public void tabInfoDefaultsToEmptyObjectAndIgnoresNull() {
        // Tab info defaults to "{}", and setting null keeps the value already stored.
        assertEquals("{}", UtilsMe.getTabInfoJObj(context));
        UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
        UtilsMe.setTabInfoJObj(context, null);
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
    }

    @Test
    public void announcementPictureUrlAndFilePaths() {
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));

        // The picture URL comes from the filePath field of the stored JSON. Without that field the
        // result is "".
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"splash/1.jpg\"}");
        assertEquals(RESOURCES + "splash/1.jpg", UtilsMe.getGonggaoImgUrl(context));

        UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"t\"}");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));

        // With false, the path is the fixed name gonggao.jpg in the temp folder; with true, only
        // the parent folder is checked.
        assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
        assertEquals(new File(GlobalConst.DIR_TEMP), new File(UtilsMe.getGonggaoFilePath(true)).getParentFile());
    }

    @Test
    public void blockMenuIsStoredAndMatchedAgainstTheHomePageUrl() {
        // The block menu defaults to "{}" and is stored verbatim. isBlockUrl becomes true once the
        // home page URL is on b.example, one of the two listed entries.
        assertEquals("{}", UtilsMe.getBlockMenu(context));
        assertFalse(UtilsMe.isBlockUrl(context));
        UtilsMe.setBlockMenu(context, "a.example; b.example");
        assertEquals("a.example; b.example", UtilsMe.getBlockMenu(context));
        UtilsMe.setSouyePageUrl(context, "http://c.example/home");
        assertFalse(UtilsMe.isBlockUrl(context));
        UtilsMe.setSouyePageUrl(context, "http://b.example/home");
        assertTrue(UtilsMe.isBlockUrl(context));
    }

    /**
     * Opens the same preference file UtilsMe writes to, so the tests can read or plant raw stored
     * strings.
     */
    private android.content.SharedPreferences prefs() {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
