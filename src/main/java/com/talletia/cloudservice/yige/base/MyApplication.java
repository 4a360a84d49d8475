/*
 * Application entry point. It gives Tinker the flags value 7, the delegate class, the loader class
 * and false for load verification. The delegate string must match BaseApplicationLike's fully
 * qualified name.
 */
package com.talletia.cloudservice.yige.base;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * TinkerApplication
 * tinkerFlags，tinker支持的类型
 * delegateClassName， Application的代理实现类，这里使用自定义的DefaultApplicationLike
 */
public class MyApplication extends TinkerApplication {
    public MyApplication() {
        super(7,
                "com.talletia.cloudservice.yige.base.BaseApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);

    }

}
