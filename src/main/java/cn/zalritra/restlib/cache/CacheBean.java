/*
 * Has no setters, so an entry is fixed once built. CacheManager builds one with time 0 and null
 * content when nothing is stored.
 */
package cn.zalritra.restlib.cache;

/**
 * 一条响应缓存：写入时间（毫秒）与响应内容
 */
public class CacheBean {
    private long time;
    private String content;

    public CacheBean(long time, String content) {
        this.time = time;
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
