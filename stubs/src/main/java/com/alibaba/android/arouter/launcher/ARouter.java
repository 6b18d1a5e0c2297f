// Stand-in for ARouter's launcher. The real one finds its routes by scanning the APK's dex files, which do
// not exist under Robolectric; this one finds them, at init, by scanning the app's compiled classes for
// @Route (CLASS-retained, so read from the class files with ASM). Activities start with their extras,
// fragments are instantiated with them as arguments, providers are created once and init-ed.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, String> routes = new HashMap<>();
    private final Map<String, IProvider> providers = new HashMap<>();
    private Context context;

    public static void init(Application application) {
        INSTANCE.context = application;
        INSTANCE.routes.clear();
        INSTANCE.providers.clear();
        try {
            Enumeration<URL> roots = ARouter.class.getClassLoader().getResources("");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    INSTANCE.scan(new File(root.toURI()));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "route scan failed", e);
        }
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "no Autowired class for " + target.getClass().getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> T navigation(Class<? extends T> service) {
        for (String path : routes.keySet()) {
            Class<?> type = load(path);
            if (type != null && service.isAssignableFrom(type)) {
                return service.cast(provider(path, type));
            }
        }
        Log.w(TAG, "no provider for " + service.getName());
        return null;
    }

    public Object navigation(Context from, Postcard postcard) {
        Class<?> type = load(postcard.getPath());
        if (type == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        try {
            if (IProvider.class.isAssignableFrom(type)) {
                return provider(postcard.getPath(), type);
            }
            if (Fragment.class.isAssignableFrom(type)) {
                Fragment fragment = (Fragment) type.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            }
            if (Activity.class.isAssignableFrom(type)) {
                Context start = from != null ? from : context;
                Intent intent = new Intent(start, type).putExtras(postcard.getExtras());
                if (!(start instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                start.startActivity(intent);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized IProvider provider(String path, Class<?> type) {
        IProvider provider = providers.get(path);
        if (provider == null) {
            try {
                provider = (IProvider) type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            provider.init(context);
            providers.put(path, provider);
        }
        return provider;
    }

    private Class<?> load(String path) {
        String name = routes.get(path);
        try {
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void scan(File file) throws Exception {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                scan(child);
            }
        } else if (file.getName().endsWith(".class")) {
            try (InputStream in = new FileInputStream(file)) {
                new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                    String name;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        this.name = name.replace('/', '.');
                    }

                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (!ROUTE.equals(descriptor)) {
                            return null;
                        }
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String key, Object value) {
                                if ("path".equals(key)) {
                                    routes.put((String) value, name);
                                }
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        }
    }
}
