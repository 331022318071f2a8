// Stand-in for LanSoEditor com.lansosdk.videoeditor.onVideoEditorProgressListener: progress of a VideoEditor command.
package com.lansosdk.videoeditor;

public interface onVideoEditorProgressListener {
    void onProgress(VideoEditor v, int percent);
}
