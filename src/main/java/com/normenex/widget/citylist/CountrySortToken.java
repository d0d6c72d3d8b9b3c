/*
 * Holds three strings for one country entry, each starting as empty rather than null.
 */
package com.normenex.widget.citylist;

public class CountrySortToken {
	/**
     * 显示用
     */
    public  String simpleSpell = "";

    /**
     * 排序字符串
     */
    public  String wholeSpell = "";

    /**
     * 中文
     */
    public  String chName = "";
}
