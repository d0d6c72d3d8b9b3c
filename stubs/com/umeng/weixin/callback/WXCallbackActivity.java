// Stand-in for the Umeng share SDK's WeChat callback activity: a plain Activity here.
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
