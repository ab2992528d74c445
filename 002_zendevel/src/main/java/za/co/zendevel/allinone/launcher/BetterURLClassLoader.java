/*
 * Loads classes and resources from an ordered list of classpath URLs and asks a list of dependency
 * loaders of the same kind first in findClass, findResource and findResources. loadClass first
 * returns any class those dependencies have already loaded, and otherwise defers to
 * ClassLoader.loadClass, which tries the parent before findClass. Locks are kept per name in a
 * shared map with a use count: acquireClassLoadingLock adds a use, the caller synchronizes on the
 * lock object, and unlock drops the use and removes the entry at zero. Once the closed flag is
 * set, lookups return nothing or fail.
 */
package za.co.zendevel.allinone.launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * A simple class loader that loads classes and resources from a list of
 * classpath URLs, searching its dependency class loaders first. Resources and
 * classes will fail to load on a class loader once it is closed. Classes are
 * loaded in parallel using a lock per class name.
 *
 */
class BetterURLClassLoader extends ClassLoader {
    static {
        // Registers the loader as parallel capable, so the runtime need not serialize all loading
        // on the loader itself; the per-name locks below keep each name's loading single-threaded.
        registerAsParallelCapable();
    }
    /**
     * Searched in list order before this loader's own URLs; it is a fixed copy taken at
     * construction.
     */
    private final List<BetterURLClassLoader> dependencyClassLoaders;
    /**
     * Maps each class name, or "package:" plus a package name, to its lock while at least one
     * caller holds a use of it; every read and write of it happens under the map's own monitor.
     */
    private final Map<String, ClassLoadingLock> classLoadingLocks = new ConcurrentHashMap<>();
    /**
     * Searched in order, so in the single-result lookups the first URL holding a class or resource
     * wins.
     */
    private final List<URL> classPathUrls;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public BetterURLClassLoader(ClassLoader parent, List<BetterURLClassLoader> dependencyClassLoaders, List<URL> classPathUrls) {
        super(parent);
        // Copies are taken so later changes to the caller's lists cannot change the search order;
        // a null list fails here with a NullPointerException from addAll.
        this.dependencyClassLoaders = getUnmodifiableCopyOfList(dependencyClassLoaders);
        this.classPathUrls = getUnmodifiableCopyOfList(classPathUrls);
    }

    private static String getPackageNameFromClassName(String className) {
        // For example, "com.example.Main" gives "com.example"; a name with no dot is in the
        // unnamed package and gives "", which findClassInLoader uses to skip defining a package.
        int idx = className.lastIndexOf(".");
        if (idx < 0) {
            return "";
        } else {
            return className.substring(0, idx);
        }
    }

    private static <T> List<T> getUnmodifiableCopyOfList(List<T> list) {
        List<T> l = new LinkedList<>();
        l.addAll(list);
        return Collections.unmodifiableList(l);
    }

    private static byte[] urlToBytes(URL u) throws IOException {
        try (InputStream in = u.openStream()) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(10000);
            byte[] buffer = new byte[10240];
            int rdbytes;
            // Reads in 10240-byte chunks until read returns -1; a read of zero bytes writes
            // nothing and the loop goes on.
            while ((rdbytes = in.read(buffer)) >= 0) {
                if (rdbytes > 0) baos.write(buffer, 0, rdbytes);
            }
            return baos.toByteArray();
        }
    }

    /**
     * Marks the class loader as closed, after which it no longer loads classes
     * or resources. This SHOULD NOT be called until all class loaders having
     * had loadClass(), getResource(), getResources(), or getResourceAsStream()
     * called on them are no longer in use.
     *
     */
    public void close() {
        // Only the flag changes: classes already defined stay usable, while the lookup methods
        // turn later requests into null, empty results or ClassNotFoundException.
        closed.set(true);
    }

    private void ensurePackageDefined(URL classPathUrl, String packageName) throws IOException {
        // The "package:" prefix keeps package keys apart from class-name keys in the shared map.
        ClassLoadingLock lock = acquireClassLoadingLock("package:" + packageName);
        // The monitor makes the check and the definition one step, so two threads loading classes
        // of one package cannot both define it.
        synchronized (lock) {
            try {
                // getPackage also sees packages known to ancestor loaders, so a package already
                // known there is not defined again here.
                if (getPackage(packageName) == null) {
                    // Package is only defined when the classpath entry has a manifest
                    URL manifestUrl = findResourceAtURL(classPathUrl, "META-INF/MANIFEST.MF");
                    if (manifestUrl != null) {
                        Manifest manifest;
                        try (InputStream in = manifestUrl.openStream()) {
                            manifest = new Manifest();
                            manifest.read(in);
                        }
                        String specTitle = null;
                        String specVersion = null;
                        String specVendor = null;
                        String implTitle = null;
                        String implVersion = null;
                        String implVendor = null;
                        String sealedString = null;
                        // For package "com.example" the manifest section looked up is
                        // "com/example/".
                        String packagePath = packageName.replace('.', '/').concat("/");
                        Attributes attr = manifest.getAttributes(packagePath);
                        if (attr != null) {
                            specTitle = attr.getValue(Attributes.Name.SPECIFICATION_TITLE);
                            specVersion = attr.getValue(Attributes.Name.SPECIFICATION_VERSION);
                            specVendor = attr.getValue(Attributes.Name.SPECIFICATION_VENDOR);
                            implTitle = attr.getValue(Attributes.Name.IMPLEMENTATION_TITLE);
                            implVersion = attr.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
                            implVendor = attr.getValue(Attributes.Name.IMPLEMENTATION_VENDOR);
                            sealedString = attr.getValue(Attributes.Name.SEALED);
                        }
                        // Main attributes only fill values the package section left null, so a
                        // package section overrides the manifest-wide value.
                        attr = manifest.getMainAttributes();
                        if (attr != null) {
                            if (specTitle == null) specTitle = attr.getValue(Attributes.Name.SPECIFICATION_TITLE);
                            if (specVersion == null) specVersion = attr.getValue(Attributes.Name.SPECIFICATION_VERSION);
                            if (specVendor == null) specVendor = attr.getValue(Attributes.Name.SPECIFICATION_VENDOR);
                            if (implTitle == null) implTitle = attr.getValue(Attributes.Name.IMPLEMENTATION_TITLE);
                            if (implVersion == null) implVersion = attr.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
                            if (implVendor == null) implVendor = attr.getValue(Attributes.Name.IMPLEMENTATION_VENDOR);
                            if (sealedString == null) sealedString = attr.getValue(Attributes.Name.SEALED);
                        }
                        URL sealedUrl = null;
                        // Only a case-insensitive "true" counts; the package is then recorded as
                        // sealed with this classpath URL.
                        if ("true".equalsIgnoreCase(sealedString)) {
                            sealedUrl = classPathUrl;
                        }
                        // Reached only when a manifest exists; without one no package record is
                        // made here.
                        definePackage(packageName, specTitle, specVersion, specVendor, implTitle, implVersion, implVendor, sealedUrl);
                    }
                }
            } finally {
                // Runs even when the manifest cannot be read, so the key's use count still drops
                // and the entry can leave the map.
                lock.unlock();
            }
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        // Search through dependency class loaders first
        Class<?> c;
        for (BetterURLClassLoader dcl : dependencyClassLoaders) {
            // findClassInLoader is called on the dependency, so a class found there is defined by
            // that dependency loader rather than by this one.
            c = dcl.findClassInLoader(name);
            if (c != null) {
                return c;
            }
        }
        c = findClassInLoader(name);
        if (c != null) {
            return c;
        }
        // Reached when neither the dependencies nor this loader's URLs hold the class, or when
        // those loaders are closed.
        throw new ClassNotFoundException();
    }

    private Class<?> findClassInLoader(String className) {
        // A closed loader reports no class, so findClass moves on to the next loader or throws.
        if (closed.get()) {
            return null;
        }
        // Go through URLs and look for the first one that has the class
        ClassLoadingLock lock = acquireClassLoadingLock(className);
        synchronized (lock) {
            try {
                // Another thread, of this loader or of a dependent one, may have defined it while
                // this one waited for the monitor.
                Class<?> loaded = findLoadedClass(className);
                if (loaded != null) {
                    return loaded;
                }
                for (URL classPathUrl : classPathUrls) {
                    // For example, "com.example.Main" becomes "com/example/Main.class", looked up
                    // relative to each URL.
                    String classResourceName = className.replace(".", "/").concat(".class");
                    URL classResourceURL = findResourceAtURL(classPathUrl, classResourceName);
                    if (classResourceURL == null) {
                        continue; // Not found, keep searching
                    }
                    byte[] classBytes;
                    try {
                        classBytes = urlToBytes(classResourceURL);
                    } catch (IOException e) {
                        // Read failures become NoClassDefFoundError because this method declares
                        // no checked exceptions.
                        throw new NoClassDefFoundError("Error reading class bytes: " + e.toString());
                    }
                    String packageName = getPackageNameFromClassName(className);
                    if (!packageName.isEmpty()) {
                        try {
                            // Runs before defineClass so the package record carries this URL's
                            // manifest data.
                            ensurePackageDefined(classPathUrl, packageName);
                        } catch (IOException e) {
                            throw new NoClassDefFoundError("Error defining package: " + packageName + ": " + e.toString());
                        }
                    }
                    // A null protection domain gives the class the default domain; the
                    // findLoadedClass check above keeps a name from being defined twice by this
                    // loader.
                    return defineClass(className, classBytes, 0, classBytes.length, null);
                }
                // Null lets findClass try the next loader or throw.
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    private Class<?> findLoadedClassWithLock(String className) {
        // Holds a use of the name's lock around the lookup without entering its monitor, so it
        // never waits on a thread that is loading that class.
        ClassLoadingLock lock = acquireClassLoadingLock(className);
        try {
            return findLoadedClass(className);
        } finally {
            lock.unlock();
        }
    }

    @Override
    protected URL findResource(String name) {
// Search through dependency class loaders first
        for (BetterURLClassLoader dcl : dependencyClassLoaders) {
            URL u = dcl.findResourceInLoader(name);
            if (u != null) {
                return u;
            }
        }
        // This loader's own URLs are searched only when no dependency has the resource.
        return findResourceInLoader(name);
    }

    private URL findResourceAtURL(URL classPathUrl, String name) {
// Construct resource URL
        String prefix = classPathUrl.toString();
        // With "file:/app/lib/a" and "/META-INF/MANIFEST.MF", the added slash and the dropped
        // leading slash give "file:/app/lib/a/META-INF/MANIFEST.MF".
        if (!prefix.endsWith("/")) {
            prefix = prefix.concat("/");
        }
        if (name.startsWith("/")) {
            name = name.substring(1);
        }
        try {
            URL u = new URL(classPathUrl, prefix + name);
            try {
                URLConnection conn = u.openConnection();
                // Opening and closing the stream tests that the resource exists; a failure to
                // open, like a malformed URL, counts as absent.
                conn.getInputStream().close();
                return u;
            } catch (IOException e) {
                return null;
            }
        } catch (MalformedURLException e) {
            return null;
        }
    }

    private URL findResourceInLoader(String name) {
        if (closed.get()) {
            return null;
        }
        for (URL classPathUrl : classPathUrls) {
            URL u = findResourceAtURL(classPathUrl, name);
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    @Override
    protected Enumeration<URL> findResources(String name) throws IOException {
// Search through dependency class loaders first
        List<URL> retv = new LinkedList<>();
        for (BetterURLClassLoader dcl : dependencyClassLoaders) {
            // Collects every match, dependencies first and then this loader's URLs, keeping
            // duplicates.
            dcl.findResourcesInLoader(name, retv);
        }
        findResourcesInLoader(name, retv);
        return Collections.enumeration(retv);
    }

    private void findResourcesInLoader(String name, List<URL> urls) throws IOException {
        if (closed.get()) {
            return;
        }
        for (URL classPathUrl : classPathUrls) {
            URL u = findResourceAtURL(classPathUrl, name);
            if (u != null) {
                urls.add(u);
            }
        }
    }

    @Override
    protected ClassLoadingLock getClassLoadingLock(String className) {
        // Uses the same monitor as lock and unlock, so lookup-or-create cannot interleave with a
        // removal; ClassLoader.loadClass also calls this and gets the object its caller already
        // counted.
        synchronized (classLoadingLocks) {
            ClassLoadingLock lock = classLoadingLocks.get(className);
            if (lock == null) {
                lock = new ClassLoadingLock(className);
                classLoadingLocks.put(className, lock);
            }
            return lock;
        }
    }

    /**
     * Fetches the name's lock and counts this use of it in one step, so an unlock cannot remove it
     * from the map while this caller still waits on its monitor.
     */
    private ClassLoadingLock acquireClassLoadingLock(String name) {
        synchronized (classLoadingLocks) {
            ClassLoadingLock lock = getClassLoadingLock(name);
            lock.lock();
            return lock;
        }
    }

    @Override
    public URL getResource(String name) {
        if (closed.get()) {
            return null;
        }
        // super.getResource asks the parent first and then findResource.
        return super.getResource(name);
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        if (closed.get()) {
            return null;
        }
        return super.getResourceAsStream(name);
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        if (closed.get()) {
            return Collections.emptyEnumeration();
        }
        return super.getResources(name);
    }

    public boolean isClosed() {
        return closed.get();
    }

    @Override
    public Class<?> loadClass(String className) throws ClassNotFoundException {
        return loadClass(className, false);
    }

    @Override
    protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
        if (closed.get()) {
            throw new ClassNotFoundException("Class loader is closed");
        }
        for (BetterURLClassLoader dcl : dependencyClassLoaders) {
            // Classes a dependency already loaded are returned without taking this loader's lock,
            // so loaders that share a dependency get the same Class object for its classes.
            Class<?> c = dcl.findLoadedClassWithLock(className);
            if (c != null) {
                return c;
            }
        }
        ClassLoadingLock lock = acquireClassLoadingLock(className);
        // ClassLoader.loadClass fetches this same object through getClassLoadingLock and
        // synchronizes on it, re-entering the monitor held here.
        synchronized (lock) {
            try {
                // Checks findLoadedClass, then the parent, then findClass.
                return super.loadClass(className, resolve);
            } finally {
                lock.unlock();
            }
        }
    }

    protected class ClassLoadingLock implements Comparable<ClassLoadingLock> {
        private final String className;
        /**
         * Counts the callers between acquire and unlock; it changes only under the map's monitor.
         */
        private int refCount = 0;

        public ClassLoadingLock(String className) {
            this.className = className;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final ClassLoadingLock other = (ClassLoadingLock) obj;
            // Locks are equal by name alone, whatever loader owns them.
            if (!Objects.equals(this.className, other.className)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // For example, a null name hashes to 67 * 7 = 469.
            hash = 67 * hash + Objects.hashCode(this.className);
            return hash;
        }

        public void lock() {
            synchronized (classLoadingLocks) {
                refCount++;
            }
        }

        /**
         * The count changes under the map's lock, like the lookup, so a lock still counted is never
         * removed.
         */
        public void unlock() {
            synchronized (classLoadingLocks) {
                refCount--;
                if (refCount == 0) {
                    classLoadingLocks.remove(className);
                }
            }
        }

        @Override
        public int compareTo(ClassLoadingLock o) {
            // Null names sort before all others.
            if (className == null) {
                if (o.className == null) {
                    return 0;
                }
                return -1;
            }
            if (o.className == null) {
                return 1;
            }
            return className.compareTo(o.className);
        }

        @Override
        public String toString() {
            return getClass().getName() + " for class [" + className + "] in class loader: " + BetterURLClassLoader.this.toString();
        }
    }
}
