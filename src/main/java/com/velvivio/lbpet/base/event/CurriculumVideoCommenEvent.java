package com.velvivio.lbpet.base.event;

/**
 * Description: 课程视频评论事件
 */
public class CurriculumVideoCommenEvent {
}
