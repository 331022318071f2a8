/*
 * Holds one app version record: the current version's tag, name, code, download URL, feature text
 * and cover image, plus a lower version with its own name, code and message. Getters for version,
 * url, feature, lowMsg and coverUrlSmall pass the field through StringUtils.isNotNullString.
 * getVerTag and getLowVersion return the raw field. The fields are declared in several places
 * among the methods, which Java allows.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.lbpet.base.utils.StringUtils;

public class AppVersionDto {

    private String verTag;
    private String version;

    public String getVerTag() {
        return verTag;
    }

    public void setVerTag(String verTag) {
        this.verTag = verTag;
    }

    public String getVersion() {
        // Passed through StringUtils.isNotNullString, unlike getVerTag just above, which returns
        // the field as stored.
        return StringUtils.isNotNullString(version);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns versionCode, which is declared further down together with url and feature.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return StringUtils.isNotNullString(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private int versionCode;
    private String url;
    private String feature;

    /**
     * The lowVersion fields are set and read only through their own accessors; nothing in this
     * class compares them with version or versionCode.
     */
    private String lowVersion;
    private int lowVersionCode;
    private String lowMsg;

    public String getFeature() {
        return StringUtils.isNotNullString(feature);
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getLowVersion() {
        // Returns the raw field with no StringUtils call, unlike getLowMsg.
        return lowVersion;
    }

    public void setLowVersion(String lowVersion) {
        this.lowVersion = lowVersion;
    }

    public int getLowVersionCode() {
        return lowVersionCode;
    }

    public void setLowVersionCode(int lowVersionCode) {
        this.lowVersionCode = lowVersionCode;
    }

    public String getLowMsg() {
        return StringUtils.isNotNullString(lowMsg);
    }

    public void setLowMsg(String lowMsg) {
        this.lowMsg = lowMsg;
    }

    public String getCoverUrlSmall() {
        return StringUtils.isNotNullString(coverUrlSmall);
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    private String coverUrlSmall;
}
