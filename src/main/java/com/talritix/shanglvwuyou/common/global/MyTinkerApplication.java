/*
 * Application shell that lets Tinker load patches before app code runs. The real application logic
 * is named by a string instead of a class reference, so patched code can supply it.
 */
package com.talritix.shanglvwuyou.common.global;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * 清单中声明的 Application：Tinker 外壳，把应用逻辑交给 {@link MyApplicationLike}。
 */
public class MyTinkerApplication extends TinkerApplication {

    public MyTinkerApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.talritix.shanglvwuyou.common.global.MyApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
