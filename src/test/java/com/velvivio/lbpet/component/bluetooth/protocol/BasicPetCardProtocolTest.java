/*
 * Checks the pet card framing for the battery query: the outgoing command bytes, and how a reply
 * frame is parsed into a ResultBean holding a QueryBatteryBean. It needs no Android runtime and
 * runs as a plain JUnit test.
 */
package com.velvivio.lbpet.component.bluetooth.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.velvivio.lbpet.component.bluetooth.protocol.bean.QueryBatteryBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BasicPetCardProtocolTest {

    @Test
    public void batteryCommandIsFramedAndItsReplyIsParsed() {
        // The command frame is compared byte for byte.
        assertArrayEquals(new byte[]{0x42, 0x02, 0x01, 0x07, 0x00, 0x00, 0x4C, 0x4C},
                BasicPetCardProtocol.getBatteryLevel());

        List<ResultBean> results = new ArrayList<>();
        // The callback is set on the class, so results::add collects whatever parse reports.
        BasicPetCardProtocol.setCallback(results::add);
        // reply 0x08 with one byte 0xD5: level 85, charging; check = sum of the bytes before it
        BasicPetCardProtocol.parse(new byte[]{0x42, 0x02, 0x01, 0x08, 0x01, 0x00, (byte) 0xD5, 0x23, 0x4C});
        // Cleared so later parses do not write into this test's list.
        BasicPetCardProtocol.setCallback(null);

        // One frame must give exactly one result.
        assertEquals(1, results.size());
        assertEquals(BasicPetCardProtocol.CMD_GET_BATTERY_LEVEL, results.get(0).getCmdCode());
        QueryBatteryBean battery = (QueryBatteryBean) results.get(0).getData();
        assertEquals(85, battery.level);
        assertEquals(1, battery.isLow);
    }
}
