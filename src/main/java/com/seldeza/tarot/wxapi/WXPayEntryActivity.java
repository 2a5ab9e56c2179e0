/*
 * Receives WeChat Pay results through the inherited DCloud payment callback activity.
 */
package com.seldeza.tarot.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
	// ${YOUR_PACKAGENAME}必须是您的包名
}
