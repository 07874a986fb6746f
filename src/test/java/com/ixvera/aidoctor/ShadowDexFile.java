/*
 * Replaces Android's DexFile under Robolectric, so that a listing of dex entries returns the route
 * classes found on the test class path. entries() visits every class-path root that holds the
 * routes package, whether a directory or a jar, and add() keeps only classes that sit directly in
 * that package.
 */
package com.ixvera.aidoctor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * The host's part under Robolectric: there is no dex, so ARouter's scan of the APK for its route
 * classes reads them from the class path instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * Does nothing, so no file named fileName is ever opened.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Vector<String> names = new Vector<>();
        // A package can appear in several roots, such as the test output directory and dependency
        // jars, and each root is visited.
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        for (URL url : Collections.list(roots)) {
            if ("file".equals(url.getProtocol())) {
                // list() returns null when the directory cannot be read; that case is treated as
                // empty.
                String[] files = new File(url.toURI()).list();
                for (String f : files == null ? new String[0] : files) {
                    add(names, ROUTES + "/" + f);
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                // This walks every entry in the jar, not just the routes package, and relies on
                // add() to drop the rest.
                Collections.list(jar.entries()).forEach(e -> add(names, e.getName()));
            }
        }
        return names.elements();
    }

    private static void add(Vector<String> names, String path) {
        // Accepts only direct children: "com/alibaba/android/arouter/routes/A.class" passes, while
        // "…/routes/sub/B.class" fails because a slash remains after the prefix.
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && !path.substring(ROUTES.length() + 1).contains("/")) {
            // Cuts the six characters of ".class" and turns slashes into dots, so
            // "…/routes/A.class" becomes "com.alibaba.android.arouter.routes.A".
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
