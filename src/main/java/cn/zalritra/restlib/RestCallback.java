package cn.zalritra.restlib;

/**
 * 接口回调，全部在主线程回调：start → (cache) → success / error → stop
 *
 * @param <T> 响应 data 解析的目标类型
 */
public abstract class RestCallback<T> {

    public void start() {
    }

    public abstract void success(T t);

    /**
     * 命中缓存时先回调缓存内容
     */
    public void cache(T t) {
    }

    public void error(String code, String msg) {
    }

    public void errWithJson(String code, String json) {
    }

    public void stop() {
    }
}
