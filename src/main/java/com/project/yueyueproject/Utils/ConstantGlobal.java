/*
 * Key strings for the user's chosen locale country and language codes.
 */
package com.project.yueyueproject.Utils;

public interface ConstantGlobal {

/**
 * 用户设置的国家或地区代码
 */
public static final String	LOCALE_COUNTRY		= "locale_country";

/**
 * 用户设置的语言代码
 */
public static final String	LOCALE_LANGUAGE		= "locale_language";

}
