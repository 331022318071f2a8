/*
 * Turns an annotated API interface into a dynamic proxy. Each call of one of the interface's own
 * methods creates a new instance of routeClass. It hands that instance the context, the Method and
 * the arguments, then executes it and returns it to the caller.
 */
package cn.zalritra.restlib;

import android.content.Context;

import cn.zalritra.restlib.core.AbsCall;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 根据接口注解生成请求代理：每次方法调用创建一个 route 实例，构建并执行请求，返回该实例（可 cancle）
 */
public class Rest<T> {

    @SuppressWarnings("unchecked")
    public T create(final Context context, final Class<? extends AbsCall> routeClass, Class<T> apiClass) {
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        // routeClass needs an accessible no-argument constructor for newInstance.
                        AbsCall call = routeClass.newInstance();
                        call.init(context, method, args == null ? new Object[0] : args);
                        call.exec(context);
                        // Proxy casts this value to the method's return type, so a non-void method
                        // must declare a type that AbsCall fits.
                        return call;
                    }
                });
    }
}
