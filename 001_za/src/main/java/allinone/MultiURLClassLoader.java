/*
 * Loads classes and resources from an ordered list of base URLs by appending the resource path to
 * each base and probing whether the result can be opened. findClass reads the class bytes through
 * findResource, defines the class's package once from a META-INF/MANIFEST.MF found the same way,
 * then defines the class. findResource moves the base that satisfied a lookup to the front, so
 * later lookups try recently used locations first; that list is shared mutable state, and both
 * lookup methods synchronize on it.
 */
package allinone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

class MultiURLClassLoader extends ClassLoader {
    
    /**
     * Current search order; findResource reorders it, so lookups lock on this list.
     */
    private final List<URL> urls = new LinkedList<URL>();
    
    /**
     * The URLs are copied into the loader's own list, so later changes to the caller's collection
     * do not alter the search order.
     */
    public MultiURLClassLoader(ClassLoader parent, Collection<URL> urls) {
        super(parent);
        this.urls.addAll(urls);
    }
    
    /**
     * Returns null when either the main attributes or the named attribute is absent; definePackage
     * receives that null as is.
     */
    private static String getManifestAttributeValue(Manifest manifest, String attributeName) {
        Attributes attributes = manifest.getMainAttributes();
        if (attributes == null) {return null;}
        return attributes.getValue(attributeName);
    }
    
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        // "com.x.Foo" maps to "com/x/Foo.class", a path relative to each base URL.
        String relativePath = name.replace(".", "/").concat(".class");
        
        URL classUrl = findResource(relativePath);
        if (classUrl == null) {throw new ClassNotFoundException();}
        
        byte [] bytes;
        try {
            InputStream classStream = classUrl.openStream();
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream(10000);
                byte [] ioBuffer = new byte [10240];
                // Reads until the stream reports -1; zero-byte reads are skipped rather than
                // written.
                for (int n; (n = classStream.read(ioBuffer)) >= 0;) {
                    if (n > 0) {baos.write(ioBuffer, 0, n);}
                }
                bytes = baos.toByteArray();
            } finally {
                classStream.close();
            }
        } catch (IOException e) {
            throw new ClassNotFoundException("Error reading class bytes", e);
        }
        
        // "com.x.Foo" yields "com.x"; a class with no dot lies in the unnamed package and gets "".
        int lastDot = name.lastIndexOf(".");
        String pkgName;
        if (lastDot < 0) {
            pkgName = "";
        } else {
            pkgName = name.substring(0, lastDot);
        }
        
        // The package is defined only while getPackage does not know it yet, because definePackage
        // rejects a name that is already defined.
        if (pkgName.trim().length() != 0 && getPackage(pkgName) == null) {
            // The class lookup above just moved its base to the front, so that base's manifest is
            // tried first; if it has none, a manifest from another base may be used.
            URL mfUrl = findResource("META-INF/MANIFEST.MF");
            if (mfUrl != null) {
                Manifest manifest;
                try {
                    InputStream mfStream = mfUrl.openStream();
                    try {
                        manifest = new Manifest();
                        manifest.read(mfStream);
                    } finally {
                        mfStream.close();
                    }
                } catch (IOException e) {
                    throw new ClassNotFoundException("Error opening manifest stream", e);
                }
                
                URL sealUrl;
                if ("true".equals(getManifestAttributeValue(manifest, "Sealed"))) {
                    String jarUrl = classUrl.toString();
                    if (jarUrl.endsWith(relativePath)) {
                        // Stripping the relative path leaves the base, e.g.
                        // "file:/app/main/com/x/Foo.class" becomes "file:/app/main/", which
                        // becomes the package's seal URL.
                        jarUrl = jarUrl.substring(0, jarUrl.length() - relativePath.length());
                    }
                    try {
                        sealUrl = new URL(classUrl, jarUrl);
                    } catch (MalformedURLException e) {
                        throw new ClassNotFoundException("Error building sealed URL", e);
                    }
                } else {
                    sealUrl = null;
                }
                
                definePackage(
                        pkgName,
                        getManifestAttributeValue(manifest, "Specification-Title"),
                        getManifestAttributeValue(manifest, "Specification-Version"),
                        getManifestAttributeValue(manifest, "Specification-Vendor"),
                        getManifestAttributeValue(manifest, "Implementation-Title"),
                        getManifestAttributeValue(manifest, "Implementation-Version"),
                        getManifestAttributeValue(manifest, "Implementation-Vendor"),
                        sealUrl);
            }
        }
        
        // A null protection domain makes defineClass use the default domain; the class is still
        // defined when no manifest was found.
        return defineClass(name, bytes, 0, bytes.length, null);
    }
    
    protected URL findResource(URL jarUrl, String name) {
        /* The resource is appended through the URL constructor. */
        
        String urlStr = jarUrl.toString();
        // Forcing exactly one slash between base and name turns "file:/app/lib/a.b-d" plus
        // "/x.txt" into "file:/app/lib/a.b-d/x.txt".
        if (!urlStr.endsWith("/")) {urlStr = urlStr.concat("/");}
        if (name.startsWith("/")) {name = name.substring(1);}
        URL urlWithResource;
        try {
            urlWithResource = new URL(jarUrl, urlStr + name);
        } catch (MalformedURLException e) {
            // name not accepted by the URL resolver
            return null;
        }
        
        // Return only urls that actually exist.
        try {
            // Opening and then closing the stream is the existence test, so every probe costs one
            // open per base URL.
            urlWithResource.openConnection().getInputStream().close();
            return urlWithResource;
        } catch (IOException e) {
            // Not openable, probably nonexistent.
            return null;
        }
    }
    
    /**
     * Returns the first base that has the resource, or null when none does.
     */
    protected URL findResource(String name) {
        synchronized (urls) {
            for (Iterator<URL> i = urls.iterator(); i.hasNext();) {
                URL url = i.next();
                
                URL urlWithResource = findResource(url, name);
                if (urlWithResource != null) {
                    // Move the current url to the beginning of the list
                    urls.remove(url);
                    urls.add(0, url);
                    return urlWithResource;
                }
            }
        }
        return null;
    }

    /**
     * Collects a match from every base in current order without reordering, and the list is built
     * under the lock so it reflects one consistent order; no match gives an empty enumeration.
     */
    protected Enumeration<URL> findResources(String name) throws IOException {
        synchronized (urls) {
            List<URL> ret = new LinkedList<URL>();
            for (URL url : urls) {
                URL urlWithResource = findResource(url, name);
                if (urlWithResource != null) {ret.add(urlWithResource);}
            }
            return Collections.enumeration(ret);
        }
    }
    
}
