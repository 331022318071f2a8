// Stand-in for YImagePicker 3.x com.ypx.imagepicker.bean.PickerError: why a pick failed.
package com.ypx.imagepicker.bean;

/**
 * Fewer errors than YImagePicker's; here valueOf maps any unknown code to OTHER.
 */
public enum PickerError {
    CANCEL(-26883, "pick cancel"),
    PRESENTER_NOT_FOUND(-26885, "not found presenter"),
    SELECT_CONFIG_NOT_FOUND(-26887, "not found selectConfig"),
    MIMETYPES_EMPTY(-26891, "mimeTypes is empty"),
    OTHER(-26890, "other error");

    private final int mCode;
    private final String mMessage;

    PickerError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public static PickerError valueOf(int code) {
        for (PickerError error : values()) {
            if (error.mCode == code) {
                return error;
            }
        }
        return OTHER;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
