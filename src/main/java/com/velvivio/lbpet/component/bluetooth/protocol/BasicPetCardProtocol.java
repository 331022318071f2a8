/*
 * Builds and decodes frames for a second device protocol that shares the begin and end bytes but
 * uses a six-byte header: begin, PROTOCOL_HEADER, 0x01, command, and a little-endian payload
 * length. Each reply code is its request code plus one. parse finds the first frame, checks its
 * end and check bytes, then dispatches to handlers. Each handler decodes the payload into a bean
 * and passes a ResultBean to the static callback set by setCallback. Errors at either stage are
 * caught and printed, so a malformed reply produces no callback rather than an exception.
 */
package com.velvivio.lbpet.component.bluetooth.protocol;

import com.velvivio.lbpet.component.bluetooth.protocol.bean.FlashPetCardStatusBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.QueryBatteryBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.StepBean;
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils;

import java.util.Calendar;

public class BasicPetCardProtocol extends BaseProtocol {

    private static final String TAG = "flashPetCard";
    /**
     * Every handler reads this field; while it is null, decoded results are discarded.
     */
    private static ProtocolCallback mCallback;

    public static void setCallback(ProtocolCallback callback) {
        mCallback = callback;
    }

    public static final byte CMD_GET_STEPS = 0x01;
    public static final byte CMD_SYNC_TIME = 0x03;
    public static final byte CMD_GET_VERSION = 0x05;
    public static final byte CMD_GET_BATTERY_LEVEL = 0x07;
    public static final byte CMD_CLEAR_STEPS = 0x09;

    public static final byte RESPONSE_CMD_GET_STEPS = 0x02;
    public static final byte RESPONSE_CMD_SYNC_TIME = 0x04;
    public static final byte RESPONSE_CMD_GET_VERSION = 0x06;
    public static final byte RESPONSE_CMD_GET_BATTERY_LEVEL = 0x08;
    public static final byte RESPONSE_CMD_CLEAR_STEPS = 0x0A;



    /**
     * Sent as the second byte of each outgoing frame, right after the begin byte.
     */
    private static final byte PROTOCOL_HEADER = 0x02;

    public static void parse(byte[] data) {
        int cmd = 0;
        byte[] datas = null;
        byte check = 0;
        byte calClibration = 0;
        byte end = 0;
        try {
            // There are no bounds checks here, so a truncated frame throws inside the try. end is
            // assigned only after the payload copy, so it stays 0 and the frame is rejected below.
            for (int i = 0; i < data.length; i++) {
                byte chHeader = data[i];
                if (PROTOCOL_BEGIN == chHeader) {
                    // The command sits at offset 3, after the begin byte, PROTOCOL_HEADER and one
                    // more byte. The length follows at 4..5 and the payload starts at 6.
                    cmd = data[i + 3];
                    int length = 0;
                    length += (data[i + 4] & 0xff);
                    length += ((data[i + 5] << 8) & 0xff00);
                    if (length > 0) {
                        datas = new byte[length];
                        System.arraycopy(data, i + 6, datas, 0, length);
                    }
                    check = (i + 6 + length) < data.length ? data[i + 6 + length] : 0;
                    end = (i + 6 + length + 1) < data.length ? data[i + 6 + length + 1] : 0;
                    // The check is recomputed over the six header bytes plus the payload, starting
                    // at the begin byte.
                    byte[] command = new byte[6 + length];
                    System.arraycopy(data, i, command, 0, command.length);
                    calClibration = NumberUtils.getCheck(command, 0);
                    break;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (end != PROTOCAL_END) return;
        if (calClibration != check) return;

        // Handlers index the payload without checking its size. A short or null payload throws
        // here and is printed, and no callback is made.
        try {
            if (RESPONSE_CMD_GET_STEPS == cmd) {
                handleGetSteps(CMD_GET_STEPS,datas);
            } else if (RESPONSE_CMD_SYNC_TIME == cmd) {
                handleSyncTime(CMD_SYNC_TIME,datas);
            } else if (RESPONSE_CMD_GET_VERSION == cmd) {
                handleGetVersion(CMD_GET_VERSION,datas);
            } else if (RESPONSE_CMD_GET_BATTERY_LEVEL == cmd) {
                handleGetBatteryLevel(CMD_GET_BATTERY_LEVEL,datas);
            }else if (RESPONSE_CMD_CLEAR_STEPS == cmd) {
                handleClearSteps(CMD_CLEAR_STEPS,datas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void handleGetBatteryLevel(byte cmd,byte[] datas) {
        // The low seven bits are the level and the top bit is a charging flag. For example, 0xE4
        // widens to -28; -28 & 0x7F = 100 and (-28 >> 7) & 1 = 1.
        int temp = datas[0];
        byte battery = (byte) (temp&0x7F);
        byte recharging = (byte) ((temp >>7) &0x01);
        if (mCallback != null) {
            ResultBean resultBean = new ResultBean(cmd,new QueryBatteryBean(battery,recharging),0);
            mCallback.processData(resultBean);
        }
    }

    private static void handleGetVersion(byte cmd,byte[] datas) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Only bytes 1..127 become chars, because byte is signed; zero padding and bytes from
            // 0x80 up are dropped. A null payload throws inside this method's own try.
            for (int i = 0; i < datas.length; i++) {
                if(datas[i]>0){
                    stringBuilder.append((char) datas[i]);
                }
            }
            String sw = stringBuilder.toString();
            if (mCallback != null) {
                ResultBean resultBean = new ResultBean(cmd, sw,0);
                mCallback.processData(resultBean);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The payload needs at least 12 bytes: three 4-byte groups at offsets 0, 4 and 8, each
     * converted by byteArray2Int2.
     */
    private static void handleGetSteps(byte cmd,byte[] datas) {
        byte[] today = new byte[4];
        System.arraycopy(datas, 0, today, 0, 4);
        int todaySteps = NumberUtils.byteArray2Int2(today);

        byte[] yesterday = new byte[4];
        System.arraycopy(datas, 4, yesterday, 0, 4);
        int yesterdaySteps = NumberUtils.byteArray2Int2(yesterday);

        byte[] sportBytes = new byte[4];
        System.arraycopy(datas, 8, sportBytes, 0, 4);
        int sportSteps = NumberUtils.byteArray2Int2(sportBytes);
        StepBean stepBean = new StepBean(todaySteps, yesterdaySteps,sportSteps);

        if (mCallback != null) {
            ResultBean resultBean = new ResultBean(cmd,stepBean,0);
            mCallback.processData(resultBean);
        }
    }

    private static void handleClearSteps(byte cmd,byte[] datas) {
        byte step = datas[0];

        if (mCallback != null) {
            // The first payload byte is widened with its sign, so 0xFF is reported as -1.
            ResultBean resultBean = new ResultBean(cmd,Integer.valueOf(step),0);
            mCallback.processData(resultBean);
        }
    }

    /**
     * Needs six payload bytes: three single-byte status fields, then three colour bytes, kept both
     * as an array and as a hex string from bytes2HexString.
     */
    private static void handleChangeLightColor(byte cmd,byte[] datas) {
        byte OpenCloseStatus = datas[0];
        byte BrightnessStatus = datas[1];
        byte ModeStatus = datas[2];
        byte[] color = new byte[3];
        System.arraycopy(datas, 3, color, 0, 3);
        String colorString = NumberUtils.bytes2HexString(color);

        FlashPetCardStatusBean status = new FlashPetCardStatusBean();
        status.setOpenStatus(OpenCloseStatus);
        status.setBrightnessStatus(BrightnessStatus);
        status.setModeStatus(ModeStatus);
        status.setColorArray(color);
        status.setColorStr(colorString);
        if (mCallback != null) {
            ResultBean resultBean = new ResultBean(cmd,status,0);
            mCallback.processData(resultBean);
        }
    }

    /**
     * Decodes the same six-byte layout as handleChangeLightColor into a FlashPetCardStatusBean.
     */
    private static void handleGetStatus(byte cmd,byte[] datas) {
        byte OpenCloseStatus = datas[0];
        byte BrightnessStatus = datas[1];
        byte ModeStatus = datas[2];
        byte[] color = new byte[3];
        System.arraycopy(datas, 3, color, 0, 3);
        String colorString = NumberUtils.bytes2HexString(color);

        FlashPetCardStatusBean status = new FlashPetCardStatusBean();
        status.setOpenStatus(OpenCloseStatus);
        status.setBrightnessStatus(BrightnessStatus);
        status.setModeStatus(ModeStatus);
        status.setColorArray(color);
        status.setColorStr(colorString);
        if (mCallback != null) {
            ResultBean resultBean = new ResultBean(cmd,status,0);
            mCallback.processData(resultBean);
        }
    }

    private static void handleSyncTime(byte cmd,byte[] datas) {
        // The year is two little-endian bytes.
        int year = (datas[1] & 0xFF) << 8 | (datas[0] & 0xFF);
        int month = datas[2] & 0xFF;
        int day = datas[3] & 0xFF;
        int hour = datas[4] & 0xFF;
        int minute = datas[5] & 0xFF;
        int second = datas[6] & 0xFF;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month arrives 1-based and is shifted to Calendar's 0-based MONTH, so 3 becomes 2.
        // Fields that are not set, such as milliseconds, keep the current time's values from
        // getInstance.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        if (mCallback != null) {
            ResultBean resultBean = new ResultBean(cmd,calendar,0);
            mCallback.processData(resultBean);
        }
    }


    /**
     * One zero payload byte. The check position holds a fixed byte instead of a getCheck result.
     */
    public static byte[] getSteps() {
        byte[] bytes = new byte[9];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = PROTOCOL_HEADER;
        bytes[2] = 0x01;
        bytes[3] = CMD_GET_STEPS;
        bytes[4] = 0x01;
        bytes[5] = 0x00;
        bytes[6] = 0x00;
        bytes[7] = 0x47;
        bytes[8] = PROTOCAL_END;
        return bytes;
    }

    /**
     * Seven payload bytes from the current local time: the year's low byte then high byte, then
     * month, day, hour, minute and second.
     */
    public static byte[] syncTime() {
        byte[] bytes = new byte[15];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = PROTOCOL_HEADER;
        bytes[2] = 0x01;
        bytes[3] = CMD_SYNC_TIME;
        bytes[4] = 0x07;
        bytes[5] = 0x00;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 sends months as 1..12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        bytes[6] = (byte) ((year) & 0xFF);
        int temp = year >> 8;
        bytes[7] = (byte) ((temp) & 0xFF);
        bytes[8] = (byte) ((month) & 0xFF);
        bytes[9] = (byte) ((day) & 0xFF);
        bytes[10] = (byte) ((hour) & 0xFF);
        bytes[11] = (byte) ((minute) & 0xFF);
        bytes[12] = (byte) ((second) & 0xFF);
        bytes[13] = NumberUtils.getCheck(bytes, 2);
        bytes[14] = PROTOCAL_END;
        return bytes;
    }

    /**
     * Same shape as getSteps, with one zero payload byte, but the check byte is computed.
     */
    public static byte[] getVersion() {
        byte[] bytes = new byte[9];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = PROTOCOL_HEADER;
        bytes[2] = 0x01;
        bytes[3] = CMD_GET_VERSION;
        bytes[4] = 0x01;
        bytes[5] = 0x00;
        bytes[6] = 0x00;
        bytes[7] = NumberUtils.getCheck(bytes, 2);
        bytes[8] = PROTOCAL_END;
        return bytes;
    }

    /**
     * The payload is empty, so the frame is eight bytes in all.
     */
    public static byte[] getClearSteps() {
        byte[] bytes = new byte[8];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = PROTOCOL_HEADER;
        bytes[2] = 0x01;
        bytes[3] = CMD_CLEAR_STEPS;
        bytes[4] = 0x00;
        bytes[5] = 0x00;
        bytes[6] = NumberUtils.getCheck(bytes, 2);
        bytes[7] = PROTOCAL_END;
        return bytes;
    }

    /**
     * The payload is empty, and the check position is set to a fixed byte instead of calling
     * getCheck.
     */
    public static byte[] getBatteryLevel() {
        byte[] bytes = new byte[8];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = PROTOCOL_HEADER;
        bytes[2] = 0x01;
        bytes[3] = CMD_GET_BATTERY_LEVEL;
        bytes[4] = 0x00;
        bytes[5] = 0x00;
        bytes[6] = 0x4C;
        bytes[7] = PROTOCAL_END;
        return bytes;
    }


}
