package app.constants;

/**
 * 应用常量
 */
public final class AppConstants {

    /**
     * Debug 模式标志
     */
    public static final boolean DEBUG = false;

    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.luck.picture.lib";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
}
