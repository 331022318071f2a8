package com.velvivio.lbpet.base.model;

/**
 * 评论分页/添加评论参数（同刷新加载分页参数）
 */
public class MerchantCommentModel extends ListRefreshModel {
}
