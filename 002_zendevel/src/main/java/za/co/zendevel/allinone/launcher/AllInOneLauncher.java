package za.co.zendevel.allinone.launcher;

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
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * This launcher main() method allows launching of Java programs by specifying
 * them and all their dependencies as entries in a text file containing one jar
 * path per line. The text file is read from the classpath at
 * /za/co/zendevel/allinone/allinone.txt. The launcher loads all listed
 * jars into a single class loader and launches the Main-Class named in the
 * manifest of the jar at path "0".
 *
 */
public class AllInOneLauncher {
    private static final String ALLINONE_DEPENDENCIES_RESOURCE_PATH = "/za/co/zendevel/allinone/allinone.txt";

    private AllInOneLauncher() {
    }

    private static String getMainClass(String urlBase) throws IOException {
        // The main class always comes from the manifest of entry "0" under the base, whatever
        // order the dependency list gives.
        URL mainManifestURL = new URL(urlBase + "0/META-INF/MANIFEST.MF");
        try (InputStream in = mainManifestURL.openStream()) {
            Manifest manifest = new Manifest(in);
            return manifest.getMainAttributes().getValue(Attributes.Name.MAIN_CLASS);
        }
    }

    private static List<String> getDependencyPaths(URL dependencyListURL) throws IOException {
        List<String> dependencyPaths = new LinkedList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dependencyListURL.openStream(), Charset.forName("UTF-8")))) {
            String line;
            while ((line = r.readLine()) != null) {
                // Lines are trimmed and blank lines skipped, so an empty list gives a loader with
                // no class path URLs.
                line = line.trim();
                if (!line.isEmpty()) {
                    // Each path gets a trailing slash so it is treated as a directory when
                    // resolved against the base URL.
                    dependencyPaths.add(line + "/");
                }
            }
        }
        return dependencyPaths;
    }

    public static void main(String args[]) throws FileNotFoundException, IOException, ClassNotFoundException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        URL dependencyListURL = AllInOneLauncher.class.getResource(ALLINONE_DEPENDENCIES_RESOURCE_PATH);
        if (dependencyListURL == null) {
            throw new FileNotFoundException("Missing resource: " + ALLINONE_DEPENDENCIES_RESOURCE_PATH);
        }
        String dependencyListUrlString = dependencyListURL.toString();
        // The base URL is found by stripping the resource path, so a URL that does not end with it
        // cannot be split.
        if (!dependencyListUrlString.endsWith(ALLINONE_DEPENDENCIES_RESOURCE_PATH)) {
            throw new IllegalStateException("Unable to load main class from url: " + dependencyListUrlString);
        }
        // The base is the dependency list URL with the resource path cut off plus a slash; a list
        // at "x:/a/za/co/zendevel/allinone/allinone.txt" gives "x:/a/", under which jar 0 is
        // at "x:/a/0/".
        String urlBase = dependencyListUrlString.substring(0, dependencyListUrlString.length() - ALLINONE_DEPENDENCIES_RESOURCE_PATH.length()) + "/";
        String mainClassName = getMainClass(urlBase);
        if (mainClassName == null) {
            throw new AssertionError("No Main-Class specified");
        }
        List<String> dependencyPaths = getDependencyPaths(dependencyListURL);
        List<URL> urls = new LinkedList<>();
        for (int i = 0; i < dependencyPaths.size(); i++) {
            // Each listed path is appended to the base string, then resolved against the list URL.
            urls.add(new URL(dependencyListURL, urlBase + dependencyPaths.get(i)));
        }
        ClassLoader loader = new BetterURLClassLoader(AllInOneLauncher.class.getClassLoader(), new LinkedList<BetterURLClassLoader>(), urls);
        // The context class loader is set before loading main, so code that looks it up finds the
        // listed jars.
        Thread.currentThread().setContextClassLoader(loader);
        Class<?> mainClass = loader.loadClass(mainClassName);
        Method m = mainClass.getMethod("main", String[].class);
        // getMethod only returns public methods, so this check mainly rejects an instance main().
        if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) {
            m.invoke(null, new Object[]{args});
        } else {
            throw new IllegalStateException("No main() method in " + mainClassName);
        }
    }
}
