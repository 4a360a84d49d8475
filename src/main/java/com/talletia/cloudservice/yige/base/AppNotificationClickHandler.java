package com.talletia.cloudservice.yige.base;

import com.umeng.message.UmengNotificationClickHandler;

/**
 * Umeng notification click handler of the legacy BaseApplication; clicks get Umeng's default
 * handling.
 */
class AppNotificationClickHandler extends UmengNotificationClickHandler {
    final BaseApplication application;

    AppNotificationClickHandler(BaseApplication application) {
        this.application = application;
    }
}
