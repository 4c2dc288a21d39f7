/*
 * Maps named screens and events to the string each constant carries in value. Screen constants
 * hold readable page names, and event constants hold short codes. Code that sends or compares
 * these reads value, not the constant's name.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

/**
 * value is the only data per constant; two constants may not be told apart by value unless each
 * string stays unique.
 */
enum class AppsFlyerEnum(val value: String) {
    /**
     * Page names keep mixed casing, as in Page_VIEW_Terms and Page_ChangePassWord, so any match
     * against them must use the exact strings.
     */
    SCREEN_HOME("Page_Home"),
    SCREEN_LOGIN("Page_Login"),
    SCREEN_SIGNUP("Page_Signup"),
    SCREEN_EDITOR("Page_Editor"),
    SCREEN_PAYMENT("Page_Payment"),
    SCREEN_RE_PAYMENT("Page_Re_Payment"),
    SCREEN_CHANGE_PASSWORD("Page_ChangePassWord"),
    SCREEN_TERMS_LIST("Page_Terms_List"),
    SCREEN_ADD_TERMS("Page_Add_Terms"),
    SCREEN_ADD_DICTIONARY("Page_Add_Dictionary"),
    SCREEN_VIEW_TERMS("Page_VIEW_Terms"),
    SCREEN_ACCOUNT("Page_Account"),
    SCREEN_SUBSCRIPTION("Page_Subscription"),
    SCREEN_DICTIONARY("Page_Dictionary"),
    SCREEN_PROFILE("Page_Profile"),

    // Events
    app_userLogin("n0awpt"),
    /**
     * Event codes are not derivable from the constant names, so adding an event means copying its
     * code exactly.
     */
    app_pageOpen("lq68b2"),
    app_userLogout("ihd3v8"),
    app_userPaymentAmount("fwzc21"),
    app_userPaymentComplete("njkxd8"),
    app_userPaymentStart("odnuun"),
    app_userPaymentStop("busrlb"),
    app_userRegister("90p37j"),
    keyboard_closed("1jmvlk"),
    keyboard_correctFromCard("7bsqlm"),
    keyboard_fastCorrectButtons("nkfvfw"),
    keyboard_open("ia2y3x"),
    keyboard_qalamIconClose("x4rtu7"),
    keyboard_qalamIconOpen("2lr9p3"),
    keyboard_qalamScanFinished("qz7tsq"),
    keyboard_quranDetection("4s3i35"),
    keyboard_settingsIconPressed("2m92ox"),
    keyboard_signinButtonInStaticCardPressed("8rtzc3"),
    keyboard_tashkeel("opfuj9"),
    keyboard_unTashkeel("mvs8po"),
    /**
     * The app_ and keyboard_ prefixes interleave, so declaration order does not group constants by
     * prefix.
     */
    app_homeSubscriptionButtonPressed("qrm4gg"),
    app_documentPageOpen("ya39if"),
    app_documentStylingButtonPressed("iz44r2"),
    app_documentQalamIconPressed("8uezp7"),
    app_documentCardsCorrectionUsed("hj4jye"),
    app_documentSubscriptionCardPressed("gt4tkb"),
    app_documentCorrectAllButtonPressed("bg3w8r"),
    app_documentCopyTextButtonPressed("utu3rt"),
    app_qalamSettingPageOpen("ojh8eb"),
    app_keyboardSettingPageOpen("5gvk72"),
    app_profilePageOpen("vqsin4"),
    app_howToUseQalamPageOpen("adgsdt"),
    app_pricingPageOpen("kuq76y")

}
