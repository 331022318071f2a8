/*
 * Identifies the device's maker family and its customized system from android.os.Build fields.
 * getDeviceManufacturer reads four Build strings and turns null or empty ones into "". It
 * lowercases copies with an English locale and passes them to detectBrandType. The resulting
 * constant drives getBrandDisplayName and getRomType, and all values are packed into an immutable
 * DeviceManufacturer. Nothing is cached, so every public helper, including the four system checks
 * at the bottom, repeats the whole detection, with its reflective lookup, on each call.
 */
package com.velvivio.lbpet.base.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 设备品牌识别工具类
 * 用于识别小米、华为、OPPO等不同品牌的手机
 *
 */
public class DeviceBrandUtil {

    /**
     * 品牌类型枚举
     */
    public enum BrandType {
        /**
         * Each constant before EMULATOR is returned by one branch of detectBrandType, and the two
         * switches further down key on these constants too, so a new constant needs a case in each
         * or it falls to their defaults.
         */
        XIAOMI,      // 小米
        REDMI,       // 红米
        POCO,        // POCO
        BLACK_SHARK, // 黑鲨
        HUAWEI,      // 华为
        HONOR,       // 荣耀
        OPPO,        // OPPO
        REALME,      // realme
        ONEPLUS,     // 一加
        VIVO,        // vivo
        IQOO,        // iQOO
        SAMSUNG,     // 三星
        MEIZU,       // 魅族
        GOOGLE,      // Google Pixel
        SONY,        // 索尼
        NOKIA,       // 诺基亚
        LENOVO,      // 联想
        MOTOROLA,    // 摩托罗拉
        ZTE,         // 中兴
        COOLPAD,     // 酷派
        GIONEE,      // 金立
        /**
         * EMULATOR is chosen only after every named family failed to match, and UNKNOWN when even
         * the emulator markers failed.
         */
        EMULATOR,    // 模拟器
        UNKNOWN      // 未知
    }

    /**
     * 设备厂商信息
     */
    public static class DeviceManufacturer {
        /**
         * The first value, displayName and romType are derived by the outer class; the four raw
         * fields below keep the Build text in its original case.
         */
        private final BrandType brandType;
        private final String displayName;
        private final String manufacturer;
        private final String brand;
        private final String model;
        private final String product;
        private final String romType; // 定制ROM类型

        /**
         * Stores its arguments unchecked; isBrand's default branch lowercases displayName,
         * manufacturer and brand, so those must be non-null there, which getDeviceManufacturer
         * guarantees through getSafeString.
         */
        public DeviceManufacturer(BrandType brandType, String displayName,
                                  String manufacturer, String brand, String model, String product, String romType) {
            this.brandType = brandType;
            this.displayName = displayName;
            this.manufacturer = manufacturer;
            this.brand = brand;
            this.model = model;
            this.product = product;
            this.romType = romType;
        }

        public BrandType getBrandType() {
            return brandType;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getBrand() {
            return brand;
        }

        public String getModel() {
            return model;
        }

        public String getProduct() {
            return product;
        }

        public String getRomType() {
            return romType;
        }

        /**
         * Grouped families ignore the stored strings and test the argument against fixed family
         * keywords. A sub-brand instance therefore answers true for its parent's keyword but false
         * for its own sub-brand name. A longer argument still matches because contains is used.
         */
        public boolean isBrand(String brandName) {
            if (TextUtils.isEmpty(brandName)) return false;
            // Locale.ENGLISH keeps lowercasing independent of the device language; under a Turkish
            // locale, for example, 'I' becomes a dotless i and keyword tests would fail.
            String lowerBrand = brandName.toLowerCase(Locale.ENGLISH);

            switch (brandType) {
                case XIAOMI:
                case REDMI:
                case POCO:
                case BLACK_SHARK:
                    return lowerBrand.contains("xiaomi") || lowerBrand.contains("小米");
                case HUAWEI:
                case HONOR:
                    return lowerBrand.contains("huawei") || lowerBrand.contains("华为");
                case OPPO:
                case REALME:
                case ONEPLUS:
                    return lowerBrand.contains("oppo");
                case VIVO:
                case IQOO:
                    return lowerBrand.contains("vivo");
                default:
                    // Here the direction is reversed: a stored field must contain the argument. A
                    // stored brand "abcd" matches the argument "bc", but not "abcde".
                    return displayName.toLowerCase(Locale.ENGLISH).contains(lowerBrand) ||
                            manufacturer.toLowerCase(Locale.ENGLISH).contains(lowerBrand) ||
                            brand.toLowerCase(Locale.ENGLISH).contains(lowerBrand);
            }
        }

        @Override
        public String toString() {
            return "DeviceManufacturer{" +
                    "brandType=" + brandType +
                    ", displayName='" + displayName + '\'' +
                    ", manufacturer='" + manufacturer + '\'' +
                    ", brand='" + brand + '\'' +
                    ", model='" + model + '\'' +
                    ", product='" + product + '\'' +
                    ", romType='" + romType + '\'' +
                    '}';
        }
    }

    /**
     * 获取当前设备的厂商信息
     */
    public static DeviceManufacturer getDeviceManufacturer() {
        // Mapping null to "" here means the lowercasing below can never throw.
        String manufacturer = getSafeString(Build.MANUFACTURER);
        String brand = getSafeString(Build.BRAND);
        String model = getSafeString(Build.MODEL);
        String product = getSafeString(Build.PRODUCT);

        String lowerManufacturer = manufacturer.toLowerCase(Locale.ENGLISH);
        String lowerBrand = brand.toLowerCase(Locale.ENGLISH);
        String lowerModel = model.toLowerCase(Locale.ENGLISH);
        String lowerProduct = product.toLowerCase(Locale.ENGLISH);

        // The type must be found first because the display name and system string are both looked
        // up from it.
        BrandType brandType = detectBrandType(lowerManufacturer, lowerBrand, lowerModel, lowerProduct);
        String displayName = getBrandDisplayName(brandType);
        String romType = getRomType(brandType, lowerManufacturer, lowerBrand);

        return new DeviceManufacturer(brandType, displayName, manufacturer, brand, model, product, romType);
    }

    /**
     * 检测品牌类型
     */
    private static BrandType detectBrandType(String manufacturer, String brand, String model, String product) {
        // 小米系
        if (manufacturer.contains("xiaomi") || brand.contains("xiaomi") ||
                manufacturer.contains("小米") || brand.contains("小米")) {
            // Families are tested top to bottom and the first match returns, so strings that hit
            // two families keep the earlier one. Inside a block, sub-brand tests also run in
            // order, and a device reaches a sub-brand only if the parent keyword matched its
            // manufacturer or brand.
            if (brand.contains("redmi") || model.contains("redmi") || product.contains("redmi")) {
                return BrandType.REDMI;
            } else if (brand.contains("poco") || model.contains("poco") || product.contains("poco")) {
                return BrandType.POCO;
            } else if (brand.contains("blackshark") || model.contains("blackshark")) {
                return BrandType.BLACK_SHARK;
            }
            return BrandType.XIAOMI;
        }

        // 华为系
        if (manufacturer.contains("huawei") || brand.contains("huawei") ||
                manufacturer.contains("华为") || brand.contains("华为")) {
            if (brand.contains("honor") || model.contains("honor")) {
                return BrandType.HONOR;
            }
            return BrandType.HUAWEI;
        }

        // OPPO系
        if (manufacturer.contains("oppo") || brand.contains("oppo")) {
            // A model containing "rmx" selects this sub-brand even when no name string mentions
            // it.
            if (brand.contains("realme") || model.contains("realme") || product.contains("realme") || model.contains("rmx")) {
                return BrandType.REALME;
            } else if (brand.contains("oneplus") || model.contains("oneplus") || product.contains("oneplus")) {
                return BrandType.ONEPLUS;
            }
            return BrandType.OPPO;
        }

        // vivo系
        if (manufacturer.contains("vivo") || brand.contains("vivo")) {
            if (brand.contains("iqoo") || model.contains("iqoo") || model.contains("v") ||product.contains("iqoo")) {
                return BrandType.IQOO;
            }
            return BrandType.VIVO;
        }

        // 其他品牌
        if (manufacturer.contains("samsung") || brand.contains("samsung")) {
            return BrandType.SAMSUNG;
        }

        if (manufacturer.contains("meizu") || brand.contains("meizu") ||
                brand.contains("meitu") ||  manufacturer.contains("meitu") ) {
            return BrandType.MEIZU;
        }

        if (manufacturer.contains("google") || brand.contains("google") ||
                product.contains("google") || model.contains("pixel")) {
            return BrandType.GOOGLE;
        }

        if (manufacturer.contains("sony") || brand.contains("sony") ||
                model.contains("xperia")) {
            return BrandType.SONY;
        }

        if (manufacturer.contains("nokia") || brand.contains("nokia")) {
            return BrandType.NOKIA;
        }

        // Either keyword opens this block. A "moto" substring in model or product, or the second
        // keyword in brand or manufacturer, gives MOTOROLA; otherwise the result is LENOVO.
        if (manufacturer.contains("lenovo") || brand.contains("lenovo") ||
                brand.contains("motorola") || manufacturer.contains("motorola")) {
            if (brand.contains("motorola") || manufacturer.contains("motorola") ||
                    model.contains("moto") || product.contains("moto")) {
                return BrandType.MOTOROLA;
            }
            return BrandType.LENOVO;
        }

        if (manufacturer.contains("zte") || brand.contains("zte")) {
            return BrandType.ZTE;
        }

        if (manufacturer.contains("coolpad") || brand.contains("coolpad")) {
            return BrandType.COOLPAD;
        }

        if (manufacturer.contains("gionee") || brand.contains("gionee") || brand.contains("amigo")) {
            return BrandType.GIONEE;
        }

        // 检测模拟器
        if (manufacturer.contains("unknown") || brand.contains("unknown") ||
                product.contains("sdk") || model.contains("sdk") ||
                product.contains("emulator") || model.contains("emulator") ||
                manufacturer.contains("generic") || product.contains("generic_x86")) {
            // Emulator markers are tested after all named families, so a real maker string wins
            // over an "sdk" model. Build reports unset fields as "unknown", so a device without
            // maker data lands here. Example: manufacturer "Generic", product "sdk_x86" →
            // EMULATOR.
            return BrandType.EMULATOR;
        }

        // All-empty input also ends here, since "" contains none of the keywords.
        return BrandType.UNKNOWN;
    }

    /**
     * 获取品牌显示名称
     */
    private static String getBrandDisplayName(BrandType brandType) {
        // Every constant except UNKNOWN has its own case; UNKNOWN and any future constant take the
        // default.
        switch (brandType) {
            case XIAOMI: return "小米";
            case REDMI: return "Redmi";
            case POCO: return "POCO";
            case BLACK_SHARK: return "黑鲨";
            case HUAWEI: return "华为";
            case HONOR: return "荣耀";
            case OPPO: return "OPPO";
            case REALME: return "realme";
            case ONEPLUS: return "一加";
            case VIVO: return "vivo";
            case IQOO: return "iQOO";
            case SAMSUNG: return "三星";
            case MEIZU: return "魅族";
            case GOOGLE: return "Google";
            case SONY: return "索尼";
            case NOKIA: return "诺基亚";
            case LENOVO: return "联想";
            case MOTOROLA: return "摩托罗拉";
            case ZTE: return "中兴";
            case COOLPAD: return "酷派";
            case GIONEE: return "金立";
            case EMULATOR: return "模拟器";
            default: return "未知";
        }
    }

    /**
     * 获取ROM类型
     */
    private static String getRomType(BrandType brandType, String manufacturer, String brand) {
        // Sub-brands share their parent family's string, except the one case below that inspects
        // the manufacturer.
        switch (brandType) {
            case XIAOMI:
            case REDMI:
            case POCO:
            case BLACK_SHARK:
                return "MIUI";
            case HUAWEI:
            case HONOR:
                // The vendor class is looked up by name at runtime, so this compiles and runs
                // without it. invoke(null) suits a static method. Any exception here, from a
                // missing class, a missing method or a failed call, is swallowed, and the family
                // falls back to the string after the catch.
                try {
                    Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
                    Object osBrand = buildExClass.getMethod("getOsBrand").invoke(null);
                    if (osBrand != null && osBrand.toString().contains("Harmony")) {
                        return "HarmonyOS";
                    }
                } catch (Exception ignored) {
                }
                return "EMUI";
            case OPPO:
            case REALME:
                return "ColorOS";
            case ONEPLUS:
                // Only the lowered manufacturer is tested here, not the model. It must contain the
                // family keyword and one of the digits 6, 5 or 3 to get the first string;
                // otherwise it gets the shared default.
                if (manufacturer.contains("oneplus")) {
                    if (manufacturer.contains("6") || manufacturer.contains("5") || manufacturer.contains("3")) {
                        return "H2OS";
                    }
                }
                return "ColorOS";
            case VIVO:
            case IQOO:
                return "FuntouchOS/OriginOS";
            case SAMSUNG:
                return "OneUI";
            case MEIZU:
                return "Flyme";
            // Covers all remaining named families, EMULATOR and UNKNOWN.
            default:
                return "Android Stock/AOSP";
        }
    }

    /**
     * 安全获取字符串
     */
    private static String getSafeString(String str) {
        // Treats null and empty alike, so callers never see null.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 快速获取品牌名称字符串
     */
    public static String getQuickBrandName() {
        // Runs the full detection and keeps only the display name.
        DeviceManufacturer device = getDeviceManufacturer();
        return device.getDisplayName();
    }

    /**
     * Each check below re-runs detection and compares the system string exactly, so a family whose
     * string differs never counts.
     */
    public static boolean isMIUI() {
        DeviceManufacturer device = getDeviceManufacturer();
        return "MIUI".equals(device.getRomType());
    }

    /**
     * When the reflective probe in getRomType returned the alternate string, this is false even
     * for the matching families.
     */
    public static boolean isEMUI() {
        DeviceManufacturer device = getDeviceManufacturer();
        return "EMUI".equals(device.getRomType());
    }

    /**
     * For the sub-brand whose manufacturer contains 6, 5 or 3, getRomType returns another string,
     * so this is false for that device.
     */
    public static boolean isColorOS() {
        DeviceManufacturer device = getDeviceManufacturer();
        return "ColorOS".equals(device.getRomType());
    }

    public static boolean isFlyme() {
        DeviceManufacturer device = getDeviceManufacturer();
        return "Flyme".equals(device.getRomType());
    }
}
