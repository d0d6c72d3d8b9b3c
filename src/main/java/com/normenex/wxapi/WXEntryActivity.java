package com.normenex.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信登陆
 *
 */
public class WXEntryActivity extends WXCallbackActivity {
}
