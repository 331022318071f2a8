package com.velvivio.lbpet.component.bluetooth;

import java.util.UUID;

/**
 * One GATT operation queued on a Peripheral: which characteristic, what to do, the bytes to write
 * and a tag the caller uses to tell its results apart.
 */
public class Command {

    public enum CommandType {
        WRITE,
        WRITE_NO_RESPONSE,
        ENABLE_NOTIFY
    }

    /**
     * Results of a command. timeout returns true to send the command again.
     */
    public interface Callback {
        void success(Peripheral peripheral, Command command, Object value);

        void error(Peripheral peripheral, Command command, String message);

        boolean timeout(Peripheral peripheral, Command command);
    }

    public UUID serviceUUID;
    public UUID characteristicUUID;
    public CommandType type;
    public Object tag;
    public byte[] data;

    Callback callback;

    public static Command newInstance() {
        return new Command();
    }

    @Override
    public String toString() {
        return "Command{" +
                "type=" + type +
                ", characteristic=" + characteristicUUID +
                ", tag=" + tag +
                '}';
    }
}
