/*
 * Holds one content item with its author, merchant, topic, media, counters, audit data, pet
 * details and lost-and-found location. The second constructor builds an item from a
 * LifeSubmitTaskModel. It copies fields from the task's LifeContentModel when there is one and
 * otherwise uses the task's own images and video thumbnail. It takes the author name and avatar
 * from the logged-in user in LocalData, and it turns the pet flags into display strings. Some
 * getters replace null with a value and store it back in the field, so calling a getter can change
 * what toString prints afterwards.
 */
package com.velvivio.lbpet.base.dto;

import android.text.TextUtils;
import android.util.Log;

import com.velvivio.lbpet.base.model.ContentImgListBean;
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.lbpet.base.utils.StringUtils;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import java.util.ArrayList;
import java.util.List;

public class ContentDto {

    private String auditTime;
    private long auditorId;
    private String auditorName;
    private long authorId;
    private String authorName;
    /**
     * Set by the task constructor from the LifeContentModel; it stays 0 when the task has no such
     * model.
     */
    private int cityId;
    private long id;
    private int likeCount;
    //商家id
    private long merchantId;
    private String merchantName;
    private int readCount;
    private String address;

    // 状态[0:待审核;1:已通过;2:未通过;3:草稿;4:系统轨迹同步时内容标识;5:失物招领专属状态]
    private int status;
    private String title;
    //专题id
    private long topicId;
    private String topicName;
    private String updateTime;
    //视频专用，1：播放完整视频 2：播放首帧
    private int videoDisplayType;
    //视频专用
    private String videoUrl;
    /**
     * Public, unlike the other fields, so it can be read or written directly as well as through
     * getLikeStatus and setLikeStatus.
     */
    public int likeStatus;
    private int collectStatus;
    //商家声明的经纬度
    private String latitude;
    /**
     * Coordinates are kept as strings; their getters go through StringUtils.isNotNullString, while
     * the lost-location coordinates below are returned raw.
     */
    private String longitude;
    private String authorImg;//用户头像
    //收藏
    private int collectCount;
    //评论数量
    private int commentCount;
    //0正常 -1删除
    private int deleted;
    private int officialFlag;
    //0全部 1狗 2猫 3 鸟类
    private int petType;
    //悬赏金额，单位：分
    private int reward;
    //失物招领失踪地点
    private String lostAddress;
    /**
     * Latitude of the lost location, kept as a string like lostLongitude and copied from the
     * LifeContentModel by the task constructor.
     */
    private String lostLatitude;
    //失物招领失踪经度
    private String lostLongitude;
    /**
     * Never filled by the task constructor, so it is 0.0 unless setDistance is called.
     */
    private double distance;


    private String shareUrlSmall;//长图分享的压缩图
    /**
     * A long, while updateTime and auditTime are strings; the task constructor copies it from
     * task.getCreateTime().
     */
    private long createTime;//内容的创建时间

    private long businessId;//协议ID
    private int contentType;
    private String coverUrlSmall;
    private String contentTypeText;//结果列表展示的文字

    /**
     * Starts as null, and getVirtualUserList replaces it with an empty list the first time it is
     * read.
     */
    private List<VirtualUserPO> virtualUserList;
    private String content;
    private List<ContentImgListBean> contentImgList;

    /**
     * 参加人数
     */
    private int joinCount;

    /**
     * 是否由运营创建
     */
    private boolean isOperation;

    //    宠物品种id
    private int petBreedId;
    //宠物品种名
    private String petBreedName;
    //宠物性别
    private String petSex;
    //宠物出生年月时间戳，最小单位为日
    private long petBirthday;
    //宠物驱虫情况文字
    private String expelInsectInfo;
    //宠物疫苗情况文字
    private String vaccineInfo;

    //新专题内容需要的字段
    private int additionContentType;
    /**
     * Each flag has a matching text field that only the task constructor derives through
     * PetStrUtils. The flag setters do not update the text, so a caller that changes a flag must
     * also set the matching text.
     */
    private int bodySizeFlag;
    private String bodySizeInfo;
    private int characterFlag;
    private String characterInfo;
    private int matingFlag;
    private String matingInfo;

    public int getOfficialFlag() {
        return officialFlag;
    }

    public void setOfficialFlag(int officialFlag) {
        this.officialFlag = officialFlag;
    }

    /**
     * No-argument constructor; every field keeps its Java default until a setter is called.
     */
    public ContentDto() {
    }


    public List<VirtualUserPO> getVirtualUserList() {
        // Creates the list lazily and stores it, so the returned list is the DTO's own list.
        // Entries a caller adds to it also show in toString.
        if (virtualUserList == null) {
            virtualUserList = new ArrayList<>();
        }
        return virtualUserList;
    }

    public void setVirtualUserList(List<VirtualUserPO> virtualUserList) {
        this.virtualUserList = virtualUserList;
    }

    /**
     * Only data from the task and the logged-in user is used. Fields such as id, likeCount,
     * readCount and distance keep their defaults, so the result describes a local submission and
     * not a stored item.
     */
    public ContentDto(LifeSubmitTaskModel task) {
        this.contentType = task.getType();
        // Type 0 falls back to the task's separate contentType. For example, type 0 with
        // contentType 3 gives 3, while type 2 gives 2 whatever contentType holds.
        if (task.getType() == 0) {
            contentType = task.getContentType();
        }
        // Logs the resolved contentType together with the whole task under the "dev" tag.
        Log.d("dev", "-->ContentDto: contentType:" + contentType + " task:" + task);
        // TextUtils.isEmpty is true for both null and "", so an empty cover in the model also
        // falls through to the task's video thumbnail.
        if (task.getLifeContentModel() != null && !TextUtils.isEmpty(task.getLifeContentModel().getCoverUrlSmall()))
            this.coverUrlSmall = task.getLifeContentModel().getCoverUrlSmall();
        else {
            this.coverUrlSmall = task.getVideoThumb();
        }
        // Merchant, location, topic, city, title and body are copied only when the model exists;
        // without it they stay null or 0.
        if (task.getLifeContentModel() != null) {
            this.merchantName = task.getLifeContentModel().getMerchantName();
            this.merchantId = task.getLifeContentModel().getMerchantId();
            this.longitude = task.getLifeContentModel().getLongitude();
            this.latitude = task.getLifeContentModel().getLatitude();
            this.topicName = task.getLifeContentModel().getTopicName();
            this.topicId = task.getLifeContentModel().getTopicId();
            this.cityId = task.getLifeContentModel().getCityId();
            this.title = task.getLifeContentModel().getTitle();
            this.content = task.getLifeContentModel().getContent();
        }
        // Author fields come from the current login user in LocalData and not from the task, so
        // the item shows whoever is logged in when it is built.
        this.authorImg = LocalData.INSTANCE.getLoginUser().getHeadId();
        this.authorName = LocalData.INSTANCE.getLoginUser().getNickname();
        // The model's image list wins when it is non-null, even if it is empty. Otherwise the
        // task's plain URL strings are wrapped, and that can yield null.
        if (task.getLifeContentModel() != null && task.getLifeContentModel().getContentImgList() != null) {
            this.contentImgList = task.getLifeContentModel().getContentImgList();
        } else {
            this.contentImgList = convertToContentImgList(task.getImages());
        }
        // Status and create time are read from the task itself, so they are set even when the task
        // has no LifeContentModel.
        this.status = task.getStatus();
        if (task.getLifeContentModel() != null) {
            this.videoDisplayType = task.getLifeContentModel().getVideoDisplayType();
            this.videoUrl = task.getLifeContentModel().getVideoUrl();
            this.petType = task.getLifeContentModel().getPetType();
        }
        this.createTime = task.getCreateTime();
        if (task.getLifeContentModel() != null) {
            this.reward = task.getLifeContentModel().getReward();

            this.petBreedId = task.getLifeContentModel().getPetBreedId();
            this.petBreedName = task.getLifeContentModel().getPetBreedName();
            // For breed id 121 the display name comes from getPetBreedOther instead of
            // getPetBreedName; any other id keeps the breed name.
            if (petBreedId == 121)
                this.petBreedName = task.getLifeContentModel().getPetBreedOther();
            // Only flag 1 maps to 公; every other value, including 0, maps to 母.
            this.petSex = task.getLifeContentModel().getPetSex() == 1 ? "公" : "母";
            this.petBirthday = task.getLifeContentModel().getPetBirthday();
            // The same rule holds for deworming and vaccine: 1 gives the done text, and any other
            // value gives the not-done text.
            this.expelInsectInfo = task.getLifeContentModel().getExpelInsectFlag() == 1 ? "已驱虫" : "未驱虫";
            this.vaccineInfo = task.getLifeContentModel().getVaccineFlag() == 1 ? "已免疫" : "未免疫";

            this.additionContentType = task.getLifeContentModel().getAdditionContentType();
            this.bodySizeFlag = task.getLifeContentModel().getBodySizeFlag();
            // Reads the bodySizeFlag field assigned on the line above, so that assignment must
            // come first; the character and mating pairs depend on the same order.
            this.bodySizeInfo = PetStrUtils.getBodySizeInfo(bodySizeFlag);
            this.characterFlag = task.getLifeContentModel().getCharacterFlag();
            this.characterInfo = PetStrUtils.getCharacterInfo(characterFlag);
            this.matingFlag = task.getLifeContentModel().getMatingFlag();
            this.matingInfo = PetStrUtils.getMatingInfo(matingFlag);

            //失物招领相关信息
            this.lostAddress = task.getLifeContentModel().getLostAddress();
            this.lostLatitude = task.getLifeContentModel().getLostLatitude();
            this.lostLongitude = task.getLifeContentModel().getLostLongitude();
        }

    }

    /**
     * Wraps each URL in a ContentImgListBean, keeping order and duplicates; a null URL in the list
     * is wrapped as it is.
     */
    private List<ContentImgListBean> convertToContentImgList(List<String> imgUrls) {
        if (imgUrls != null && imgUrls.size() > 0) {
            List<ContentImgListBean> contentImgListBeans = new ArrayList<>();
            for (String imgUrl : imgUrls) {
                ContentImgListBean contentImgListBean = new ContentImgListBean();
                contentImgListBean.setImgUrl(imgUrl);
                contentImgListBeans.add(contentImgListBean);
            }
            return contentImgListBeans;
        }
        // Returns null for a null or empty input, so contentImgList can be null after the task
        // constructor.
        return null;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    /**
     * Builds a new list on each call and returns an empty list when contentImgList is null or
     * empty. Changing the result does not affect the DTO.
     */
    public ArrayList<String> getImageUrls() {
        ArrayList<String> imgUrls = new ArrayList<>();
        if (contentImgList != null && contentImgList.size() > 0) {
            for (int i = 0; i < contentImgList.size(); i++) {
                imgUrls.add(contentImgList.get(i).getImgUrl());
            }
        }
        return imgUrls;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public String getShareUrlSmall() {
        return shareUrlSmall;
    }

    public void setShareUrlSmall(String shareUrlSmall) {
        this.shareUrlSmall = shareUrlSmall;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }


    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public long getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(long auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        // Replaces null with "" and stores it, so later reads and toString see "" instead of null.
        if (authorName == null) {
            authorName = "";
        }
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Goes through StringUtils.isNotNullString, while toString prints the raw field.
     */
    public String getCoverUrlSmall() {
        return StringUtils.isNotNullString(coverUrlSmall);
    }

    public String getContentTypeText() {
        return contentTypeText;
    }

    public void setContentTypeText(String contentTypeText) {
        this.contentTypeText = contentTypeText;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }


    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        // Like getAuthorName, it stores "" back into the field the first time it finds null.
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    /**
     * Goes through StringUtils.isNotNullString, like the cover and avatar getters.
     */
    public String getVideoUrl() {
        return StringUtils.isNotNullString(videoUrl);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * Returns the stored list or null, unlike getImageUrls, which never returns null.
     */
    public List<ContentImgListBean> getContentImgList() {
        return contentImgList;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getAuthorImg() {
        return StringUtils.isNotNullString(authorImg);
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setAuthorImg(String authorImg) {
        this.authorImg = authorImg;
    }


    public void setContentImgList(List<ContentImgListBean> contentImgList) {
        this.contentImgList = contentImgList;
    }

    public String getLatitude() {
        return StringUtils.isNotNullString(latitude);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return StringUtils.isNotNullString(longitude);
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }


    /**
     * For example, a value of 1500 here means 15.00 in yuan.
     */
    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getLostAddress() {
        return lostAddress;
    }

    public void setLostAddress(String lostAddress) {
        this.lostAddress = lostAddress;
    }

    public String getLostLatitude() {
        return lostLatitude;
    }

    public void setLostLatitude(String lostLatitude) {
        this.lostLatitude = lostLatitude;
    }

    public String getLostLongitude() {
        return lostLongitude;
    }

    public void setLostLongitude(String lostLongitude) {
        this.lostLongitude = lostLongitude;
    }

    /**
     * After the task constructor this may hold the petBreedOther text instead of a catalogue name;
     * see the check for breed id 121.
     */
    public String getPetBreedName() {
        return petBreedName;
    }

    public void setPetBreedName(String petBreedName) {
        this.petBreedName = petBreedName;
    }

    /**
     * Getter and setter are named isOperation and setOperation for the field isOperation.
     */
    public boolean isOperation() {
        return isOperation;
    }

    public void setOperation(boolean operation) {
        isOperation = operation;
    }

    public int getPetBreedId() {
        return petBreedId;
    }

    public void setPetBreedId(int petBreedId) {
        this.petBreedId = petBreedId;
    }

    /**
     * Holds display text and not a flag; the task constructor stores 公 or 母 here.
     */
    public String getPetSex() {
        return petSex;
    }

    public void setPetSex(String petSex) {
        this.petSex = petSex;
    }

    public long getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(long petBirthday) {
        this.petBirthday = petBirthday;
    }

    public String getExpelInsectInfo() {
        return expelInsectInfo;
    }

    public void setExpelInsectInfo(String expelInsectInfo) {
        this.expelInsectInfo = expelInsectInfo;
    }

    public String getVaccineInfo() {
        return vaccineInfo;
    }

    public void setVaccineInfo(String vaccineInfo) {
        this.vaccineInfo = vaccineInfo;
    }

    public int getAdditionContentType() {
        return additionContentType;
    }

    public void setAdditionContentType(int additionContentType) {
        this.additionContentType = additionContentType;
    }

    public int getCharacterFlag() {
        return characterFlag;
    }

    public void setCharacterFlag(int characterFlag) {
        this.characterFlag = characterFlag;
    }

    public int getMatingFlag() {
        return matingFlag;
    }

    public void setMatingFlag(int matingFlag) {
        this.matingFlag = matingFlag;
    }

    public int getBodySizeFlag() {
        return bodySizeFlag;
    }

    public void setBodySizeFlag(int bodySizeFlag) {
        this.bodySizeFlag = bodySizeFlag;
    }

    public String getBodySizeInfo() {
        return bodySizeInfo;
    }

    public void setBodySizeInfo(String bodySizeInfo) {
        this.bodySizeInfo = bodySizeInfo;
    }

    public String getCharacterInfo() {
        return characterInfo;
    }

    public void setCharacterInfo(String characterInfo) {
        this.characterInfo = characterInfo;
    }

    public String getMatingInfo() {
        return matingInfo;
    }

    public void setMatingInfo(String matingInfo) {
        this.matingInfo = matingInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Prints raw fields, so values that some getters would replace with "" or an empty list appear
     * here as null unless those getters were called first.
     */
    @Override
    public String toString() {
        return "ContentDto{" +
                "auditTime='" + auditTime + '\'' +
                ", auditorId=" + auditorId +
                ", auditorName='" + auditorName + '\'' +
                ", authorId=" + authorId +
                ", authorName='" + authorName + '\'' +
                ", cityId=" + cityId +
                ", content='" + content + '\'' +
                ", contentType=" + contentType +
                ", contentTypeText='" + contentTypeText + '\'' +
                ", coverUrlSmall='" + coverUrlSmall + '\'' +
                ", createTime=" + createTime +
                ", id=" + id +
                ", likeCount=" + likeCount +
                ", merchantId=" + merchantId +
                ", merchantName='" + merchantName + '\'' +
                ", readCount=" + readCount +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", topicId=" + topicId +
                ", topicName='" + topicName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", videoDisplayType=" + videoDisplayType +
                ", videoUrl='" + videoUrl + '\'' +
                ", likeStatus=" + likeStatus +
                ", collectStatus=" + collectStatus +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", authorImg='" + authorImg + '\'' +
                ", collectCount=" + collectCount +
                ", commentCount=" + commentCount +
                ", deleted=" + deleted +
                ", officialFlag=" + officialFlag +
                ", petType=" + petType +
                ", reward=" + reward +
                ", lostAddress='" + lostAddress + '\'' +
                ", lostLatitude='" + lostLatitude + '\'' +
                ", lostLongitude='" + lostLongitude + '\'' +
                ", distance=" + distance +
                ", shareUrlSmall='" + shareUrlSmall + '\'' +
                ", businessId=" + businessId +
                ", virtualUserList=" + virtualUserList +
                ", joinCount=" + joinCount +
                ", isOperation=" + isOperation +
                ", petBreedId=" + petBreedId +
                ", petBreedName='" + petBreedName + '\'' +
                ", petSex='" + petSex + '\'' +
                ", petBirthday=" + petBirthday +
                ", expelInsectInfo='" + expelInsectInfo + '\'' +
                ", vaccineInfo='" + vaccineInfo + '\'' +
                ", additionContentType=" + additionContentType +
                ", bodySizeFlag=" + bodySizeFlag +
                ", bodySizeInfo='" + bodySizeInfo + '\'' +
                ", characterFlag=" + characterFlag +
                ", characterInfo='" + characterInfo + '\'' +
                ", matingFlag=" + matingFlag +
                ", matingInfo='" + matingInfo + '\'' +
                ", address='" + address + '\'' +
                ", contentImgList=" + contentImgList +
                '}';
    }

    /**
     * An entry in virtualUserList holding an id, creation time, name and avatar.
     */
    public static class VirtualUserPO {
        /**
         * id, userName and userImage are package-private, so other classes in this package can
         * read them directly; createTime is private.
         */
        int id;
        private long createTime;
        String userName;
        String userImage;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserImage() {
            // Stores "" back into the field when it finds null, like getAuthorName in the outer
            // class.
            if (userImage == null) {
                userImage = "";
            }
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
