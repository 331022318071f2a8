/*
 * Builds command frames for the app-side device protocol and decodes the device's replies. Each
 * frame is a begin byte, a command byte, a two-byte little-endian payload length, the payload, a
 * check byte from NumberUtils.getCheck, and an end byte. The get* builders return new arrays for
 * the caller to send. parse takes received bytes, validates the first frame it finds, and routes
 * it by reply code to a handler. Handlers turn payloads into ResultBean objects and pass them to
 * one static callback shared by all calls, so setCallback must run before replies arrive or the
 * results are dropped.
 */
package com.velvivio.lbpet.component.bluetooth.protocol;

import com.velvivio.lbpet.component.bluetooth.protocol.bean.QueryLocationBean;
import com.velvivio.lbpet.component.bluetooth.protocol.bean.QuerySportsbean;
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class AppProtocol extends BaseProtocol {

    /**
     * Every handler reads this field; while it is null, decoded replies are discarded.
     */
    private static ProtocolCallback mCallback;

    public static void setCallback(ProtocolCallback callback) {
        mCallback = callback;
    }

    public static final byte CMD_QUERY_SPORTS = 0x01;
    public static final byte CMD_SET_LIGHT = 0x02;
    public static final byte CMD_SET_ELECTRIC_FENCE = 0x03;
    public static final byte CMD_SET_UPLOAD_CYCLE = 0x04;
    public static final byte CMD_QUERY_UPLOAD_CYCLE = 0x05;
    public static final byte CMD_CLOSE = 0x06;
    public static final byte CMD_CANCEL_ELECTRIC_FENCE = 0x07;
    public static final byte CMD_QUERY_LOCATION = 0x08;
    public static final byte CMD_SET_IP_PORT = 0x09;

    /**
     * Reply codes have the top bit set, so as bytes they are negative. parse compares them against
     * a sign-extended int, so (byte) 0x81 and the parsed value -127 match.
     */
    public static final byte RESPONSE_CMD_QUERY_SPORTS = (byte) 0x81;
    public static final byte RESPONSE_CMD_SET_LIGHT = (byte) 0x82;
    public static final byte RESPONSE_CMD_SET_ELECTRIC_FENCE = (byte) 0x83;
    public static final byte RESPONSE_CMD_SET_UPLOAD_CYCLE = (byte) 0x84;
    public static final byte RESPONSE_CMD_QUERY_UPLOAD_CYCLE = (byte) 0x85;
    public static final byte RESPONSE_CMD_CANCEL_ELECTRIC_FENCE = (byte) 0x86;
    public static final byte RESPONSE_CMD_QUERY_LOCATION = (byte) 0x87;
    public static final byte RESPONSE_CMD_SET_IP_PORT = (byte) 0x88;



    /**
     * The payload is empty, so both length bytes are 0 and the frame is six bytes long.
     */
    public static byte[] getQuerySports(){
        byte[] bytes = new byte[6];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_QUERY_SPORTS;
        bytes[2] = 0x00;
        bytes[3] = 0x00;
        bytes[4] = NumberUtils.getCheck(bytes,2);
        bytes[5] = PROTOCAL_END;
        return bytes;
    }

    /**
     * One payload byte carries the caller's light value, so the length byte is 0x01 and the frame
     * is seven bytes long.
     */
    public static byte[] getSetLight(byte data){
        byte[] bytes = new byte[7];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_SET_LIGHT;
        bytes[2] = 0x01;
        bytes[3] = 0x00;
        bytes[4] = data;
        bytes[5] = NumberUtils.getCheck(bytes,2);
        bytes[6] = PROTOCAL_END;
        return bytes;
    }

    /**
     * The payload is 20 bytes (0x14): latitude at 4..11, longitude at 12..19 and range at 20..23.
     * The index arithmetic uses the array's length, so it assumes double2Bytes returns eight
     * bytes.
     */
    public static byte[] getSetElectricFence(double lat,double lon,int range){
        byte[] bytes = new byte[26];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_SET_ELECTRIC_FENCE;
        bytes[2] = 0x14;
        bytes[3] = 0x00;
        byte[] latBytes = NumberUtils.double2Bytes(lat);
        // Writes the array in reverse: with eight bytes, i=7 lands at index 4 and i=0 at index 11.
        for (int i = latBytes.length - 1; i >= 0; i--) {
            bytes[latBytes.length + 3 - i] = latBytes[i];
        }
        byte[] lonBytes = NumberUtils.double2Bytes(lon);
        for (int i = lonBytes.length - 1; i >= 0; i--) {
            // This is the same reversal shifted by 8: i=7 goes to index 12 and i=0 to index 19.
            bytes[lonBytes.length + 3 + 8 - i] = lonBytes[i];
        }
        // Range is written little-endian, and the top byte is masked with 0x7F, which clears the
        // sign bit. For example, 500 = 0x1F4 is written as F4 01 00 00.
        bytes[20] = (byte) (range&0xFF);
        bytes[21] = (byte) ((range>>>8)&0xFF);
        bytes[22] = (byte) ((range>>>16)&0xFF);
        bytes[23] = (byte) ((range>>>24)&0x7F);
        bytes[24] = NumberUtils.getCheck(bytes,2);
        bytes[25] = PROTOCAL_END;
        return bytes;
    }

    public static byte[] getSetUploadCycle(int cycle){
        byte[] bytes = new byte[8];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_SET_UPLOAD_CYCLE;
        bytes[2] = 0x02;
        bytes[3] = 0x00;
        // The cycle is sent as two little-endian bytes, so only its low 16 bits are kept; 300 =
        // 0x012C becomes 2C 01.
        bytes[4] = (byte) (cycle&0xFF);
        bytes[5] = (byte) ((cycle>>>8)&0xFF);
        bytes[6] = NumberUtils.getCheck(bytes,2);
        bytes[7] = PROTOCAL_END;
        return bytes;
    }

    public static byte[] getQueryUploadCycle(){
        byte[] bytes = new byte[6];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_QUERY_UPLOAD_CYCLE;
        bytes[2] = 0x00;
        bytes[3] = 0x00;
        bytes[4] = NumberUtils.getCheck(bytes,2);
        bytes[5] = PROTOCAL_END;
        return bytes;
    }

    public static byte[] getClose(){
        byte[] bytes = new byte[6];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_CLOSE;
        bytes[2] = 0x00;
        bytes[3] = 0x00;
        bytes[4] = NumberUtils.getCheck(bytes,2);
        bytes[5] = PROTOCAL_END;
        return bytes;
    }

    public static byte[] getCancelEleticFence(){
        byte[] bytes = new byte[6];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_CANCEL_ELECTRIC_FENCE;
        bytes[2] = 0x00;
        bytes[3] = 0x00;
        bytes[4] = NumberUtils.getCheck(bytes,2);
        bytes[5] = PROTOCAL_END;
        return bytes;
    }

    public static byte[] getQueryLocation(){
        byte[] bytes = new byte[6];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_QUERY_LOCATION;
        bytes[2] = 0x00;
        bytes[3] = 0x00;
        bytes[4] = NumberUtils.getCheck(bytes,2);
        bytes[5] = PROTOCAL_END;
        return bytes;
    }

    /**
     * Six payload bytes: the four address parts at 4..7, then the port little-endian at 8..9.
     */
    public static byte[] getSetIpAndPort(String ip,int port){
        byte[] bytes = new byte[12];
        bytes[0] = PROTOCOL_BEGIN;
        bytes[1] = CMD_SET_IP_PORT;
        bytes[2] = 0x06;
        bytes[3] = 0x00;
        // Expects a dotted four-part address. Each part must parse as an int or Integer.parseInt
        // throws NumberFormatException, and only the low eight bits of each part are kept.
        String[] ips = ip.split("\\.");
        for (int i = 0; i < ips.length; i++) {
            bytes[i + 4] = (byte) (Integer.parseInt(ips[i]) & 0xFF);
        }
        // Port 8080 = 0x1F90 is written as 90 1F.
        bytes[8] = (byte) ((port) & 0xFF);
        int temp = port >>> 8;
        bytes[9] = (byte) ((temp) & 0xFF);
        bytes[10] = NumberUtils.getCheck(bytes,2);
        bytes[11] = PROTOCAL_END;
        return bytes;
    }

    /**
     * Only the first begin byte in the buffer starts a frame. The scan stops there whether or not
     * that frame validates, so later bytes are never examined.
     */
    public static void parse(byte[] data) {
        int cmd = 0;
        byte[] datas = null;
        byte check = 0;
        byte calClibration = 0;
        byte end = 0;
        for (int i = 0; i < data.length; i++) {
            byte chHeader = data[i];
            if (PROTOCOL_BEGIN == chHeader) {
                // The command and both length bytes must follow the begin byte. A shorter tail
                // leaves end at 0, and the method returns at the end check below.
                if (i + 3 >= data.length) break;
                // The byte is sign-extended into the int, the same way the byte constants widen in
                // the comparisons below.
                cmd = data[i + 1];
                int length = 0;
                length += (data[i + 2] & 0xff);
                length += ((data[i + 3] << 8) & 0xff00);
                // The payload must fit inside the buffer or the frame is dropped. With length 0,
                // datas stays null, and the handlers accept that.
                if (i + 4 + length > data.length) break;
                if (length > 0) {
                    datas = new byte[length];
                    System.arraycopy(data, i + 4, datas, 0, length);
                }
                // A missing check or end byte defaults to 0, so a frame cut off before its end
                // byte fails the end test.
                check = (i + 4 + length) < data.length ? data[i + 4 + length] : 0;
                end = (i + 4 + length + 1) < data.length ? data[i + 4 + length + 1] : 0;
                // The check is recomputed over the begin byte, command, both length bytes and the
                // payload, which is 4 + length bytes from the frame start.
                byte[] command = new byte[4 + length];
                System.arraycopy(data, i, command, 0, command.length);
                calClibration = NumberUtils.getCheck(command, 0);
                break;
            }
        }
        // A buffer with no begin byte also stops here, because end keeps its initial 0.
        if (end != PROTOCAL_END) return;
        if (calClibration != check) return;
        if (RESPONSE_CMD_QUERY_SPORTS == cmd) {
            handeQuerySports(datas);
        }else if (RESPONSE_CMD_SET_LIGHT == cmd){
            // Set replies are reported under the request code, not the reply code.
            handleSetSuccess(CMD_SET_LIGHT,datas);
        }else if (RESPONSE_CMD_SET_ELECTRIC_FENCE == cmd){
            handleSetSuccess(CMD_SET_ELECTRIC_FENCE,datas);
        }else if (RESPONSE_CMD_SET_UPLOAD_CYCLE == cmd){
            handleSetSuccess(CMD_SET_UPLOAD_CYCLE,datas);
        }else if (RESPONSE_CMD_QUERY_UPLOAD_CYCLE == cmd){
            handleQueryUploadCycle(datas);
        }else if (RESPONSE_CMD_CANCEL_ELECTRIC_FENCE == cmd){
            handeCancelElectircFence();
        }else if (RESPONSE_CMD_QUERY_LOCATION == cmd){
            handeQueryLocation(datas);
        }else if (RESPONSE_CMD_SET_IP_PORT == cmd){
            handleSetSuccess(CMD_SET_IP_PORT,datas);
        }
    }

    /**
     * The first payload byte becomes the third ResultBean argument. An empty or null payload
     * produces no callback.
     */
    private static void handleSetSuccess(byte cmd,byte[] datas){
        if(mCallback!=null && null!=datas && datas.length>0){
            ResultBean resultBean = new ResultBean(cmd,null,datas[0]);
            mCallback.processData(resultBean);
        }
    }

    private static void handeCancelElectircFence(){
        if(mCallback!=null){
            // Any payload is ignored, and the reply alone triggers the callback.
            ResultBean resultBean = new ResultBean(CMD_CANCEL_ELECTRIC_FENCE,null,0);
            mCallback.processData(resultBean);
        }
    }

    private static void handleQueryUploadCycle(byte[] datas){
        // Needs two payload bytes, read as an unsigned little-endian 16-bit value: 2C 01 gives
        // 300.
        if(mCallback!=null && null!=datas && datas.length>1){
            int cycle = 0;
            cycle += (datas[0] & 0xff);
            cycle += ((datas[1] << 8) & 0xff00);
            ResultBean resultBean = new ResultBean(CMD_QUERY_UPLOAD_CYCLE,cycle,0);
            mCallback.processData(resultBean);
        }
    }

    private static void handeQuerySports(byte[] datas){
        // A payload under two bytes still reports an empty list, so the callback hears back either
        // way.
        if(null == datas || datas.length<2) {
            if(mCallback!=null){
                ResultBean resultBean = new ResultBean(CMD_QUERY_SPORTS,new ArrayList<QuerySportsbean>(),0);
                mCallback.processData(resultBean);
            }
            return;
        }
        // The first byte is the record count, read as a signed byte. Records follow in 12-byte
        // blocks, each holding three little-endian 4-byte fields: index, start time and end time.
        byte dateNum = datas[0];
        List<QuerySportsbean> beans = new ArrayList<>();
        // The loop also stops when block i's last byte, at 12 + i*12, would fall past the payload.
        // For example, a count of 2 needs at least 25 bytes.
        for (int i = 0; i < dateNum && 12 + i * 12 < datas.length; i++) {
            long index = 0;
            index += (datas[1+i*12]&0xFF);
            index += ((datas[2+i*12]<<8)&0xFF00);
            index += ((datas[3+i*12]<<16)&0xFF0000);
            // The L suffix widens the value before masking, so the top byte contributes
            // 0..0xFF000000 and the long stays unsigned.
            index += ((datas[4+i*12]<<24)&0xFF000000L);
            long startTime = 0;
            startTime += (datas[5+i*12]&0xFF);
            startTime += ((datas[6+i*12]<<8)&0xFF00);
            startTime += ((datas[7+i*12]<<16)&0xFF0000);
            startTime += ((datas[8+i*12]<<24)&0xFF000000L);
            long endTime = 0;
            endTime += (datas[9+i*12]&0xFF);
            endTime += ((datas[10+i*12]<<8)&0xFF00);
            endTime += ((datas[11+i*12]<<16)&0xFF0000);
            endTime += ((datas[12+i*12]<<24)&0xFF000000L);
            QuerySportsbean bean = new QuerySportsbean(index,startTime,endTime);
            beans.add(bean);
        }
        // Records are decoded even when there is no callback; the list is then dropped.
        if(mCallback!=null){
            ResultBean resultBean = new ResultBean(CMD_QUERY_SPORTS,beans,0);
            mCallback.processData(resultBean);
        }
    }

    private static void handeQueryLocation(byte[] datas){
        // Like the sports reply, a payload under two bytes reports an empty list.
        if(null == datas || datas.length<2) {
            if(mCallback!=null){
                ResultBean resultBean = new ResultBean(CMD_QUERY_LOCATION,new ArrayList<QueryLocationBean>(),0);
                mCallback.processData(resultBean);
            }
            return;
        }
        // Each record is 20 bytes: a 4-byte little-endian index, then 8 latitude bytes and 8
        // longitude bytes passed to bytes2Double in the order received.
        byte dateNum = datas[0];
        List<QueryLocationBean> beans = new ArrayList<>();
        // Block i ends at 20 + i*20, which must lie inside the payload, so one record needs 21
        // bytes including the count.
        for (int i = 0; i < dateNum && 20 + i * 20 < datas.length; i++) {
            long index = 0;
            index += (datas[1+i*20]&0xFF);
            index += ((datas[2+i*20]<<8)&0xFF00);
            index += ((datas[3+i*20]<<16)&0xFF0000);
            index += ((datas[4+i*20]<<24)&0xFF000000L);
            byte[] latBytes = new byte[8];
            System.arraycopy(datas, 5+i*20, latBytes, 0, 8);
            double lat = NumberUtils.bytes2Double(latBytes);
            byte[] lonBytes = new byte[8];
            System.arraycopy(datas, 13+i*20, lonBytes, 0, 8);
            double lon = NumberUtils.bytes2Double(lonBytes);
            QueryLocationBean bean = new QueryLocationBean(index,lat,lon);
            beans.add(bean);
        }
        if(mCallback!=null){
            ResultBean resultBean = new ResultBean(CMD_QUERY_LOCATION,beans,0);
            mCallback.processData(resultBean);
        }
    }
}
