/*
 * Starts an application laid out as directories beside a resource named allinone.txt. It derives a
 * base URL from where that resource sits, reads the Main-Class attribute from
 * main/META-INF/MANIFEST.MF under that base, and turns each five-field line of allinone.txt into a
 * lib/ directory path. The main/ directory and those paths become the search list of a
 * MultiURLClassLoader, which loads the named class, and that class's static main is then called
 * with the same arguments.
 */
package allinone;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.Manifest;

public class Main {
    
    private Main() {}
    
    /**
     * baseUrl already ends with "/", so the manifest path is appended directly; the result is null
     * when the manifest has no Main-Class attribute.
     */
    private static String getMainClass(String baseUrl) throws IOException {
        InputStream manifestStream = new URL(baseUrl + "main/META-INF/MANIFEST.MF").openStream();
        try {
            Manifest manifest = new Manifest(manifestStream);
            return manifest.getMainAttributes().getValue("Main-Class");
        } finally {
            manifestStream.close();
        }
    }
    
    /**
     * Only lines that split into exactly five colon-separated fields count; fields 0, 1 and 3
     * build the path, so "a:b:c:d:e" becomes "lib/a.b-d/", and blank or other lines are skipped.
     */
    private static List<String> getDependencyPaths(URL allInOneUrl) throws IOException {
        List<String> ret = new LinkedList<String>();
        
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(allInOneUrl.openStream(), Charset.forName("UTF-8")));
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                String[] fields = line.trim().split(":");
                if (fields.length == 5) {
                    ret.add("lib/" + fields[0] + "." + fields[1] + "-" + fields[3] + "/");
                }
            }
        } finally {
            bufferedReader.close();
        }
        
        return ret;
    }
    
    public static void main(String [] args) throws FileNotFoundException, IOException, ClassNotFoundException, NoSuchMethodException,
            IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        URL allInOneUrl = Main.class.getResource("allinone.txt");
        if (allInOneUrl == null) {throw new FileNotFoundException("Missing resource: allinone.txt");}
        
        String allInOneUrlString = allInOneUrl.toString();
        // The suffix check guarantees the cut below removes exactly the resource path, e.g.
        // "file:/app/allinone/allinone.txt" leaves the base "file:/app/", ending with a slash.
        if (!allInOneUrlString.endsWith("/allinone/allinone.txt")) {
            throw new IllegalStateException("Unable to load main class from url: " + allInOneUrlString);
        }
        String baseUrl = allInOneUrlString.substring(0, allInOneUrlString.length() - "allinone/allinone.txt".length());
        
        String mainClass = getMainClass(baseUrl);
        // Without a Main-Class there is nothing to load, so startup stops before any loader is
        // built.
        if (mainClass == null) {throw new AssertionError("No main class specified");}
        
        List<String> dependencyPaths = getDependencyPaths(allInOneUrl);
        List<URL> dependencyUrls = new LinkedList<URL>();
        // main/ goes first so that, before any reordering by the loader, application classes are
        // searched ahead of the lib directories.
        dependencyUrls.add(new URL(baseUrl + "main/"));
        for (int i = 0; i < dependencyPaths.size(); i++) {
            dependencyUrls.add(new URL(baseUrl + dependencyPaths.get(i)));
        }
        
        // Main's own loader is the parent, so classes it can already see are delegated to it
        // before the directory URLs are searched.
        ClassLoader classLoader = new MultiURLClassLoader(Main.class.getClassLoader(), dependencyUrls);
        
        System.setSecurityManager(null);
        // Code that resolves classes or resources through the thread context loader then sees the
        // same directories as the target class.
        Thread.currentThread().setContextClassLoader(classLoader);
        
        Class<?> cl = classLoader.loadClass(mainClass);
        // args.getClass() is String[].class, so this looks up main(String[]); the static check
        // below rejects an instance method of that name, since it is invoked with a null target.
        Method mainMethod = cl.getMethod("main", new Class[] {args.getClass()});
        if (!Modifier.isPublic(mainMethod.getModifiers()) || !Modifier.isStatic(mainMethod.getModifiers())) {
            throw new IllegalStateException("No main() method in " + mainClass);
        }
        
        // args is wrapped in an Object array so invoke passes the whole array as the single
        // parameter instead of spreading its elements as separate arguments.
        mainMethod.invoke(null, new Object [] {args});
    }
    
}
