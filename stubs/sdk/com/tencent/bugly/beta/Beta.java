/*
 * Stand-in for Tencent Bugly's upgrade SDK (com.tencent.bugly.beta.Beta): hot patches need Tinker,
 * which can't be had here, so installing it does nothing.
 */
package com.tencent.bugly.beta;

public class Beta {

    public static void installTinker() {
    }
}
