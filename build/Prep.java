/*
 * Turns the dependency list in target/aars.txt into classes, resources and generated R sources,
 * and skips all work when a stamp of its inputs matches the last successful run. main parses the
 * AAR lines once, then keeps a files list index-aligned with them that points at each jetified
 * copy where one is made. Each AAR is unzipped under target/aar, its jar classes copied into the
 * directory for its scope, and its res/ patched by patchRes before aapt reads it. The class files
 * copied are listed in target/prep-classes.txt for the next run to delete, and the stamp is
 * written only once every step has succeeded.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android steps of the build that Maven has no plugin for, run by maven-antrun-plugin at generate-sources
 * (java Prep.java BASEDIR). It reads target/aars.txt (every AAR Maven resolved, written by dependency:list) and:
 * 1. jetifies the AARs built on the old support library, so that they call androidx;
 * 2. unpacks each AAR, its classes.jar and libs/*.jar into target/classes (target/test-classes for test scope);
 * 3. mends in the AARs' res/ what Debian's aapt 1 rejects and aapt 2 accepts;
 * 4. runs aapt: the resource APK target/resources.ap_, target/R.txt and the R classes of the app and its libraries
 *    in target/generated-sources/r (none for the packages whose R classes are committed);
 * 5. writes Robolectric's test_config.properties.
 * It does nothing when none of its inputs changed since its last run (target/prep.stamp).
 */
public class Prep {

    /**
     * Passed to aapt with -I so resources can refer to the platform's android: resources; the path
     * is fixed, not taken from the build.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * An AAR whose manifest package is in this set is left out of --extra-packages, so no R class
     * is generated for it.
     */
    static final Set<String> COMMITTED_R = Set.of("com.lorredor", "androidx.cardview", "com.marcinmoskala.videoplayview");

    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        List<String[]> aars = new ArrayList<>();
        for (String line : Files.readAllLines(target.resolve("aars.txt"))) {
            // Each line is cut at " -- " and split on colons; only lines with six or more fields
            // whose third is aar count, and fields from the sixth on are joined back so a path
            // holding a colon stays whole. For example
            // "org.x:lib:aar:1.2:compile:/repo/lib-1.2.aar -- module lib" becomes {org.x, lib,
            // 1.2, compile, /repo/lib-1.2.aar}: index 3 is the scope, index 4 the file.
            String[] p = line.trim().split(" -- ")[0].trim().split(":");
            if (p.length >= 6 && p[2].equals("aar")) {
                aars.add(new String[]{p[0], p[1], p[3], p[4], String.join(":", List.of(p).subList(5, p.length))});
            }
        }

        // The stamp is the whole of aars.txt plus path:mtime:size lines for this script, the
        // manifest and the app's res tree, so any edit, touch, added or removed file there forces
        // a full run.
        String stamp = Files.readString(target.resolve("aars.txt")) + stampOf(base.resolve("build/Prep.java"))
                + stampOf(manifest) + stampOf(appRes);
        Path stampFile = target.resolve("prep.stamp");
        // The resource APK must also exist, so deleting target output reruns every step even with
        // a matching stamp.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("Prep: nothing changed");
            return;
        }

        // 1. jetify
        Path jetified = target.resolve("jetified");
        Set<FileMapping> mappings = new LinkedHashSet<>();
        List<File> files = new ArrayList<>();
        for (String[] aar : aars) {
            File from = new File(aar[4]);
            File to = from;
            // Only AARs outside the androidx, support library and material groups are jetified;
            // the others are read in place.
            if (!aar[0].startsWith("androidx.") && !aar[0].startsWith("com.android.support")
                    && !aar[0].equals("com.google.android.material")) {
                // The copy is named group-filename under target/jetified and is redone only when
                // missing or older than its source.
                to = jetified.resolve(aar[0] + "-" + from.getName()).toFile();
                if (!to.exists() || to.lastModified() < from.lastModified()) {
                    mappings.add(new FileMapping(from, to));
                }
            }
            // One entry per AAR, jetified or not, so files.get(i) below matches aars.get(i).
            files.add(to);
        }
        // Jetifier runs once with its default configuration over the stale mappings only, and is
        // not called when none are stale.
        if (!mappings.isEmpty()) {
            Files.createDirectories(jetified);
            Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null).transform2(mappings, true, false);
        }

        // 2. unpack; the class files extracted last time go first, so that a removed library leaves none behind
        Path extracted = target.resolve("prep-classes.txt");
        // Every path listed by the previous run is deleted, whether or not its AAR is still in the
        // list.
        if (Files.exists(extracted)) {
            for (String f : Files.readAllLines(extracted)) {
                Files.deleteIfExists(Path.of(f));
            }
        }
        List<String> written = new ArrayList<>();
        Path aarDir = target.resolve("aar");
        // target/aar is rebuilt from scratch, so each res/ is patched on a fresh copy.
        deleteTree(aarDir);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < aars.size(); i++) {
            String[] aar = aars.get(i);
            Path dir = aarDir.resolve(aar[0] + "-" + aar[1]);
            unzip(files.get(i).toPath(), dir, null);
            // Test-scoped AARs add classes to target/test-classes and, by the check below, no
            // resources.
            Path classes = target.resolve(aar[3].equals("test") ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    jars.addAll(s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()));
                }
            }
            for (Path jar : jars) {
                if (Files.exists(jar)) {
                    // With a list, only .class entries outside META-INF are copied and recorded by
                    // full path; a class present in several jars ends as the last copy written.
                    unzip(jar, classes, written);
                }
            }
            Path res = dir.resolve("res");
            if (!aar[3].equals("test") && Files.isDirectory(res)) {
                patchRes(res);
                resDirs.add(res);
                // A library joins --extra-packages only with a manifest package, not in
                // COMMITTED_R, not already added and with a non-empty R.txt; its res/ goes to aapt
                // either way.
                String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
                Path rTxt = dir.resolve("R.txt");
                if (pkg != null && !COMMITTED_R.contains(pkg) && !packages.contains(pkg)
                        && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                    packages.add(pkg);
                }
            }
        }
        Files.write(extracted, written);

        // 4. aapt
        Path gen = target.resolve("generated-sources/r");
        // Cleared so R classes of a library no longer listed do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt scans -S directories left to right and the first match wins, so the app's res/
        // overrides every library's, while --auto-add-overlay lets later directories add resources
        // the first lacks; --output-text-symbols writes R.txt into target.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK_RES,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(), "--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(appRes)) {
            cmd.addAll(List.of("-S", appRes.toString()));
        }
        for (Path res : resDirs) {
            cmd.addAll(List.of("-S", res.toString()));
        }
        Files.writeString(target.resolve("aapt.cmd"), String.join(" ", cmd) + "\n");
        // Both output streams go to target/aapt.log, which is echoed only on a non-zero exit.
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true)
                .redirectOutput(target.resolve("aapt.log").toFile()).start();
        if (aapt.waitFor() != 0) {
            System.out.println(Files.readString(target.resolve("aapt.log")));
            // Throwing here skips writing the stamp, so the next build repeats every step.
            throw new IllegalStateException("aapt failed: see target/aapt.log");
        }

        // 5. Robolectric's test config
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.lorredor\n");

        // Written last, and only when every step above succeeded.
        Files.writeString(stampFile, stamp);
        System.out.println("Prep: " + aars.size() + " AARs, " + mappings.size() + " jetified, "
                + packages.size() + " library R classes");
    }

    /**
     * Matches a self-closing <id name="x"/>, which is rewritten below as <item type="id"
     * name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches a whole <attr ...> start tag naming an android: attribute, so FORMAT is stripped
     * inside that tag only.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr ([^>]*)name=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s*format=\"[^\"]*\"");
    /**
     * Includes the whitespace before the tag, so removing the declaration leaves no blank line.
     */
    static final Pattern L_STAR = Pattern.compile("\\s*<attr [^>]*name=\"android:lStar\"[^>]*/>");

    /** 3. What aapt 1 rejects: id tags, formats given to framework attributes, "@id/" references to new ids, lStar. */
    static void patchRes(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path xml : xmls) {
            String text = Files.readString(xml);
            String mended;
            // Only XML in directories named values* gets the three values edits; any other XML
            // gets @id/ turned into @+id/, so a reference also declares its id.
            if (xml.getParent().getFileName().toString().startsWith("values")) {
                mended = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                mended = L_STAR.matcher(mended).replaceAll("");
                Matcher m = ANDROID_ATTR.matcher(mended);
                StringBuilder sb = new StringBuilder();
                // Each android: attr tag loses its format, e.g. <attr name="android:color"
                // format="color"/> becomes <attr name="android:color"/>; quoteReplacement stops a
                // $ or \ in the tag from being read as a group reference.
                while (m.find()) {
                    m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
                }
                mended = m.appendTail(sb).toString();
            } else {
                mended = text.replace("=\"@id/", "=\"@+id/");
            }
            if (!mended.equals(text)) {
                Files.writeString(xml, mended);
            }
        }
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // Takes the first package="..." anywhere in the text; a missing file or attribute gives
        // null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * A null list extracts every file entry (manifest, res/, R.txt, jars); a list limits
     * extraction to classes and collects their paths.
     */
    static void unzip(Path zip, Path to, List<String> written) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (written != null && (e.getName().startsWith("META-INF/")
                        || !e.getName().endsWith(".class")))) {
                    continue;
                }
                Path out = to.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a rerun or a later jar overwrite a file already there.
                Files.copy(in, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                if (written != null) {
                    written.add(out.toString());
                }
            }
        }
    }

    /**
     * A missing path contributes nothing; otherwise the file, or each path in the tree, gives one
     * path:mtime:size line.
     */
    static String stampOf(Path path) throws IOException {
        if (!Files.exists(path)) {
            return "";
        }
        try (Stream<Path> s = Files.walk(path)) {
            // Sorting fixes the walk order, so an unchanged tree gives the same string each run.
            return s.sorted().map(p -> p + ":" + p.toFile().lastModified() + ":" + p.toFile().length())
                    .collect(Collectors.joining("\n"));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                // Reverse order puts each entry before its parent, so every directory is empty
                // when its turn to be deleted comes.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }
}
