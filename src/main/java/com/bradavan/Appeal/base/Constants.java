/*
 * Shared string keys and values: names of SharedPreferences files and the keys stored in them,
 * keys for passing data between screens, the common network-error message, and a few process-wide
 * mutable flags and strings. MyApp2 stores the server token in the preferences named by
 * spTokenName under tokenKey. The final String fields are compile-time constants, so their values
 * are copied into each class that uses them and changing one needs those classes recompiled. The
 * non-final statics are read at run time and any code can reassign them.
 */
package com.bradavan.Appeal.base;

/**
 * 静态常量
 */
public class Constants {
    /**
     * 存给token时缓存的sp
     */
    public static final String spTokenName = "sp_name_token";
    /**
     * 缓存时使用的key
     */
    public static final String tokenKey = "token";
    /**
     * 网络请求失败的统一提示
     */
    public static final String errorText = "网络请求出错";

    /**
     * 用户信息
     */
    public static final String spUser = "usersp";
    /**
     * 注册验证码
     */
    public static final String spUserSmsCode = "usersp_smscode";
    /**
     * 用户id
     */
    public static final String spUserUid = "usersp_uid";

    /**
     * 省
     */
    public static final String poiInfoProvince = "poiinfo_province";

    /**
     * 县
     */
    public static final String poiInfoArea = "poiinfo_area";

    /**
     * 城市
     */
    public static final String poiInfoCity = "poiinfo_city";

    /**
     * 经度
     */
    public static final String poiInfoLon = "poiinfo_lon";


    /**
     * 纬度
     */
    public static final String poiInfoLat = "poiinfo_lat";

    /**
     * 地址
     */
    public static final String poiInfoAddress = "poiinfo_address";

    /**
     * Only the string value matters for a key, so the same entry must be written and read with the
     * same constant.
     */
    public static final String isOnLineKey = "is_on_line";

    /**
     * The lat/lon keys here and latKey/lonKey below are different strings, so a value written
     * under one pair is not found under the other.
     */
    public static final String locationSpKey = "location_sp";
    public static final String locationLatKey = "locationLat";
    public static final String locationLonKey = "locationlon";
    public static final String nearbyShopsKey = "nearbyshops";
    public static final String deleteAddressTagKey = "delete_address_tag";
    public static final String latKey = "lat";
    public static final String lonKey = "lon";
    public static final String userPhoneKey = "userphone";
    public static final String userPasswordKey = "userpassword";
    public static final String unloginKey = "unlogin";
    public static final String loginKey = "login";
    public static final String callKey = "call";
    public static final String callPhoneKey = "callphone";
    public static final String callTrimKey = "calltrim";
    public static final String callFeeKey = "callfee";
    public static final String callIdKey = "callid";
    public static final String nameKey = "name";
    public static final String tagKey = "tag";


    //黑名单联系人的标记
    public static final String blackContactKey = "blackcontact";

    public static final String nickNameKey = "nick_name";
    public static final String realNameKey = "real_name";
    public static final String rememberAccountKey = "remember_account";
    public static final String userIconKey = "user_icon";
    public static final String mobileKey = "mobile";
    public static final String emptyValueV = "";


    public static final String recommendationCodeKey = "recommendation_code";
    /**
     * Keys are case-sensitive and compared whole, so "tagId" here and "tag" in tagKey name
     * different entries.
     */
    public static final String tagIdKey = "tagId";
    public static final String isDeletePartnerKey = "isDeletePartner";
    public static final String isUpdateVipLevelKey = "isUpdateVipLevel";
    public static final String isDeleteGroupKey = "isDeleteGroup";
    public static final String otherDeviceLoginKey = "otherDeviceLogin";


    public static final String isPlayOkKey = "isplayok";
    public static final String nextMemberDetailKey = "nextmemer_detail";
    public static final String languageKey = "language";
    public static final String accentKey = "accent";

    public static final String isAddressDataKey = "is_address_data";
    public static final String addressDataKey = "address_data";
    public static final String spCardKey = "sp_card";
    public static final String cardKey = "card";
    public static final String emptyValueAm = "";
    public static final String emptyValueAn = "";


    public static final String userTypeKey = "user_type";
    public static final String typeKey = "type";
    /**
     * Not final and not assigned here, so these are null until some code sets them, and every part
     * of the process sees the same value.
     */
    public static String extraStringAr;
    public static String extraStringAs;
    public static final String emptyValueA = "";
    public static final String emptyValueB = "";
    public static final String emptyValueC = "";
    public static final String emptyValueD = "";
    public static final String emptyValueE = "";


    public static final String isCancelCollectedKey = "isCancelCollected";
    public static final String adBalanceKey = "ad_balance";
    public static final String guideShowKey = "guide_show";
    public static final String isBankKey = "is_bank";
    public static final String isPayKey = "is_pay";
    public static final String isAuthKey = "is_auth";
    public static final String levelKey = "level";
    public static final String telephoneKey = "telephone";
    /**
     * Process-wide switches that start false and return to false whenever the process restarts,
     * since nothing here persists them.
     */
    public static boolean flagOne = false;
    public static boolean flagTwo = false;
    public static boolean flagThree = false;
    public static boolean flagFour = false;
    /**
     * From here on the key strings are not final, so they are read at run time and can be
     * reassigned, unlike the constants above.
     */
    public static String navigationLatKey = "NavigationLat";
    public static String addressBeanKey = "addressbean";
    public static String collectIdKey = "collectid";
    public static String isGvListentKey = "is_gv_listent";
    public static String qrCodeKey = "qrcode";
    public static String isPartnerKey = "isPartner";
    public static String sourceKey = "source";
    public static String extensionKey = "Extension";
    /**
     * The string "0", not a number, so compare it with equals against other strings.
     */
    public static String zeroValue = "0";//为0


}
