package com.qq.mta;

/**
 * 自动生成，R文件内容如下
 *
 */
public final class R {

    /**
     * 定义String类型的资源
     */
    public static final class string {
        /**
         * 定义app_name名字
         */
        public static final int app_name = 2131689559;
    }
}
