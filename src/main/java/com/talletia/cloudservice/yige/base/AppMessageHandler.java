package com.talletia.cloudservice.yige.base;

import com.umeng.message.UmengMessageHandler;

/**
 * Umeng message handler of the legacy BaseApplication; messages get Umeng's default handling.
 */
class AppMessageHandler extends UmengMessageHandler {
    final BaseApplication application;

    AppMessageHandler(BaseApplication application) {
        this.application = application;
    }
}
