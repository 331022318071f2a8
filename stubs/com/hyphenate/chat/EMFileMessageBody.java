// Stand-in for the Easemob (Hyphenate) chat SDK com.hyphenate.chat.EMFileMessageBody: a message that carries a local file.
package com.hyphenate.chat;

public class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private final String localUrl;

    public EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
