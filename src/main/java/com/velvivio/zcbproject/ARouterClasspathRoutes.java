package com.velvivio.zcbproject;

import com.alibaba.android.arouter.core.LogisticsCenter;
import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * On a JVM (Robolectric) there are no dex files, so ARouter's LogisticsCenter.init finds no
 * generated route classes. This hands every ARouter$$Root$$*, ARouter$$Providers$$* and
 * ARouter$$Interceptors$$* class found on the class path to LogisticsCenter.register(String),
 * the same entry point the arouter-register Gradle plugin's injected code calls.
 * Must run BEFORE ARouter.init (init then finds its own interceptor service route).
 * On a device the class loader lists no such folder, so this does nothing.
 */
public final class ARouterClasspathRoutes {
  private static final String DIR = "com/alibaba/android/arouter/routes";

  private ARouterClasspathRoutes() {}

  public static int register() {
    TreeSet<String> names = new TreeSet<>();
    try {
      Enumeration<URL> urls = ARouterClasspathRoutes.class.getClassLoader().getResources(DIR);
      while (urls.hasMoreElements()) {
        URL url = urls.nextElement();
        if ("file".equals(url.getProtocol())) {
          String[] files = new File(url.toURI()).list();
          if (files != null) for (String f : files) add(names, f);
        } else if ("jar".equals(url.getProtocol())) {
          JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            if (n.startsWith(DIR + "/") && n.indexOf('/', DIR.length() + 1) < 0) add(names, n.substring(DIR.length() + 1));
          }
        }
      }
      if (names.isEmpty()) return 0;
      Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
      register.setAccessible(true);
      for (String n : names) register.invoke(null, n);
    } catch (Exception e) {
      throw new IllegalStateException("ARouter route registration failed", e);
    }
    return names.size();
  }

  private static void add(TreeSet<String> names, String file) {
    if (!file.endsWith(".class")) return;
    String simple = file.substring(0, file.length() - ".class".length());
    if (simple.startsWith("ARouter$$Root$$") || simple.startsWith("ARouter$$Providers$$")
        || simple.startsWith("ARouter$$Interceptors$$")) {
      names.add(DIR.replace('/', '.') + "." + simple);
    }
  }
}
