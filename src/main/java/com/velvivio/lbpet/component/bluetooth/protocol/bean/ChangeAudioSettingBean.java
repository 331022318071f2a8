/*
 * Serializable holder for an audio setting: one byte saying whether music is on and one byte for
 * the music mode, with setters that store values unchecked and a toString for logging.
 */
package com.velvivio.lbpet.component.bluetooth.protocol.bean;

import java.io.Serializable;

public class ChangeAudioSettingBean implements Serializable {

    byte open;//是否开启音乐

    byte audioMode;//音乐模式

    public byte getOpen() {
        return open;
    }

    public void setOpen(byte open) {
        this.open = open;
    }

    public byte getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(byte audioMode) {
        this.audioMode = audioMode;
    }

    @Override
    public String toString() {
        return "ChangeAudioSettingBean{" +
                "open=" + open +
                ", audioMode=" + audioMode +
                '\'' +
                '}';
    }
}
