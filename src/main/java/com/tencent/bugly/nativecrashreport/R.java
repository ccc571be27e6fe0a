package com.tencent.bugly.nativecrashreport;

public final class R
{
    public R()
    {
    }

    public static final class string
    {
        public static final int app_name = 2131624047;

        public string()
        {
        }
    }

}
