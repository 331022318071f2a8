/*
 * Base transcoder holding the listener subclasses notify; set it before doTranscode so early
 * callbacks reach it.
 */
package com.velvivio.lbpet.component.shortvideo;

public abstract class Transcoder {

    protected OnTranscodeListener mListener;

    public void setOnTranscodeListener(OnTranscodeListener listener){
        this.mListener = listener;
    }


    public abstract void doTranscode();

    public abstract void release();
}
