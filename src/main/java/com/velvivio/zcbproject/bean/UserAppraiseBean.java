package com.velvivio.zcbproject.bean;

/**
 * 用户评价
 */

public class UserAppraiseBean
{
}
