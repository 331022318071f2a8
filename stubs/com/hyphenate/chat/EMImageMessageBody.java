// Stand-in for the Easemob (Hyphenate) chat SDK com.hyphenate.chat.EMImageMessageBody: an image message; the picture itself is the thumbnail.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {

    public EMImageMessageBody(String localUrl) {
        super(localUrl);
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }
}
