/*
 * Builds outgoing command frames for a card device and decodes the reply frames it sends back.
 * Every frame runs start byte 0x42, product, version, command id, a two-byte big-endian payload
 * length, the payload, a check byte and end byte 0x4C. The public builders each return one
 * complete frame as a byte array. parse finds a frame in received bytes, checks its end byte and
 * checksum, and picks a private handler by response id. The handler decodes the payload into a
 * number, string, Calendar or bean and passes it to the one static callback, so setCallback must
 * run before replies arrive for any result to be delivered.
 */
package com.velvivio.lbpet.component.bluetooth.protocol;

import com.velvivio.lbpet.component.bluetooth.protocol.bean.ChangeAudioSettingBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.FlashPetCardLightStatusBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.FlashPetCardStatusBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.QueryUltrasonicBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.StepBean;
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ColorfulCardProtocol extends BaseProtocol {
    private static final String TAG = "ColorfulCard";

    /**
     * Written as byte 1 of every outgoing frame; parse reads past this byte and never compares it.
     */
    public static final byte PROTOCOL_PRODUCT = 0x03;

    // 获取步数
    public static final byte CMD_GET_STEPS = 0x01;
    /**
     * Each response id is its request id plus one (0x01 to 0x02 up to 0x17 to 0x18); parse relies
     * on this pairing to turn a reply back into the request id.
     */
    public static final byte RESPONSE_CMD_GET_STEPS = 0x02;
    // 获取卡片中的信息
    public static final byte CMD_GET_STATUS = 0x07;
    public static final byte RESPONSE_CMD_GET_STATUS = 0x08;
    // 同步系统的时间到卡片
    public static final byte CMD_SYNC_TIME = 0x09;
    public static final byte RESPONSE_CMD_SYNC_TIME = 0x0A;
    // 获取电池电量
    public static final byte CMD_GET_BATTERY_LEVEL = 0x0D;
    public static final byte RESPONSE_CMD_GET_BATTERY_LEVEL = 0x0E;
    // 获取固件版本信息
    public static final byte CMD_GET_VERSION = 0x0B;
    public static final byte RESPONSE_CMD_GET_VERSION = 0x0C;
    // 改变灯光颜色
    public static final byte CMD_CHANGE_LIGHT_COLOR = 0x05;
    public static final byte RESPONSE_CMD_CHANGE_LIGHT_COLOR = 0x06;
    // 清零步数
    public static final byte CMD_CLEAR_STEPS = 0x0F;
    public static final byte RESPONSE_CMD_CLEAR_STEPS = 0x10;
    // 更改 灯光与音频 的配置信息
    public static final byte CMD_CHANGE_LIGHT_SETTING = 0x11;
    public static final byte RESPONSE_CMD_CHANGE_LIGHT_SETTING = 0x12;
    // 获取 灯光与音频 信息
    public static final byte CMD_GET_LIGHT_AUDIO_SETTING = 0x13;
    public static final byte RESPONSE_GET_LIGHT_AUDIO_SETTING = 0x14;
    // 更改超声设置
    public static final byte CMD_ULTRASONIC_SETTING = 0x15;
    public static final byte RESPONSE_CMD_ULTRASONIC_SETTING = 0x16;
    // 更改音频设置
    public static final byte CMD_CHANGE_AUTO_SETTING = 0x17;
    public static final byte RESPONSE_CMD_CHANGE_AUTO_SETTING = 0x18;

    /**
     * The only state shared across calls. All handlers deliver through it, and while it is null
     * every decoded reply is dropped without notice.
     */
    private static ProtocolCallback mCallback;

    /**
     * Replaces the receiver for all later parse results; passing null stops delivery.
     */
    public static void setCallback(ProtocolCallback callback) {
        ColorfulCardProtocol.mCallback = callback;
    }

    // 帧格式: 0x42, 产品, 版本, 命令, 数据长度(2), 数据, 校验, 0x4C
    public static void parse(byte[] buffer) {
        // footer, check and dataCheck start at 0, so a frame that is never found, or fails before
        // its footer is read, cannot pass the 0x4C test below.
        byte cmdId = 0;
        byte[] value = null;
        byte dataCheck = 0;
        byte footer = 0;
        byte check = 0;
        int valueLength = 0;

        try {
            for (int i = 0; i < buffer.length; i++) {
                // Takes the first 66 (0x42) byte as the frame start and skips the bytes before it;
                // the break after one frame means later frames in the same buffer are ignored.
                if (66 == buffer[i]) {
                    cmdId = buffer[i + 3];

                    // Shift binds tighter than the mask, so the high byte goes to bits 8 to 15 and
                    // its sign bits are dropped; for example 0x01,0x02 gives 256 + 2 = 258, and
                    // the length stays between 0 and 65535.
                    valueLength = buffer[i + 4] << 8 & 0xFF00;
                    valueLength += buffer[i + 5] & 0xff;

                    // With a zero length, value stays null. A handler that indexes it then throws,
                    // and the catch around the dispatch absorbs that.
                    if (valueLength > 0) {
                        value = new byte[valueLength];
                        System.arraycopy(buffer, i + 6, value, 0, valueLength);
                    }

                    // The check byte sits right after the payload and the footer right after that;
                    // either one past the end of the buffer reads as 0, so a cut-off frame is
                    // rejected.
                    dataCheck = i + 5 + valueLength + 1 < buffer.length ? buffer[i + 5 + valueLength + 1] : (byte) 0;
                    footer = i + 5 + valueLength + 2 < buffer.length ? buffer[i + 5 + valueLength + 2] : (byte) 0;

                    // The checksum covers the six header bytes plus the payload, starting at the
                    // 0x42 byte and leaving out the check and footer; for a 12-byte payload that
                    // is 18 bytes.
                    byte[] dest = new byte[6 + valueLength];
                    System.arraycopy(buffer, i, dest, 0, dest.length);
                    check = NumberUtils.getCheck(dest, 0);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the footer and the checksum are tested; the product and version bytes of the reply
        // are not.
        if (76 == footer && check == dataCheck) {
            try {
                // Each handler gets the request id rather than the response id, so a 0x02 steps
                // reply reaches the callback tagged 0x01.
                if (RESPONSE_CMD_GET_STEPS == cmdId) {
                    handleGetSteps(CMD_GET_STEPS, value);
                } else if (RESPONSE_CMD_CHANGE_LIGHT_COLOR == cmdId) {
                    handleChangeLightColor(CMD_CHANGE_LIGHT_COLOR, value);
                } else if (RESPONSE_CMD_GET_STATUS == cmdId) {
                    handleGetStatus(CMD_GET_STATUS, value);
                } else if (RESPONSE_CMD_SYNC_TIME == cmdId) {
                    handleSyncTime(CMD_SYNC_TIME, value);
                } else if (RESPONSE_CMD_GET_VERSION == cmdId) {
                    handleGetVersion(CMD_GET_VERSION, value);
                } else if (RESPONSE_CMD_GET_BATTERY_LEVEL == cmdId) {
                    handleGetBatteryLevel(CMD_GET_BATTERY_LEVEL, value);
                } else if (RESPONSE_CMD_CLEAR_STEPS == cmdId) {
                    handleClearSteps(CMD_CLEAR_STEPS, value);
                } else if (RESPONSE_GET_LIGHT_AUDIO_SETTING == cmdId) {
                    handleGetLightAudioSetting(CMD_GET_LIGHT_AUDIO_SETTING, value);
                } else if (RESPONSE_CMD_ULTRASONIC_SETTING == cmdId) {
                    handleGetUltrasonicSetting(CMD_ULTRASONIC_SETTING, value);
                } else if (RESPONSE_CMD_CHANGE_LIGHT_SETTING == cmdId) {
                    handleChangeLightSetting(CMD_CHANGE_LIGHT_SETTING, value);
                } else if (RESPONSE_CMD_CHANGE_AUTO_SETTING == cmdId) {
                    handleChangeAudioSetting(CMD_CHANGE_AUTO_SETTING, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first payload byte is widened as a signed value: 0x64 gives 100, but 0xC8 gives -56.
     */
    private static void handleGetBatteryLevel(byte cmd, byte[] value) {
        int status = value[0];

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, status, 0));
        }
    }

    /**
     * The status byte goes to the result twice: boxed as the value and as the plain third
     * argument.
     */
    private static void handleClearSteps(byte cmd, byte[] value) {
        byte status = value[0];

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, Integer.valueOf(status), status));
        }
    }

    /**
     * Keeps only bytes above zero as characters, so zero padding and any byte from 0x80 up are
     * dropped; 'V','1','.','2',0,0 gives "V1.2".
     */
    private static void handleGetVersion(byte cmd, byte[] value) {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < value.length; i++) {
                byte b = value[i];
                if (b > 0) {
                    builder.append((char) b);
                }
            }
            String version = builder.toString();

            ProtocolCallback callback = mCallback;
            if (callback != null) {
                callback.processData(new ResultBean(cmd, version, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs at least 12 payload bytes, read as three 4-byte groups at offsets 0, 4 and 8. The one
     * dest array is refilled before each conversion, so each int is read before dest is
     * overwritten.
     */
    private static void handleGetSteps(byte cmd, byte[] value) {
        byte[] dest = new byte[4];
        System.arraycopy(value, 0, dest, 0, 4);
        int steps = NumberUtils.byteArray2Int(dest);

        System.arraycopy(value, 4, dest, 0, 4);
        int runSteps = NumberUtils.byteArray2Int(dest);

        System.arraycopy(value, 8, dest, 0, 4);
        int totalSteps = NumberUtils.byteArray2Int(dest);

        StepBean bean = new StepBean(steps, runSteps, totalSteps);
        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, bean, 0));
        }
    }

    /**
     * Payload layout: open, brightness, mode, then three colour bytes at offsets 3 to 5. The raw
     * colour bytes and their hex string are both stored on the bean.
     */
    private static void handleChangeLightColor(byte cmd, byte[] value) {
        byte openStatus = value[0];
        byte brightnessStatus = value[1];
        byte modeStatus = value[2];

        byte[] colorArray = new byte[3];
        System.arraycopy(value, 3, colorArray, 0, 3);
        String colorStr = NumberUtils.bytes2HexString(colorArray);

        FlashPetCardStatusBean bean = new FlashPetCardStatusBean();
        bean.setOpenStatus(openStatus);
        bean.setBrightnessStatus(brightnessStatus);
        bean.setModeStatus(modeStatus);
        bean.setColorArray(colorArray);
        bean.setColorStr(colorStr);

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, bean, 0));
        }
    }

    /**
     * Reads three single bytes and then three big-endian shorts, 9 bytes in all, in the same order
     * changeLightAudioSetting writes them. If the payload is shorter, the EOFException is caught
     * and the bean is still delivered with only the fields read so far set.
     */
    private static void handleChangeLightSetting(byte cmd, byte[] value) {
        ByteArrayInputStream bais = new ByteArrayInputStream(value);
        DataInputStream dis = new DataInputStream(bais);
        FlashPetCardLightStatusBean bean = new FlashPetCardLightStatusBean();

        try {
            bean.setOpenStatus(dis.readByte());
            bean.setBrightnessStatus(dis.readByte());
            bean.setModeStatus(dis.readByte());
            bean.setH(dis.readShort());
            bean.setS(dis.readShort());
            bean.setV(dis.readShort());
        } catch (IOException e) {
            e.printStackTrace();
        }

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, bean, 0));
        }
    }

    /**
     * Same six-byte layout and bean as the light-colour reply; only the command id on the result
     * differs.
     */
    private static void handleGetStatus(byte cmd, byte[] value) {
        byte openStatus = value[0];
        byte brightnessStatus = value[1]; // 目前的亮度比率
        byte modeStatus = value[2]; // 目前的模式

        byte[] colorArray = new byte[3];
        System.arraycopy(value, 3, colorArray, 0, 3);
        String colorStr = NumberUtils.bytes2HexString(colorArray);

        FlashPetCardStatusBean bean = new FlashPetCardStatusBean();
        bean.setOpenStatus(openStatus);
        bean.setBrightnessStatus(brightnessStatus);
        bean.setModeStatus(modeStatus);
        bean.setColorArray(colorArray);
        bean.setColorStr(colorStr);

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, bean, 0));
        }
    }

    /**
     * The card echoes the time as a big-endian two-byte year, then one byte each for month, day,
     * hour, minute and second, the reverse of syncTime.
     */
    private static void handleSyncTime(byte cmd, byte[] value) {
        int year = (value[0] & 0xFF) << 8 | (value[1] & 0xFF);
        int month = value[2] & 0xFF;
        int day = value[3] & 0xFF;
        int hour = value[4] & 0xFF;
        int minutes = value[5] & 0xFF;
        int second = value[6] & 0xFF;

        // getInstance starts from the current moment, so fields not set below, such as
        // milliseconds, keep their current values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The wire month runs from 1, Calendar's from 0, so a wire month of 1 becomes
        // Calendar.JANUARY.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, second);

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, calendar, 0));
        }
    }

    /**
     * Same 9-byte decoding as the light-setting reply, with the same partial-bean result on a
     * short payload.
     */
    private static void handleGetLightAudioSetting(byte cmd, byte[] value) {
        ByteArrayInputStream bais = new ByteArrayInputStream(value);
        DataInputStream dis = new DataInputStream(bais);
        FlashPetCardLightStatusBean bean = new FlashPetCardLightStatusBean();

        try {
            bean.setOpenStatus(dis.readByte());
            bean.setBrightnessStatus(dis.readByte());
            bean.setModeStatus(dis.readByte());
            bean.setH(dis.readShort());
            bean.setS(dis.readShort());
            bean.setV(dis.readShort());
        } catch (IOException e) {
            e.printStackTrace();
        }

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, bean, 0));
        }
    }

    /**
     * Uses only the first payload byte; any further bytes are ignored.
     */
    private static void handleGetUltrasonicSetting(byte cmd, byte[] value) {
        byte openStatus = value[0];

        QueryUltrasonicBean bean = new QueryUltrasonicBean();
        bean.setStatus(openStatus);

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, bean, 0));
        }
    }

    /**
     * Reads two bytes, open then audio mode, matching the two-byte payload getAutioSetting sends;
     * a short payload leaves the rest unset but still delivers the bean.
     */
    private static void handleChangeAudioSetting(byte cmd, byte[] value) {
        ByteArrayInputStream bais = new ByteArrayInputStream(value);
        DataInputStream dis = new DataInputStream(bais);
        ChangeAudioSettingBean bean = new ChangeAudioSettingBean();

        try {
            bean.setOpen(dis.readByte());
            bean.setAudioMode(dis.readByte());
        } catch (IOException e) {
            e.printStackTrace();
        }

        ProtocolCallback callback = mCallback;
        if (callback != null) {
            callback.processData(new ResultBean(cmd, bean, 0));
        }
    }

    public static byte[] getSteps() {
        // Nine bytes: six header bytes, one payload byte, then the check and the footer.
        byte packLength = 6 + 3;
        byte[] buffer = new byte[packLength];
        buffer[0] = 66;
        buffer[1] = PROTOCOL_PRODUCT;
        // Every builder writes 1 as the version byte.
        buffer[2] = 1;
        buffer[3] = CMD_GET_STEPS;
        buffer[4] = 0;
        buffer[5] = 1;
        buffer[6] = 1;
        // The check is computed while the last two slots are still 0, so it is taken before it and
        // the footer are filled in.
        buffer[buffer.length - 2] = NumberUtils.getCheck(buffer, 2);
        buffer[buffer.length - 1] = 76;

        return buffer;
    }

    public static byte[] syncTime() {
        // Fifteen bytes: six header bytes, seven time bytes, then the check and the footer.
        byte packLength = 6 + 7 + 2;
        byte[] buffer = new byte[packLength];
        buffer[0] = 66;
        buffer[1] = PROTOCOL_PRODUCT;
        buffer[2] = 1;
        buffer[3] = CMD_SYNC_TIME;
        buffer[4] = 0;
        buffer[5] = 7;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0, so 1 is added to send a month from 1 to 12, the form
        // handleSyncTime undoes.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Year goes high byte first; a year value of 258 is sent as 0x01 then 0x02.
        buffer[6] = (byte) ((year >> 8) & 0xFF);
        buffer[7] = (byte) (year & 0xFF);
        buffer[8] = (byte) (month & 0xFF);
        buffer[9] = (byte) (day & 0xFF);
        buffer[10] = (byte) (hour & 0xFF);
        buffer[11] = (byte) (minutes & 0xFF);
        buffer[12] = (byte) (second & 0xFF);

        buffer[buffer.length - 2] = NumberUtils.getCheck(buffer, 2);
        buffer[buffer.length - 1] = 76;

        return buffer;
    }

    public static byte[] getVersion() {
        byte packLength = 6 + 3;
        byte[] buffer = new byte[packLength];
        buffer[0] = 66;
        buffer[1] = PROTOCOL_PRODUCT;
        buffer[2] = 1;
        buffer[3] = CMD_GET_VERSION;
        buffer[4] = 0;
        buffer[5] = 1;
        buffer[6] = 0;
        buffer[buffer.length - 2] = NumberUtils.getCheck(buffer, 2);
        buffer[buffer.length - 1] = 76;

        return buffer;
    }

    /**
     * color must hold at least three bytes, sent in index order 0 to 2; a shorter array throws
     * ArrayIndexOutOfBoundsException here, since this builder has no catch.
     */
    public static byte[] changeLightColor(byte openStatus, byte brightnessStatus, byte modeStatus, byte[] color) {
        // 打开或关闭, 灯光亮度比率, 灯光模式, RGB(24位)
        byte packLength = 6 + 6 + 2;
        byte[] buffer = new byte[packLength];
        buffer[0] = 66;
        buffer[1] = PROTOCOL_PRODUCT;
        buffer[2] = 1;
        buffer[3] = CMD_CHANGE_LIGHT_COLOR;
        buffer[4] = 0;
        buffer[5] = 6;
        buffer[6] = openStatus;
        buffer[7] = brightnessStatus;
        buffer[8] = modeStatus;
        buffer[9] = color[0];
        buffer[10] = color[1];
        buffer[11] = color[2];
        buffer[buffer.length - 2] = NumberUtils.getCheck(buffer, 2);
        buffer[buffer.length - 1] = 76;

        return buffer;
    }

    public static byte[] getStatus() {
        // Stream-built frames: writeShort sends the length high byte first, and the checksum is
        // taken over the six bytes written so far, giving an 8-byte frame with no payload.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.write(66);
            dos.write(PROTOCOL_PRODUCT);
            dos.write(1);
            dos.write(CMD_GET_STATUS);
            dos.writeShort(0);
            // The check must be computed before the footer is written, because toByteArray
            // snapshots only the bytes already in the stream.
            dos.write(NumberUtils.getCheck(baos.toByteArray(), 0));
            dos.write(76);
            // Closing does not discard the bytes in a ByteArrayOutputStream, so toByteArray after
            // the try still returns the whole frame.
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    /**
     * Same 8-byte empty-payload frame as getStatus, only with the battery command id.
     */
    public static byte[] getBatteryLevel() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.write(66);
            dos.write(PROTOCOL_PRODUCT);
            dos.write(1);
            dos.write(CMD_GET_BATTERY_LEVEL);
            dos.writeShort(0);
            dos.write(NumberUtils.getCheck(baos.toByteArray(), 0));
            dos.write(76);
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    /**
     * The payload of 3 bytes plus 3 shorts is 9, matching the length field, and its order mirrors
     * what handleChangeLightSetting reads back. Each byte argument is written as its low 8 bits.
     */
    public static byte[] changeLightAudioSetting(byte open, byte brightnessStatus, byte modeStatus, short h,
                                                 short s, short v) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.write(66);
            dos.write(PROTOCOL_PRODUCT);
            dos.write(1);
            dos.write(CMD_CHANGE_LIGHT_SETTING);
            dos.writeShort(9);
            dos.write(open);
            dos.write(brightnessStatus);
            dos.write(modeStatus);
            dos.writeShort(h);
            dos.writeShort(s);
            dos.writeShort(v);
            // The checksum covers the header and all nine payload bytes written above, as parse
            // expects when it checks the reply.
            dos.write(NumberUtils.getCheck(baos.toByteArray(), 0));
            dos.write(76);
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    /**
     * Empty-payload request; the card's status byte comes back through handleClearSteps.
     */
    public static byte[] getClearStep() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.write(66);
            dos.write(PROTOCOL_PRODUCT);
            dos.write(1);
            dos.write(CMD_CLEAR_STEPS);
            dos.writeShort(0);
            dos.write(NumberUtils.getCheck(baos.toByteArray(), 0));
            dos.write(76);
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    /**
     * Empty-payload request; the reply is decoded by handleGetLightAudioSetting into the same bean
     * layout as the light-setting reply.
     */
    public static byte[] getLightAudioSetting() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.write(66);
            dos.write(PROTOCOL_PRODUCT);
            dos.write(1);
            dos.write(CMD_GET_LIGHT_AUDIO_SETTING);
            dos.writeShort(0);
            dos.write(NumberUtils.getCheck(baos.toByteArray(), 0));
            dos.write(76);
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    /**
     * Any nonzero status is sent as 1, so passing 5 gives the same frame as passing 1; only 0
     * sends 0.
     */
    public static byte[] getUltrasonicSetting(int status) {
        byte packLength = 6 + 3;
        byte[] buffer = new byte[packLength];
        buffer[0] = 66;
        buffer[1] = PROTOCOL_PRODUCT;
        buffer[2] = 1;
        buffer[3] = CMD_ULTRASONIC_SETTING;
        buffer[4] = 0;
        buffer[5] = 1;
        if (0 == status) {
            buffer[6] = 0;
        } else {
            buffer[6] = 1;
        }

        buffer[buffer.length - 2] = NumberUtils.getCheck(buffer, 2);
        buffer[buffer.length - 1] = 76;

        return buffer;
    }

    public static byte[] getUltrasonicSettingTemp(short openTime, short closeTime, short rangeValue) throws IOException {
        return null;
    }

    /**
     * Two payload bytes, open then mode, sent under command 0x17; the 0x18 reply is decoded by
     * handleChangeAudioSetting.
     */
    public static byte[] getAutioSetting(byte openStatus, byte modeStatus) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.write(66);
            dos.write(PROTOCOL_PRODUCT);
            dos.write(1);
            dos.write(CMD_CHANGE_AUTO_SETTING);
            dos.writeShort(2);
            dos.write(openStatus);
            dos.write(modeStatus);
            dos.write(NumberUtils.getCheck(baos.toByteArray(), 0));
            dos.write(76);
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }
}
