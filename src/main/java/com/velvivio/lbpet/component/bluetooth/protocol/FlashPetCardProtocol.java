/*
 * Builds request frames for the flash pet card and decodes its reply frames, handing each decoded
 * result to one static ProtocolCallback. Every frame starts with 0x42 and has a command byte at
 * offset 3 and a big-endian two-byte body length at offsets 4 and 5, followed by the body, a check
 * byte and a closing 0x4C. The builder methods return ready-to-send byte arrays. parse scans
 * incoming bytes for the first 0x42, verifies the tail and check byte, and routes by reply
 * command, which is the request command plus one. setCallback must be called before parse, or
 * decoded results are dropped.
 */
package com.velvivio.lbpet.component.bluetooth.protocol;

import com.velvivio.lbpet.component.bluetooth.protocol.bean.FlashPetCardStatusBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.StepBean;
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils;

import java.util.Calendar;

/**
 * 智能卡闪克协议
 */
public class FlashPetCardProtocol extends BaseProtocol {

    private static final String TAG = "flashPetCard";

    /**
     * Shared by every call to parse and by all handlers. A later setCallback replaces the earlier
     * listener. While it is null, the handlers still decode but deliver nothing.
     */
    private static ProtocolCallback mCallback;

    public static void setCallback(ProtocolCallback callback) {
        mCallback = callback;
    }

    /**
     * Decodes at most one frame: bytes before the first 0x42 are skipped, and anything after that
     * frame is ignored. A frame is dispatched only when its tail byte is 0x4C and its check byte
     * equals the computed one; otherwise nothing is reported. Exceptions from short, null or
     * malformed input, including those thrown inside the handlers, are caught and printed, so the
     * caller never sees them.
     */
    public static void parse(byte[] srcData) {
        int dicIndex = 0;
        byte cmd = 0;
        byte code = 0;
        byte checkCode = 0;
        byte tailTag = 0;
        byte[] bodyData = null;
        try {
            while (dicIndex < srcData.length) {
                //解析头
                if (0x42 == srcData[dicIndex]) {
                    cmd = srcData[dicIndex + 3];
                    // Masking with 0xFF00 and 0xFF stops sign extension, e.g. length bytes 0x80,
                    // 0x07 give 0x8007 = 32775 rather than a negative number.
                    int contentLen = ((srcData[dicIndex + 4] << 8) & 0xFF00) + (srcData[dicIndex + 5] & 0xFF);
                    // With a zero length, bodyData stays null, and any handler reached then throws
                    // into the catch below.
                    if (contentLen > 0) {
                        bodyData = new byte[contentLen];
                        System.arraycopy(srcData, dicIndex + 6, bodyData, 0, contentLen);
                    }
                    // The check byte sits right after the body, at offset 6 + contentLen; if the
                    // input ends first, code stays 0.
                    if ((dicIndex + 5 + (contentLen + 1)) < srcData.length) {
                        code = srcData[dicIndex + 5 + (contentLen + 1)];
                    }

                    // The tail sits at offset 7 + contentLen; if it is missing, tailTag stays 0,
                    // which fails the 0x4C test so the frame is dropped.
                    if ((dicIndex + 5 + (contentLen + 2)) < srcData.length) {
                        tailTag = srcData[dicIndex + 5 + (contentLen + 2)];
                    }

                    // The checked span is the six header bytes plus the body, e.g. 13 bytes for a
                    // 7-byte time body, and getCheck is given start offset 0 here.
                    byte[] tmpCheckData = new byte[5 + contentLen + 1];
                    System.arraycopy(srcData, dicIndex, tmpCheckData, 0, tmpCheckData.length);
                    checkCode = NumberUtils.getCheck(tmpCheckData, 0);
                    break;
                }
                dicIndex++;
            }
            if (0x4C == tailTag) {//识别帧尾，与校验码
                if (checkCode == code) {
                    // Reply commands are request commands plus one, yet each handler is passed the
                    // request constant, so the ResultBean for a 0x02 reply carries CMD_GET_STEPS
                    // (0x01). A command matching none of these branches is ignored without any
                    // report.
                    if (CMD_GET_STEPS + 1 == cmd) {
                        handleGetSteps(CMD_GET_STEPS, bodyData);

                    } else if (CMD_CHANGE_LIGHT_COLOR + 1 == cmd) {
                        handleChangeLightColor(CMD_CHANGE_LIGHT_COLOR, bodyData);

                    } else if (CMD_GET_STATUS + 1 == cmd) {
                        //获取灯光状态
                        handleGetStatus(CMD_GET_STATUS, bodyData);
                    } else if (CMD_SYNC_TIME + 1 == cmd) {
                        //同步时间
                        handleSyncTime(CMD_SYNC_TIME, bodyData);
                    } else if (CMD_GET_VERSION + 1 == cmd) {
                        //获取版本
                        handleGetVersion(CMD_GET_VERSION, bodyData);
                    } else if (CMD_GET_BATTERY_LEVEL + 1 == cmd) {
                        //获取电量
                        handleGetBatteryLevel(CMD_GET_BATTERY_LEVEL, bodyData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the first body byte widened with its sign, so a byte of 0x80 or above arrives as a
     * negative number; an empty or null body throws into parse's catch.
     */
    private static void handleGetBatteryLevel(byte cmd, byte[] bodyData) {
        byte result = bodyData[0];
        if (mCallback != null) {
            mCallback.processData(new ResultBean(cmd, (int) result, 0));
        }
    }


    /**
     * Turns each body byte above zero into one char, dropping zero padding and bytes 0x80 and up,
     * which are negative as Java bytes; e.g. 0x31 0x2E 0x32 0x00 yields "1.2".
     */
    private static void handleGetVersion(byte cmd, byte[] bodyData) {

        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bodyData.length; i++) {
                if (bodyData[i] > 0) {

                    sb.append((char) bodyData[i]);
                }
            }
            String version = sb.toString();
            if (mCallback != null) {
                mCallback.processData(new ResultBean(cmd, version, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads three consecutive 4-byte counts at body offsets 0, 4 and 8 through
     * NumberUtils.byteArray2Int2, in the order the StepBean constructor takes them. A body shorter
     * than 12 bytes throws into parse's catch.
     */
    private static void handleGetSteps(byte cmd, byte[] bodyData) {
        byte[] dataArr = new byte[4];
        System.arraycopy(bodyData, 0, dataArr, 0, 4);
        int todayStepCount = NumberUtils.byteArray2Int2(dataArr);
        dataArr = new byte[4];
        System.arraycopy(bodyData, 4, dataArr, 0, 4);
        int yesterdayStepCount = NumberUtils.byteArray2Int2(dataArr);
        dataArr = new byte[4];
        System.arraycopy(bodyData, 8, dataArr, 0, 4);
        int beforeStepCount = NumberUtils.byteArray2Int2(dataArr);
        StepBean stepBean = new StepBean(todayStepCount, yesterdayStepCount, beforeStepCount);

        if (mCallback != null) {
            mCallback.processData(new ResultBean(cmd, stepBean, 0));
        }
    }

    /**
     * Decodes the six-byte light body: bytes 0 to 2 are switch, brightness and mode, and bytes 3
     * to 5 are the colour, which is also rendered as a hex string. The layout and bean match
     * handleGetStatus; only the command passed on differs.
     */
    private static void handleChangeLightColor(byte cmd, byte[] bodyData) {
        byte openStatus = bodyData[0];
        byte brightnessStatus = bodyData[1];
        byte modeStatus = bodyData[2];
        byte[] colorArr = new byte[3];
        System.arraycopy(bodyData, 3, colorArr, 0, 3);

        String colorStr = NumberUtils.bytes2HexString(colorArr);

        FlashPetCardStatusBean lightStatusBean = new FlashPetCardStatusBean();
        lightStatusBean.setOpenStatus(openStatus);
        lightStatusBean.setBrightnessStatus(brightnessStatus);
        lightStatusBean.setModeStatus(modeStatus);
        lightStatusBean.setColorArray(colorArr);
        lightStatusBean.setColorStr(colorStr);

        if (mCallback != null) {
            mCallback.processData(new ResultBean(cmd, lightStatusBean, 0));
        }
    }

    /**
     * Same decoding as handleChangeLightColor, reported under CMD_GET_STATUS, so a change to the
     * body layout has to be made in both.
     */
    private static void handleGetStatus(byte cmd, byte[] bodyData) {
        byte openStatus = bodyData[0];
        byte brightnessStatus = bodyData[1];
        byte modeStatus = bodyData[2];
        byte[] colorArr = new byte[3];
        System.arraycopy(bodyData, 3, colorArr, 0, 3);

        String colorStr = NumberUtils.bytes2HexString(colorArr);

        FlashPetCardStatusBean lightStatusBean = new FlashPetCardStatusBean();
        lightStatusBean.setOpenStatus(openStatus);
        lightStatusBean.setBrightnessStatus(brightnessStatus);
        lightStatusBean.setModeStatus(modeStatus);
        lightStatusBean.setColorArray(colorArr);
        lightStatusBean.setColorStr(colorStr);

        if (mCallback != null) {
            mCallback.processData(new ResultBean(cmd, lightStatusBean, 0));
        }
    }

    /**
     * Mirrors the body syncTime builds: a big-endian two-byte year, then one unsigned byte each
     * for month (1-based), day, hour, minute and second; e.g. year bytes 0x01, 0x02 give 258.
     */
    private static void handleSyncTime(byte cmd, byte[] bodyData) {
        int year = ((bodyData[0] & 0xff) << 8) | (bodyData[1] & 0xff);
        int month = bodyData[2] & 0xff;
        int day = bodyData[3] & 0xff;
        int hour = bodyData[4] & 0xff;
        int minute = bodyData[5] & 0xff;
        int second = bodyData[6] & 0xff;
        // The calendar starts at the current instant, so fields not set here, such as milliseconds
        // and time zone, keep their current values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are 0-based, so the device's month 1 becomes Calendar value 0.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        if (mCallback != null) {
            mCallback.processData(new ResultBean(cmd, calendar, 0));
        }

    }

    /**
     * Each RESPONSE_ constant is its request plus one, the value parse compares the reply command
     * byte against.
     */
    public static final byte CMD_GET_STEPS = 0x01;
    public static final byte RESPONSE_CMD_GET_STEPS = CMD_GET_STEPS + 1;

    /**
     * 获取计步
     */
    public static byte[] getSteps() {
        // Body length 1 with a single 0x01 body byte, 9 bytes in all; the 0x47 before the closing
        // 0x4C is a fixed literal in the check position, not a getCheck result.
        byte[] headBytes = {0x42, 0x01, 0x01, CMD_GET_STEPS, 0x00, 0x01};
        byte[] content = {0x01};
        byte[] tailBytes = {(byte) 0x47, 0x4C};

        byte[] result = new byte[headBytes.length + content.length + 2];
        System.arraycopy(headBytes, 0, result, 0, headBytes.length);
        System.arraycopy(content, 0, result, headBytes.length, content.length);
        System.arraycopy(tailBytes, 0, result, headBytes.length + content.length, tailBytes.length);
        return result;
    }

    public static final byte CMD_SYNC_TIME = 0x09;
    public static final byte RESPONSE_CMD_SYNC_TIME = CMD_SYNC_TIME + 1;

    /**
     * 同步时间
     */
    public static byte[] syncTime() {
        // 15 bytes: six header bytes, seven time bytes, the check byte and the tail.
        byte[] result = new byte[15];
        result[0] = 0x42;
        result[1] = 0x01;
        result[2] = 0x01;
        result[3] = CMD_SYNC_TIME;
        result[4] = 0x00;
        result[5] = 0x07;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so +1 gives the 1-based month that handleSyncTime later
        // undoes.
        int month = calendar.get(Calendar.MONTH) + 1;

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // The year is split big-endian across two bytes, e.g. 258 becomes 0x01, 0x02.
        result[6] = (byte) ((year >> 8) & 0xff);
        result[7] = (byte) (year & 0xff);
        result[8] = (byte) (month & 0xff);
        result[9] = (byte) (day & 0xff);
        result[10] = (byte) (hour & 0xff);
        result[11] = (byte) (minute & 0xff);
        result[12] = (byte) (second & 0xff);

        // The check must be computed after every body byte is written; getCheck is called with
        // start offset 2 here.
        result[13] = NumberUtils.getCheck(result, 2);
        result[14] = 0x4C;
        return result;
    }

    public static final byte CMD_GET_VERSION = 0x0B;
    public static final byte RESPONSE_CMD_GET_VERSION = CMD_GET_VERSION + 1;

    /**
     * 获取版本
     */
    public static byte[] getVersion() {
        // 9 bytes: header with length 1, one zero body byte, check and tail.
        byte[] result = new byte[9];
        result[0] = 0x42;
        result[1] = 0x01;
        result[2] = 0x01;
        result[3] = CMD_GET_VERSION;
        result[4] = 0x00;
        result[5] = 0x01;
        result[6] = 0x00;
        result[7] = NumberUtils.getCheck(result, 2);
        result[8] = 0x4C;
        return result;
    }

    public static final byte CMD_GET_BATTERY_LEVEL = 0x0D;
    public static final byte RESPONSE_CMD_GET_BATTERY_LEVEL = CMD_GET_BATTERY_LEVEL + 1;

    /**
     * 获取电量
     */
    public static byte[] getBatteryLevel() {
        // Zero-length body; the 0x51 before 0x4C is a fixed literal, so it does not follow edits
        // to the other bytes.
        byte[] result = {0x42, 0x01, 0x01, CMD_GET_BATTERY_LEVEL, 0x00, 0x00, 0x51, 0x4C};
        return result;
    }


    public static final byte CMD_CHANGE_LIGHT_COLOR = 0x05;
    public static final byte RESPONSE_CMD_CHANGE_LIGHT_COLOR = CMD_CHANGE_LIGHT_COLOR + 1;

    /**
     * 改变灯光状态和颜色
     */
    public static byte[] changeLightColor(byte openStatus, byte brightnessStatus, byte modeStatus, byte[] color) {
        // 14 bytes: header with length 6, the switch, brightness and mode bytes, three colour
        // bytes, check and tail. Only color[0] to color[2] are sent, and a shorter array throws
        // ArrayIndexOutOfBoundsException straight to the caller, since nothing here catches it.
        byte[] result = new byte[14];
        result[0] = 0x42;
        result[1] = 0x01;
        result[2] = 0x01;
        result[3] = CMD_CHANGE_LIGHT_COLOR;
        result[4] = 0x00;
        result[5] = 0x06;
        result[6] = openStatus;
        result[7] = brightnessStatus;
        result[8] = modeStatus;
        result[9] = color[0];
        result[10] = color[1];
        result[11] = color[2];
        result[12] = NumberUtils.getCheck(result, 2);
        result[13] = 0x4C;
        return result;
    }

    public static final byte CMD_GET_STATUS = 0x07;
    public static final byte RESPONSE_CMD_GET_STATUS = CMD_GET_STATUS + 1;

    /**
     * 查询灯光状态和颜色
     */
    public static byte[] getStatus() {
        // Zero-length body; the 0x4B before 0x4C is a fixed literal rather than a computed check.
        byte[] result = {0x42, 0x01, 0x01, CMD_GET_STATUS, 0x00, 0x00, 0x4B, 0x4C};
        return result;
    }
}
