package cn.zalritra.restlib.cache;

/**
 * Description:缓存策略
 */
public enum CachePolicy {
    OutlineFirst,//离线优先
    OnlineFirst,//在线优先
    Both//同时请求
}
